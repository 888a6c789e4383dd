/*
 * Renders one page of an MZBanner carousel. createView inflates the item layout and keeps its
 * image view in a field, and onBind then works on that same view: it rounds the corners, loads the
 * item's image from the URL that UserData builds from data.getUrl(), and sets a click handler that
 * only shows an "under construction, stay tuned" toast.
 */
package com.lormevan.client.main.guarantee.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.client.R;
import com.lormevan.client.bean.HomeDataBen;
import com.lormevan.client.utils.GlideImageLoadUtils;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.utils.UserData;
import com.lormevan.client.widget.rounded.RoundedImageView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class HomeBottomBanner implements MZViewHolder<HomeDataBen.LastBannerTwoBean> {
    /**
     * Only createView sets this and onBind reads it, so createView must have run on this holder
     * before onBind.
     */
    private RoundedImageView mImageView;
    @Override
    public View createView(Context context) {
        // 返回页面布局
        View view = LayoutInflater.from(context).inflate(R.layout.banner_home_item, null);
        // Inflating with a null parent means the root's XML layout params are not applied to the
        // returned view.
        mImageView  = view.findViewById(R.id.banner_image);
        return view;
    }

    @Override
    public void onBind(Context context, int position, HomeDataBen.LastBannerTwoBean data) {

        mImageView.setCornerRadius(10,10,10,10);
        GlideImageLoadUtils.displayImageNo(context,UserData.getInstance().getImageUrl(data.getUrl()),mImageView);
        // Each bind replaces the previous listener instead of adding another.
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.show("建设中，敬请期待");
            }
        });
    }
}
