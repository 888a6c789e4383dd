/*
 * Connects InvoListActivity to its layout. Seven fields are looked up from the root view, which is
 * the window's decor view in the one-argument form, and finish gets a debounced route to
 * click(View). unbind nulls the fields, detaches the listener and rejects a second call.
 */
package com.lormevan.client.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormevan.client.R;
import com.lormevan.client.widget.MPtrFrameLayout;

/**
 * Binds InvoListActivity's views and routes the back button to click(View).
 */
public class InvoListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at its start relies on that.
   */
  private InvoListActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity holds no field for it.
   */
  private View finishView;

  public InvoListActivity_ViewBinding(InvoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoListActivity_ViewBinding(final InvoListActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The refresh frame is bound as MPtrFrameLayout, so the view in the layout must be that type
    // or the lookup throws.
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", MPtrFrameLayout.class);
    target.rv_homs = Utils.findRequiredViewAsType(source, R.id.rv_homs, "field 'rv_homs'", RecyclerView.class);
    target.iv_select_all = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'iv_select_all'", ImageView.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    // rl_kaipiao is bound here and also handed to every row holder, so these fields must be set
    // before rows are created.
    target.rl_kaipiao = Utils.findRequiredViewAsType(source, R.id.rl_kaipiao, "field 'rl_kaipiao'", RelativeLayout.class);
    // finish is a click target only, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.finish, "method 'click'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoListActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.mPtrFrameLayout = null;
    target.rv_homs = null;
    target.iv_select_all = null;
    target.tv_nums = null;
    target.tv_total_price = null;
    target.rl_kaipiao = null;

    // Removing the listener stops the view from reaching the activity after unbind.
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
