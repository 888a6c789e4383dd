/*
 * Connects a BiHistoryActivity to its layout. The constructor finds nine required views and writes
 * them into the activity's fields. It gives rl_quanbu, rl_kj_y, rl_kj_w and finish debounced
 * listeners that all call the activity's onClicks with the clicked view, and onClicks tells them
 * apart by view id. unbind must be called at most once; it clears the fields and removes the four
 * listeners.
 */
package com.lormevan.client.settings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormevan.client.R;
import com.lormevan.client.widget.MPtrFrameLayout;

public class BiHistoryActivity_ViewBinding implements Unbinder {
  private BiHistoryActivity target;

  private View view7f0902bb;

  private View view7f0902a9;

  private View view7f0902a8;

  private View view7f090177;

  /**
   * Searches from the window's decor view, so all ids are resolved across the whole activity
   * window.
   */
  public BiHistoryActivity_ViewBinding(BiHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BiHistoryActivity_ViewBinding(final BiHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type, so the
    // layout must provide every one of these.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", MPtrFrameLayout.class);
    target.rv_homs = Utils.findRequiredViewAsType(source, R.id.rv_homs, "field 'rv_homs'", RecyclerView.class);
    target.tv_quanbu = Utils.findRequiredViewAsType(source, R.id.tv_quanbu, "field 'tv_quanbu'", TextView.class);
    target.tv_kj_w = Utils.findRequiredViewAsType(source, R.id.tv_kj_w, "field 'tv_kj_w'", TextView.class);
    target.tv_kj_y = Utils.findRequiredViewAsType(source, R.id.tv_kj_y, "field 'tv_kj_y'", TextView.class);
    // These fields are declared as plain View, so no type check is done for these three.
    target.v_quanbu = Utils.findRequiredView(source, R.id.v_quanbu, "field 'v_quanbu'");
    target.v_kj_w = Utils.findRequiredView(source, R.id.v_kj_w, "field 'v_kj_w'");
    target.v_kj_y = Utils.findRequiredView(source, R.id.v_kj_y, "field 'v_kj_y'");
    // The same local is reused for each click target; its value is also stored in a field so
    // unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.rl_quanbu, "method 'onClicks'");
    view7f0902bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kj_y, "method 'onClicks'");
    view7f0902a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kj_w, "method 'onClicks'");
    view7f0902a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "method 'onClicks'");
    view7f090177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicks(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BiHistoryActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.rlTitle = null;
    target.mPtrFrameLayout = null;
    target.rv_homs = null;
    target.tv_quanbu = null;
    target.tv_kj_w = null;
    target.tv_kj_y = null;
    target.v_quanbu = null;
    target.v_kj_w = null;
    target.v_kj_y = null;

    view7f0902bb.setOnClickListener(null);
    view7f0902bb = null;
    view7f0902a9.setOnClickListener(null);
    view7f0902a9 = null;
    view7f0902a8.setOnClickListener(null);
    view7f0902a8 = null;
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
  }
}
