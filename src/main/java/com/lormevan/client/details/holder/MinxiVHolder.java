/*
 * Binds a MinxiBean.TypeInfoBean into an item_minxi row. Title and content are set as given, and
 * the price as "￥" plus the value, so a value of 25 reads "￥25". Unlike ConpeVHolder, it leaves
 * the price colour to the layout.
 */
package com.lormevan.client.details.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.client.R;
import com.lormevan.client.bean.MinxiBean;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;

public class MinxiVHolder extends BaseViewHolder<MinxiBean.TypeInfoBean> {

    private TextView tv_title = $(R.id.tv_title);
    private TextView tv_context = $(R.id.tv_context);
    private TextView tv_price = $(R.id.tv_price);

    public MinxiVHolder(ViewGroup parent) {
        super(parent, R.layout.item_minxi);
    }

    @Override
    public void setData(MinxiBean.TypeInfoBean data) {
        tv_title.setText(data.getTitle());
        tv_context.setText(data.getContent());
        tv_price.setText("￥" + data.getValue());

    }
}
