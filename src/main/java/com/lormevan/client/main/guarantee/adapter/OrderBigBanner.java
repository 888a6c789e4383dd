/*
 * One page of an MZBanner image carousel. createView inflates the page layout and keeps its image
 * view. onBind loads the picture for a relative path, made absolute by UserData, into that view.
 */
package com.lormevan.client.main.guarantee.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.lormevan.client.R;
import com.lormevan.client.utils.GlideImageLoadUtils;
import com.lormevan.client.utils.UserData;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * 商品详情顶部大图轮播的一页：数据是图片的相对地址
 */
public class OrderBigBanner implements MZViewHolder<String> {
    /**
     * Set in createView, which has to run before onBind uses it.
     */
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_home_item, null);
        mImageView = view.findViewById(R.id.banner_image);
        return view;
    }

    @Override
    public void onBind(Context context, int position, String data) {
        GlideImageLoadUtils.displayImageNo(context, UserData.getInstance().getImageUrl(data), mImageView);
    }
}
