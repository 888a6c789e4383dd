/*
 * Adapts a list of CommentLable items for BaseQuickAdapter, which calls convert for each item it
 * shows. convert fills the tv_comment view with the item's value and styles it by its checked
 * flag: orange frame and text when checked, grey otherwise.
 */
package com.lormevan.client.details.holder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormevan.client.R;
import com.lormevan.client.bean.CommentLable;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentLable, BaseViewHolder> {

    public CommentAdapter(List<CommentLable> datas) {
        super(R.layout.item_comment, datas);
    }

    /**
     * Lets a caller supply another row layout; that layout needs a tv_comment view, since convert
     * writes only to that id.
     */
    public CommentAdapter(List<CommentLable> datas, int layoutResId) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentLable item) {
        helper.setText(R.id.tv_comment, item.getValue());
        if (item.isCheck()) {
            helper.setBackgroundRes(R.id.tv_comment, R.drawable.bg_orange_rectangle);
            helper.setTextColor(R.id.tv_comment, mContext.getResources().getColor(R.color.app_orange));
        } else {
            helper.setBackgroundRes(R.id.tv_comment, R.drawable.public_bg_clear_edittext_gray);
            helper.setTextColor(R.id.tv_comment, mContext.getResources().getColor(R.color.text_color_80));
        }
    }

}
