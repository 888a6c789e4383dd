/*
 * Binds OrderListActivity's eight view fields from its layout and sends back-button clicks to its
 * click method. unbind clears the fields, detaches that listener, and may run only once. rl_title
 * is looked up through the picture library's R class, the other ids through the app's R.
 */
package com.lormevan.client.details.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormevan.client.R;
import com.lormevan.client.widget.MPtrFrameLayout;

public class OrderListActivity_ViewBinding implements Unbinder {
    private OrderListActivity target;

    private View backView;

    public OrderListActivity_ViewBinding(OrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup throws if its id is missing or has the wrong view type, so the layout must
     * contain all eight views.
     */
    public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
        this.target = target;

        target.mRvStone = Utils.findRequiredViewAsType(source, R.id.rv_stone_exhibition, "field 'mRvStone'", RecyclerView.class);
        target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'mPtrFrameLayout'", MPtrFrameLayout.class);
        target.rv_homs = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rv_homs'", RecyclerView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
        target.tv_Data = Utils.findRequiredViewAsType(source, R.id.tv_Data, "field 'tv_Data'", TextView.class);
        target.tv_oder_num = Utils.findRequiredViewAsType(source, R.id.tv_oder_num, "field 'tv_oder_num'", TextView.class);
        target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'click'");
        backView = view;
        // Debounced, so a second tap on back before the next frame does not call click again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderListActivity target = this.target;
        // target is nulled first, so a second unbind throws instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvStone = null;
        target.mPtrFrameLayout = null;
        target.rv_homs = null;
        target.rlTitle = null;
        target.rl_nodata = null;
        target.tv_Data = null;
        target.tv_oder_num = null;
        target.rl_data = null;

        // Clearing the listener drops its captured reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
