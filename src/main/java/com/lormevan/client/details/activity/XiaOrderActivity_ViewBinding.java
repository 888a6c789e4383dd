/*
 * Connects XiaOrderActivity to its layout: thirteen views are looked up and assigned to its
 * fields, and the modify, close and cancel views get click listeners that forward to the
 * activity's click method, which branches on the view id. The unqualified R here is the picture
 * library's, used only for the title bar id; every other id is written with the app's R in full.
 * The three clickable views are kept in fields so unbind can detach their listeners. Bind before
 * use and unbind once.
 */
package com.lormevan.client.details.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class XiaOrderActivity_ViewBinding implements Unbinder {
  private XiaOrderActivity target;

  private View rlModifyOrderView;

  private View closeView;

  private View cancelOrderView;

  /**
   * Looks the views up from the window's decor view, so the content view must already be set.
   */
  public XiaOrderActivity_ViewBinding(XiaOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XiaOrderActivity_ViewBinding(final XiaOrderActivity target, View source) {
    this.target = target;

    View view;
    // rl_title resolves through the library's R imported above, matching the id used on the
    // activity's field.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tv_order_sn = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.tv_order_sn, "field 'tv_order_sn'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.tv_des, "field 'tv_des'", TextView.class);
    target.recyclerViewImg = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.recyclerView_img, "field 'recyclerViewImg'", RecyclerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_names = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.tv_name, "field 'tv_names'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_dizhi = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.tv_dizhi, "field 'tv_dizhi'", TextView.class);
    target.rv_type_bx = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.rv_type_bx, "field 'rv_type_bx'", RecyclerView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.tv_type, "field 'tv_type'", TextView.class);
    target.iv_pindanlogo = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.iv_pindanlogo, "field 'iv_pindanlogo'", ImageView.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.tv_copy, "field 'tv_copy'", TextView.class);
    // The modify row serves as both a field and a click target, so one lookup is cast for the
    // field and also stored in rlModifyOrderView.
    view = Utils.findRequiredView(source, com.lormevan.client.R.id.rl_modify_order, "field 'rl_modify_order' and method 'click'");
    target.rl_modify_order = Utils.castView(view, com.lormevan.client.R.id.rl_modify_order, "field 'rl_modify_order'", RelativeLayout.class);
    rlModifyOrderView = view;
    // The debouncing listener filters rapid repeat taps before they reach click, so a second tap
    // does not start a second request or screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Close and cancel exist only as click targets, with no activity field, so only these holders
    // keep them.
    view = Utils.findRequiredView(source, com.lormevan.client.R.id.close, "method 'click'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.lormevan.client.R.id.rl_canle_order, "method 'click'");
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XiaOrderActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so they no longer point at the discarded layout.
    target.rlTitle = null;
    target.tv_order_sn = null;
    target.tv_des = null;
    target.recyclerViewImg = null;
    target.tv_time = null;
    target.tv_names = null;
    target.tv_phone = null;
    target.tv_dizhi = null;
    target.rv_type_bx = null;
    target.tv_type = null;
    target.iv_pindanlogo = null;
    target.tv_copy = null;
    target.rl_modify_order = null;

    // Listeners are removed before the holders are dropped, so the views stop referencing the
    // activity.
    rlModifyOrderView.setOnClickListener(null);
    rlModifyOrderView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
  }
}
