/*
 * Butter Knife binder that fills the fragment's six @BindView fields from the inflated layout and
 * sets them back to null on unbind.
 */
package com.lormevan.client.main.sort;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormevan.client.R;
import com.lormevan.client.widget.MPtrFrameLayout;

public class SortListFragment_ViewBinding implements Unbinder {
  private SortListFragment target;

  public SortListFragment_ViewBinding(SortListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or has another view type,
    // and names the field in the message.
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrFrameLayout, "field 'mPtrFrameLayout'", MPtrFrameLayout.class);
    target.rv_homs = Utils.findRequiredViewAsType(source, R.id.rv_homs, "field 'rv_homs'", RecyclerView.class);
    target.tv_oder_num = Utils.findRequiredViewAsType(source, R.id.tv_oder_num, "field 'tv_oder_num'", TextView.class);
    target.tv_Data = Utils.findRequiredViewAsType(source, R.id.tv_Data, "field 'tv_Data'", TextView.class);
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SortListFragment target = this.target;
    // A second unbind throws instead of passing silently; target is set to null first, so the
    // binder no longer refers to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrFrameLayout = null;
    target.rv_homs = null;
    target.tv_oder_num = null;
    target.tv_Data = null;
    target.rl_data = null;
    target.rl_nodata = null;
  }
}
