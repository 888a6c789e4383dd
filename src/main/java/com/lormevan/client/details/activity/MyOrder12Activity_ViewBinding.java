/*
 * Binds views from MyOrder12Activity's layout to the activity's fields and sends clicks on five
 * views to its click method. The two-argument constructor looks up each view by id under source
 * and stores it on target. The one-argument form uses the window's decor view as that root. unbind
 * reverses this work and may run only once; afterwards the target and the stored click views are
 * released. Only rl_title is resolved through the picture library's R class; every other id comes
 * from the app's R.
 */
package com.lormevan.client.details.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class MyOrder12Activity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here is how a second unbind call is detected.
     */
    private MyOrder12Activity target;

    /**
     * These views got click listeners and are kept so unbind can detach them; rl_btn_order is also
     * stored on the target, the other four are not.
     */
    private View rlBtnOrderView;
    private View backView;
    private View rlModifyOrderView;
    private View rlCancelOrderView;
    private View tvDetailedView;

    /**
     * Lookups start at the decor view, and each required lookup throws if its id is absent, so the
     * activity's content view must already be set.
     */
    public MyOrder12Activity_ViewBinding(MyOrder12Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call throws IllegalStateException naming the field if the id is
     * missing or the view has another type. A layout change that drops or retypes one of these ids
     * therefore fails here rather than later as a null field.
     */
    public MyOrder12Activity_ViewBinding(final MyOrder12Activity target, View source) {
        this.target = target;

        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.iv_type = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.iv_type, "field 'iv_type'", ImageView.class);
        target.recyclerViewImg = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.recyclerView_img, "field 'recyclerViewImg'", RecyclerView.class);
        target.rl_buton_btn = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.rl_buton_btn, "field 'rl_buton_btn'", RelativeLayout.class);
        target.ll_orde_cz = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.ll_orde_cz, "field 'll_orde_cz'", LinearLayout.class);
        target.tv_order_sn = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.tv_order_sn, "field 'tv_order_sn'", TextView.class);
        target.tv_des = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.tv_des, "field 'tv_des'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_names = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.tv_names, "field 'tv_names'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_dizhi = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.tv_dizhi, "field 'tv_dizhi'", TextView.class);
        target.rv_type_bx = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.rv_type_bx, "field 'rv_type_bx'", RecyclerView.class);
        target.ll_conpe = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.ll_conpe, "field 'll_conpe'", LinearLayout.class);
        target.rv_Discount = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.rv_Discount, "field 'rv_Discount'", RecyclerView.class);
        target.tv_conpe_num = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.tv_conpe_num, "field 'tv_conpe_num'", TextView.class);
        target.rl_youhui = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.rl_youhui, "field 'rl_youhui'", RelativeLayout.class);
        target.tv_newprices = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.tv_newprices, "field 'tv_newprices'", TextView.class);
        target.tv_oid_price = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.tv_oid_price, "field 'tv_oid_price'", TextView.class);
        target.tv_btn_order = Utils.findRequiredViewAsType(source, com.lormevan.client.R.id.tv_btn_order, "field 'tv_btn_order'", TextView.class);
        // Reused holder: each click view is fetched once, kept in its own field, then given a
        // listener.
        View view;
        // rl_btn_order is both a bound field and a click source, so it is fetched untyped first
        // and then cast.
        view = Utils.findRequiredView(source, com.lormevan.client.R.id.rl_btn_order, "field 'rl_btn_order' and method 'click'");
        target.rl_btn_order = Utils.castView(view, com.lormevan.client.R.id.rl_btn_order, "field 'rl_btn_order'", RelativeLayout.class);
        rlBtnOrderView = view;
        // A debouncing listener ignores a repeat click that arrives before the main thread's next
        // frame, so a double tap calls click once. All five listeners pass the tapped view to the
        // same target.click, which must tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The back view is needed only for its click, so no field on the target is set.
        view = Utils.findRequiredView(source, com.lormevan.client.R.id.back, "method 'click'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, com.lormevan.client.R.id.rl_modify_order, "method 'click'");
        rlModifyOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, com.lormevan.client.R.id.rl_canle_order, "method 'click'");
        rlCancelOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, com.lormevan.client.R.id.tv_detailed, "method 'click'");
        tvDetailedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Calling this twice throws, because target is cleared before anything else.
     */
    @Override
    public void unbind() {
        MyOrder12Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected along with the old layout.
        target.rlTitle = null;
        target.iv_type = null;
        target.recyclerViewImg = null;
        target.rl_buton_btn = null;
        target.ll_orde_cz = null;
        target.tv_order_sn = null;
        target.tv_des = null;
        target.tv_time = null;
        target.tv_names = null;
        target.tv_phone = null;
        target.tv_dizhi = null;
        target.rv_type_bx = null;
        target.ll_conpe = null;
        target.rv_Discount = null;
        target.tv_conpe_num = null;
        target.rl_youhui = null;
        target.tv_newprices = null;
        target.tv_oid_price = null;
        target.tv_btn_order = null;
        target.rl_btn_order = null;

        // Listeners are removed too, because each anonymous listener captures target; left in
        // place, they would keep the activity reachable from its views.
        rlBtnOrderView.setOnClickListener(null);
        rlBtnOrderView = null;
        backView.setOnClickListener(null);
        backView = null;
        rlModifyOrderView.setOnClickListener(null);
        rlModifyOrderView = null;
        rlCancelOrderView.setOnClickListener(null);
        rlCancelOrderView = null;
        tvDetailedView.setOnClickListener(null);
        tvDetailedView = null;
    }
}
