/*
 * Connects CouponActivity's fields to views of its layout and routes taps on five views to its
 * onClicks; unbind undoes both. The constructor looks each view up under source with butterknife's
 * Utils, which throws when an id is missing. Each clickable view is kept in its own field so that
 * unbind can detach its listener. unbind may run once, and afterwards the activity's view fields
 * are null.
 */
package com.lormevan.client.settings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lormevan.client.widget.MPtrFrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormevan.client.R;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners.
   */
  private View viewrl_quanbu;
  private View viewrl_kj_y;
  private View viewrl_kj_w;
  private View viewrl_kj_out;
  private View viewfinish;

  public CouponActivity_ViewBinding(CouponActivity target) {
    // Searches the window's whole decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;

    // The string names the field in the exception thrown when the id is missing from the layout.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", MPtrFrameLayout.class);
    target.rv_homs = Utils.findRequiredViewAsType(source, R.id.rv_homs, "field 'rv_homs'", RecyclerView.class);
    target.tv_quanbu = Utils.findRequiredViewAsType(source, R.id.tv_quanbu, "field 'tv_quanbu'", TextView.class);
    target.tv_kj_w = Utils.findRequiredViewAsType(source, R.id.tv_kj_w, "field 'tv_kj_w'", TextView.class);
    target.tv_kj_y = Utils.findRequiredViewAsType(source, R.id.tv_kj_y, "field 'tv_kj_y'", TextView.class);
    target.tv_kj_out = Utils.findRequiredViewAsType(source, R.id.tv_kj_out, "field 'tv_kj_out'", TextView.class);
    target.v_quanbu = Utils.findRequiredView(source, R.id.v_quanbu, "field 'v_quanbu'");
    target.v_kj_w = Utils.findRequiredView(source, R.id.v_kj_w, "field 'v_kj_w'");
    target.v_kj_y = Utils.findRequiredView(source, R.id.v_kj_y, "field 'v_kj_y'");
    target.v_kj_out = Utils.findRequiredView(source, R.id.v_kj_out, "field 'v_kj_out'");
    // All five clickable views share target.onClicks, which has to tell them apart by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.rl_quanbu, "method 'onClicks'");
    viewrl_quanbu = view;
    // DebouncingOnClickListener drops a click that follows too closely on the previous one,
    // guarding against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kj_y, "method 'onClicks'");
    viewrl_kj_y = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kj_w, "method 'onClicks'");
    viewrl_kj_w = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kj_out, "method 'onClicks'");
    viewrl_kj_out = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "method 'onClicks'");
    viewfinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicks(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // A second call fails here instead of touching fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released while the activity object is still
    // referenced.
    target.rlTitle = null;
    target.mPtrFrameLayout = null;
    target.rv_homs = null;
    target.tv_quanbu = null;
    target.tv_kj_w = null;
    target.tv_kj_y = null;
    target.tv_kj_out = null;
    target.v_quanbu = null;
    target.v_kj_w = null;
    target.v_kj_y = null;
    target.v_kj_out = null;

    // Removing the listeners drops their references to the activity.
    viewrl_quanbu.setOnClickListener(null);
    viewrl_quanbu = null;
    viewrl_kj_y.setOnClickListener(null);
    viewrl_kj_y = null;
    viewrl_kj_w.setOnClickListener(null);
    viewrl_kj_w = null;
    viewrl_kj_out.setOnClickListener(null);
    viewrl_kj_out = null;
    viewfinish.setOnClickListener(null);
    viewfinish = null;
  }
}
