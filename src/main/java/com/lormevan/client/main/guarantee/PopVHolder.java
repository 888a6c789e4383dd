/*
 * View holder for a pop-up list item that copies a PopConBean's name, date description and price
 * into three text views.
 */
package com.lormevan.client.main.guarantee;

import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.client.R;
import com.lormevan.client.bean.PopConBean;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;

public class PopVHolder extends BaseViewHolder<PopConBean> {
    private TextView tv_context; //问题
    private TextView tv_times; //时间
    private TextView tv_prices; //价格

    public PopVHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_home_pop);
        tv_context = $(R.id.tv_context);
        tv_times = $(R.id.tv_times);
        tv_prices = $(R.id.tv_prices);
    }

    @Override
    public void setData(PopConBean popConBean) {
        // Values are shown exactly as the bean returns them, with no formatting or null checks
        // done here.
        tv_context.setText(popConBean.getName());
        tv_times.setText(popConBean.getDate_desc());
        tv_prices.setText(popConBean.getPrice());
    }

}
