/*
 * Binds one CouponListBean into an item_conpe row. It shows the coupon's name, and its money as
 * "-" plus the amount plus 元, so money 5 reads "-5元". Rows with use status 1 get black text and a
 * visible check icon; any other status hides the icon and greys the text. Which usable row shows
 * the selected icon depends on the static MyOrder12Activity.positions as read at bind time, so a
 * change there appears only after the row is bound again.
 */
package com.lormevan.client.details.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormevan.client.R;
import com.lormevan.client.bean.OrderdetailBean;
import com.lormevan.client.details.activity.MyOrder12Activity;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;

public class ConpVHolder extends BaseViewHolder<OrderdetailBean.CouponListBean> {

    private ImageView iv_chek = $(R.id.iv_chek);
    private TextView tv_context = $(R.id.tv_context);
    private TextView tv_price = $(R.id.tv_price);

    public ConpVHolder(ViewGroup parent) {
        super(parent, R.layout.item_conpe);
    }

    @Override
    public void setData(OrderdetailBean.CouponListBean data) {
        tv_context.setText(data.getName());
        tv_price.setText("-" + data.getMoney() + "元");
        // Both branches set visibility and both colours so a reused holder does not keep the
        // previous coupon's look.
        if (data.getUse_status()==1){
            iv_chek.setVisibility(View.VISIBLE);
            tv_context.setTextColor(getContext().getResources().getColor(R.color.base_black));
            tv_price.setTextColor(getContext().getResources().getColor(R.color.base_black));
            // mark the coupon currently selected in the activity
            if (getDataPosition()==MyOrder12Activity.positions){
                iv_chek.setImageResource(R.mipmap.xymailogon);
            }else {
                iv_chek.setImageResource(R.mipmap.xymailogo);
            }
        }else {
            iv_chek.setVisibility(View.GONE);
            tv_context.setTextColor(getContext().getResources().getColor(R.color.col_999999));
            tv_price.setTextColor(getContext().getResources().getColor(R.color.col_999999));
        }

    }
}
