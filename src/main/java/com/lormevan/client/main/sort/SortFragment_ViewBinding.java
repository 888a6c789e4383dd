/*
 * Butter Knife binding for SortFragment. The constructor finds the three bound views in the
 * inflated layout and assigns them to the fragment's fields, and unbind nulls those fields again.
 */
package com.lormevan.client.main.sort;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormevan.client.R;

public class SortFragment_ViewBinding implements Unbinder{
    private SortFragment target;

    public SortFragment_ViewBinding(SortFragment target, View source) {
        this.target = target;

        // Fails at once with an error naming the field if the id is missing from the layout or has
        // another view type.
        target.mRvStone = Utils.findRequiredViewAsType(source, R.id.rv_stone_exhibition, "field 'mRvStone'", RecyclerView.class);
        target.vpPager = Utils.findRequiredViewAsType(source, R.id.vpPager, "field 'vpPager'", ViewPager.class);
        target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SortFragment target = this.target;
        // Only the first unbind succeeds; after it clears target, a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvStone = null;
        target.vpPager = null;
        target.title_layout = null;
    }
}
