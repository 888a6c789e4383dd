/*
 * Binds one entry of an order detail's ConxthBean list into an item_ar_comment row. The entry's
 * content goes into the title view and its input time into the time view, both exactly as the bean
 * returns them.
 */
package com.lormevan.client.details.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.client.R;
import com.lormevan.client.bean.OrderdetailBean;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;

public class ArComentVHolder extends BaseViewHolder<OrderdetailBean.ConxthBean> {

    private TextView tvTitle = $(R.id.tv_title);
    private TextView tv_time = $(R.id.tv_time);

    public ArComentVHolder(ViewGroup parent) {
        super(parent, R.layout.item_ar_comment);
    }

    @Override
    public void setData(OrderdetailBean.ConxthBean data) {
        tvTitle.setText(data.getContent());
        tv_time.setText(data.getInputtime());
    }
}
