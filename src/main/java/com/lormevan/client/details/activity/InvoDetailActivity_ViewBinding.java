/*
 * Binds the views of InvoDetailActivity's layout into its fields and routes five clickable views
 * to its click method. The constructor looks up each view by id, assigns it to the matching
 * activity field and, for clickable ones, attaches a listener that forwards the tapped view to
 * click(). It keeps each clickable view so unbind can detach those listeners later. unbind clears
 * every bound field and listener and may run only once per binding.
 */
package com.lormevan.client.details.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class InvoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private InvoDetailActivity target;

  /**
   * These five views are kept only so unbind can remove their listeners.
   */
  private View closeClickView;

  private View leftClickView;

  private View rightClickView;

  private View typeClickView;

  private View okClickView;

  public InvoDetailActivity_ViewBinding(InvoDetailActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public InvoDetailActivity_ViewBinding(final InvoDetailActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup fails with the quoted description if the id is absent or the view has
    // another type, so a layout change surfaces at binding time.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // rl_left is both a field and a click source, so one lookup serves the cast to the field and
    // the listener.
    view = Utils.findRequiredView(source, com.lormevan.client.R.id.rl_left, "field 'rl_left' and method 'click'");
    target.rl_left = Utils.castView(view, com.lormevan.client.R.id.rl_left, "field 'rl_left'", RelativeLayout.class);
    leftClickView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on rl_ok does not submit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lormevan.client.R.id.rl_right, "field 'rl_right' and method 'click'");
    target.rl_right = Utils.castView(view, com.lormevan.client.R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_type = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.tv_type, "field 'tv_type'", TextView.class);
    target.ll_type_vis = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.ll_type_vis, "field 'll_type_vis'", LinearLayout.class);
    target.tv_prics = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.tv_prics, "field 'tv_prics'", TextView.class);
    target.ed_tt = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.ed_tt, "field 'ed_tt'", EditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.ed_shuihao = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.ed_shuihao, "field 'ed_shuihao'", EditText.class);
    target.ed_zhanghao = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.ed_zhanghao, "field 'ed_zhanghao'", EditText.class);
    target.ed_banks = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.ed_banks, "field 'ed_banks'", EditText.class);
    target.ed_address = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.ed_address, "field 'ed_address'", EditText.class);
    target.ed_emaill = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.ed_emaill, "field 'ed_emaill'", EditText.class);
    target.ed_contexts = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.ed_contexts, "field 'ed_contexts'", EditText.class);
    // cancel, rl_type and rl_ok are bound only for clicks and have no activity fields.
    view = Utils.findRequiredView(source, com.lormevan.client.R.id.cancel, "method 'click'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lormevan.client.R.id.rl_type, "method 'click'");
    typeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lormevan.client.R.id.rl_ok, "method 'click'");
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoDetailActivity target = this.target;
    // A second unbind throws instead of clearing already-cleared fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view references held by the activity.
    target.rlTitle = null;
    target.rl_left = null;
    target.rl_right = null;
    target.tv_type = null;
    target.ll_type_vis = null;
    target.tv_prics = null;
    target.ed_tt = null;
    target.ed_phone = null;
    target.ed_shuihao = null;
    target.ed_zhanghao = null;
    target.ed_banks = null;
    target.ed_address = null;
    target.ed_emaill = null;
    target.ed_contexts = null;

    // Removing each listener stops later taps from calling click() on the unbound activity.
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    typeClickView.setOnClickListener(null);
    typeClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
