/*
 * Binds a ChildListBean from IconTagBean's list into an item_baoxiu_type row. The title joins
 * getParentCatname and getCatname with a hyphen, so "A" and "B" read "A-B". The catimg path is
 * resolved by UserData.getImageUrl, and GlideImageLoadUtils.displayImageNo then loads it into the
 * icon view.
 */
package com.lormevan.client.details.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormevan.client.R;
import com.lormevan.client.bean.IconTagBean;
import com.lormevan.client.utils.GlideImageLoadUtils;
import com.lormevan.client.utils.UserData;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;

/**
 * desc   : 选择师傅分类
 */
public class XiadanVHolder extends BaseViewHolder<IconTagBean.ListBean.ChildListBean> {

    private TextView tvTitle = $(R.id.tv_title);
    private ImageView iv_img = $(R.id.iv_img);

    public XiadanVHolder(ViewGroup parent) {
        super(parent, R.layout.item_baoxiu_type);
    }

    @Override
    public void setData(IconTagBean.ListBean.ChildListBean data) {
        tvTitle.setText(data.getParentCatname() + "-" + data.getCatname());
        GlideImageLoadUtils.displayImageNo(getContext(), UserData.getInstance().getImageUrl(data.getCatimg()), iv_img);
    }

}
