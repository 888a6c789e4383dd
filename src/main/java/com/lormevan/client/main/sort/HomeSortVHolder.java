/*
 * Binds one entry of the order-stage tab strip. It maps the numeric stage type to its fixed label
 * and shows the count badge only when the count is not "0". It highlights the entry whose adapter
 * position equals the shared SortFragment.POSITION. SortFragment changes that field and then
 * rebinds the whole adapter, so only one entry is highlighted at a time.
 */
package com.lormevan.client.main.sort;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.client.R;
import com.lormevan.client.bean.OrderBean;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;

/**
 * Row holder for the horizontal tab strip; SortFragment's adapter creates one per visible tab.
 */
public class HomeSortVHolder extends BaseViewHolder<OrderBean.TotalListBean> {
    private TextView tvTitle;
    private View v_logo;
    private TextView number;

    public HomeSortVHolder(ViewGroup itemView) {
        super(itemView, R.layout.item_home_sort);
        tvTitle = $(R.id.tv_title);
        v_logo = $(R.id.v_logo);
        number = $(R.id.number);
    }

    @Override
    public void setData(OrderBean.TotalListBean data) {
        // Types 0 to 5 each pick one stage label; any other type leaves the text as the view
        // already had it.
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
        // A count of "0" both blanks the text and removes the badge from layout, so "0" and "3"
        // give a hidden badge and a badge reading "3".
        number.setText(data.getNum().equals("0") ? "" : data.getNum());
        number.setVisibility(data.getNum().equals("0") ? View.GONE : View.VISIBLE);
        // SortFragment.POSITION is a static field set on tab click or page swipe; the matching
        // entry gets the red colour and the visible marker, and every other entry is reset so a
        // recycled view loses an old highlight.
        if (getDataPosition() == SortFragment.POSITION) {
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.red_fd));
            v_logo.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.base_black));
            v_logo.setVisibility(View.GONE);
        }
    }
}
