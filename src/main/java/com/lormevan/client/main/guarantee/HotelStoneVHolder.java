/*
 * View holder for a tag-pop item that shows a category name. It highlights the row whose data
 * position equals the static BaoxiuFragment.positions, which is shared by all holders.
 */
package com.lormevan.client.main.guarantee;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.client.R;
import com.lormevan.client.bean.IconTagBean;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;

public class HotelStoneVHolder extends BaseViewHolder<IconTagBean.ListBean> {
    private TextView tvTitle; //标题
    private View v_sg;

    public HotelStoneVHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_tag_pop);
        tvTitle = $(R.id.tv_title);
        v_sg = $(R.id.v_sg);
    }

    @Override
    public void setData(IconTagBean.ListBean itemDataBean) {
        // Colour and underline visibility are set only here. After positions changes, the
        // highlight moves only once the adapter binds the affected rows again. For example,
        // positions 2 colours the third row col_fc7b1d and shows v_sg.
        if (getDataPosition()== BaoxiuFragment.positions) {
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.col_fc7b1d));
            v_sg.setVisibility(View.VISIBLE);
        }else {
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.base_black));
            v_sg.setVisibility(View.GONE);
        }
        tvTitle.setText(itemDataBean.getCatname());

    }

}
