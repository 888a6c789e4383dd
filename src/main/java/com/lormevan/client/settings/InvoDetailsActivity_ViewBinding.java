/*
 * Connects InvoDetailsActivity to its layout. The constructor looks up fourteen fields from the
 * root view, which is the window's decor view in the one-argument form. The constructor then
 * attaches a single debounced click route, from finish to click(View). unbind nulls every field,
 * detaches that listener and refuses a second call.
 */
package com.lormevan.client.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormevan.client.R;

/**
 * Binds InvoDetailsActivity's views and routes the back button to click(View).
 */
public class InvoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means this binding has already been released.
   */
  private InvoDetailsActivity target;

  /**
   * Kept only so unbind can remove its listener; the activity holds no field for it.
   */
  private View finishView;

  public InvoDetailsActivity_ViewBinding(InvoDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoDetailsActivity_ViewBinding(final InvoDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, when the id is missing or the view has another
    // type. A layout change that drops or retypes one of these ids breaks the screen as soon as it
    // is bound.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    // ll_company is a LinearLayout because Succes toggles the whole company block at once.
    target.ll_company = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'll_company'", LinearLayout.class);
    target.tv_taxid = Utils.findRequiredViewAsType(source, R.id.tv_taxid, "field 'tv_taxid'", TextView.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    // rv_orders is typed RecyclerView because initEventAndData sets its layout manager and
    // adapter.
    target.rv_orders = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rv_orders'", RecyclerView.class);
    // finish is a click target only, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.finish, "method 'click'");
    finishView = view;
    // The debouncing listener drops a rapid repeat tap, so one tap closes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local and the field cleared before anything else, so a repeated unbind
    // throws instead of running twice.
    InvoDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same order they were bound.
    target.rlTitle = null;
    target.tv_type = null;
    target.tv_status = null;
    target.tv_company = null;
    target.ll_company = null;
    target.tv_taxid = null;
    target.tv_bank = null;
    target.tv_account = null;
    target.tv_remark = null;
    target.tv_money = null;
    target.tv_time = null;
    target.tv_phone = null;
    target.tv_email = null;
    target.rv_orders = null;

    // Detaching the listener stops the view from reaching the activity after unbind.
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
