/*
 * Draws one order status tab in an item_home_sort row from an OrderBean.TotalListBean. The type
 * picks the label and the num string feeds a count badge. The static OrderListActivity.positions
 * decides which row is drawn as selected, with red text and a visible v_logo view; every other row
 * gets black text and a hidden marker.
 */
package com.lormevan.client.details.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.client.R;
import com.lormevan.client.bean.OrderBean;
import com.lormevan.client.details.activity.OrderListActivity;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;

public class OrderListVHolder extends BaseViewHolder<OrderBean.TotalListBean> {

    private TextView tvTitle = $(R.id.tv_title);
    private View v_logo = $(R.id.v_logo);
    private TextView number = $(R.id.number);

    public OrderListVHolder(ViewGroup parent) {
        super(parent, R.layout.item_home_sort);
    }

    @Override
    public void setData(OrderBean.TotalListBean data) {
        // Types 0 to 5 each map to a fixed label; any other type sets no text, so a reused holder
        // keeps its previous label.
        if (data.getType() == 0) {
            tvTitle.setText("全部");
        } else if (data.getType() == 1) {
            tvTitle.setText("报单成功");
        } else if (data.getType() == 2) {
            tvTitle.setText("确认报价");
        } else if (data.getType() == 3) {
            tvTitle.setText("师傅做单");
        } else if (data.getType() == 4) {
            tvTitle.setText("验收付款");
        } else if (data.getType() == 5) {
            tvTitle.setText("评价师傅");
        }
        number.setText(data.getNum());
        // The badge hides only for the exact string "0"; a num of "3" stays visible.
        number.setVisibility(data.getNum().equals("0") ? View.GONE : View.VISIBLE);
        // highlight the tab currently selected in the activity
        if (getDataPosition() == OrderListActivity.positions) {
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.red_fd));
            v_logo.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.base_black));
            v_logo.setVisibility(View.GONE);
        }
    }
}
