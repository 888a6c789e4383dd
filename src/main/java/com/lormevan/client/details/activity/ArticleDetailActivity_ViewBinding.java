/*
 * Connects ArticleDetailActivity to its layout. It looks up twenty-five views and stores them in
 * the activity's fields, and it wires five clickable views to the activity's single clicked(View)
 * method. unbind undoes both steps so the activity and its views no longer hold on to each other.
 * Both constructors must run before the activity touches those fields, and unbind may run only
 * once.
 */
package com.lormevan.client.details.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lormevan.client.widget.rounded.RoundedImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormevan.client.R;

/**
 * Keeps the target and the five clickable views as fields, so unbind can clear the target's fields
 * and detach the listeners later.
 */
public class ArticleDetailActivity_ViewBinding implements Unbinder {
  private ArticleDetailActivity target;

  /**
   * These five views are stored only so unbind can remove their listeners. Without them the views
   * would have to be looked up again.
   */
  private View viewtv_detailed;
  private View viewrl_btn_order;
  private View viewiv_back;
  private View viewrl_fujian;
  private View viewtv_call;

  /**
   * Uses the window's decor view as the search root, so the views are found anywhere in the
   * activity's content.
   */
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all the lookups and listener wiring against the given root view. The target parameter is
   * final because each anonymous listener captures it.
   */
  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    this.target = target;

    View view;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or has a different view class. The quoted text names the field in that message, so every id
    // here must exist in the layout with the stated type.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.recyclerView_hou = Utils.findRequiredViewAsType(source, R.id.recyclerView_hou, "field 'recyclerView_hou'", RecyclerView.class);
    target.recyclerView_construction = Utils.findRequiredViewAsType(source, R.id.recyclerView_construction, "field 'recyclerView_construction'", RecyclerView.class);
    target.riv_user_img = Utils.findRequiredViewAsType(source, R.id.riv_user_img, "field 'riv_user_img'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.riv_user_img1 = Utils.findRequiredViewAsType(source, R.id.riv_user_img1, "field 'riv_user_img1'", RoundedImageView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.rgb_ping = Utils.findRequiredViewAsType(source, R.id.rgb_ping, "field 'rgb_ping'", RatingBar.class);
    target.tv_fenshu = Utils.findRequiredViewAsType(source, R.id.tv_fenshu, "field 'tv_fenshu'", TextView.class);
    target.tv_major = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tv_major'", TextView.class);
    target.tv_complete_num = Utils.findRequiredViewAsType(source, R.id.tv_complete_num, "field 'tv_complete_num'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.rl_gqi = Utils.findRequiredViewAsType(source, R.id.rl_gqi, "field 'rl_gqi'", RelativeLayout.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.rv_Discount = Utils.findRequiredViewAsType(source, R.id.rv_Discount, "field 'rv_Discount'", RecyclerView.class);
    target.rv_type_bx = Utils.findRequiredViewAsType(source, R.id.rv_type_bx, "field 'rv_type_bx'", RecyclerView.class);
    target.ll_conpens = Utils.findRequiredViewAsType(source, R.id.ll_conpens, "field 'll_conpens'", LinearLayout.class);
    target.rl_kssj = Utils.findRequiredViewAsType(source, R.id.rl_kssj, "field 'rl_kssj'", RelativeLayout.class);
    target.rv_Coments = Utils.findRequiredViewAsType(source, R.id.rv_Coments, "field 'rv_Coments'", RecyclerView.class);
    target.rgb_ping1 = Utils.findRequiredViewAsType(source, R.id.rgb_ping1, "field 'rgb_ping1'", RatingBar.class);
    target.tv_fenshu1 = Utils.findRequiredViewAsType(source, R.id.tv_fenshu1, "field 'tv_fenshu1'", TextView.class);
    target.tv_btna = Utils.findRequiredViewAsType(source, R.id.tv_btna, "field 'tv_btna'", TextView.class);
    target.tv_newprices = Utils.findRequiredViewAsType(source, R.id.tv_newprices, "field 'tv_newprices'", TextView.class);
    target.tv_oid_price = Utils.findRequiredViewAsType(source, R.id.tv_oid_price, "field 'tv_oid_price'", TextView.class);
    // All five clickable views call the same clicked(View) method, so the activity must tell them
    // apart by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_detailed, "method 'clicked'");
    viewtv_detailed = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been dispatched, so a quick double tap runs clicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_btn_order, "method 'clicked'");
    viewrl_btn_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clicked'");
    viewiv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fujian, "method 'clicked'");
    viewrl_fujian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'clicked'");
    viewtv_call = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first. A second unbind call then
    // finds null and throws instead of clearing things twice.
    ArticleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views that belong to the destroyed
    // layout.
    target.rlTitle = null;
    target.iv_type = null;
    target.recyclerView_hou = null;
    target.recyclerView_construction = null;
    target.riv_user_img = null;
    target.tv_name = null;
    target.riv_user_img1 = null;
    target.tv_name1 = null;
    target.rgb_ping = null;
    target.tv_fenshu = null;
    target.tv_major = null;
    target.tv_complete_num = null;
    target.tv_start_time = null;
    target.rl_gqi = null;
    target.tv_day = null;
    target.rv_Discount = null;
    target.rv_type_bx = null;
    target.ll_conpens = null;
    target.rl_kssj = null;
    target.rv_Coments = null;
    target.rgb_ping1 = null;
    target.tv_fenshu1 = null;
    target.tv_btna = null;
    target.tv_newprices = null;
    target.tv_oid_price = null;

    // The anonymous listeners hold the activity through the captured target. Removing them stops
    // the views from keeping the activity alive.
    viewtv_detailed.setOnClickListener(null);
    viewtv_detailed = null;
    viewrl_btn_order.setOnClickListener(null);
    viewrl_btn_order = null;
    viewiv_back.setOnClickListener(null);
    viewiv_back = null;
    viewrl_fujian.setOnClickListener(null);
    viewrl_fujian = null;
    viewtv_call.setOnClickListener(null);
    viewtv_call = null;
  }
}
