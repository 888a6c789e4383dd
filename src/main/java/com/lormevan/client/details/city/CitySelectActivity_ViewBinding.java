/*
 * Binds the views of CitySelectActivity by id for ButterKnife. The constructor looks up each
 * required view, stores it in the matching field of the target and attaches the back button's
 * click handler, and unbind clears them all again. Every lookup is required, so each listed id
 * must exist in the layout.
 */
package com.lormevan.client.details.city;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormevan.client.R;
import com.lormevan.client.details.city.widget.SideIndexBar;

public class CitySelectActivity_ViewBinding implements Unbinder {
    private CitySelectActivity target;

    private View view2131296328;

    public CitySelectActivity_ViewBinding(CitySelectActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up in the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public CitySelectActivity_ViewBinding(final CitySelectActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing or the view has another type; the quoted
        // text names the field in that error.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mRvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'mRvCity'", RecyclerView.class);
        target.mTvOverlay = Utils.findRequiredViewAsType(source, R.id.cp_overlay, "field 'mTvOverlay'", TextView.class);
        target.mSideIndexBar = Utils.findRequiredViewAsType(source, R.id.cp_side_index_bar, "field 'mSideIndexBar'", SideIndexBar.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", FrameLayout.class);

        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_layout, "field 'rlTitle'", RelativeLayout.class);
        target.tv_xiamen = Utils.findRequiredViewAsType(source, R.id.tv_xiamen, "field 'tv_xiamen'", TextView.class);
        target.tv_beijing = Utils.findRequiredViewAsType(source, R.id.tv_beijing, "field 'tv_beijing'", TextView.class);
        target.tv_modu = Utils.findRequiredViewAsType(source, R.id.tv_modu, "field 'tv_modu'", TextView.class);
        target.tv_gzhou = Utils.findRequiredViewAsType(source, R.id.tv_gzhou, "field 'tv_gzhou'", TextView.class);

        view = Utils.findRequiredView(source, R.id.actionbar_back, "method 'onClicks'");
        // Kept so unbind can remove the listener from the same view.
        view2131296328 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive too quickly, so a double tap
        // calls onClicks only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicks(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CitySelectActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearch = null;
        target.mRvCity = null;
        target.mTvOverlay = null;
        target.mSideIndexBar = null;
        target.mEmptyView = null;

        target.rlTitle = null;
        target.tv_xiamen = null;
        target.tv_beijing = null;
        target.tv_modu = null;
        target.tv_gzhou = null;

        view2131296328.setOnClickListener(null);
        view2131296328 = null;
    }
}
