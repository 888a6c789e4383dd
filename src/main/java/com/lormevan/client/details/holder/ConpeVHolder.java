/*
 * Binds a MinxiBean.CouponInfoBean into an item_minxi row. It sets title and content, and the
 * value prefixed with "- ￥", so a value of 10 reads "- ￥10", with the price always in base black.
 * MinxiVHolder uses the same layout without the minus sign.
 */
package com.lormevan.client.details.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.client.R;
import com.lormevan.client.bean.MinxiBean;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;

public class ConpeVHolder extends BaseViewHolder<MinxiBean.CouponInfoBean> {

    private TextView tv_title = $(R.id.tv_title);
    private TextView tv_context = $(R.id.tv_context);
    private TextView tv_price = $(R.id.tv_price);

    public ConpeVHolder(ViewGroup parent) {
        super(parent, R.layout.item_minxi);
    }

    @Override
    public void setData(MinxiBean.CouponInfoBean data) {
        tv_title.setText(data.getTitle());
        tv_context.setText(data.getContent());
        tv_price.setText("- ￥" + data.getValue());
        tv_price.setTextColor(getContext().getResources().getColor(R.color.base_black));

    }
}
