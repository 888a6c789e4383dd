/*
 * One page of an MZBanner carousel on the category screen. createView inflates the shared banner
 * layout and keeps its rounded image view. onBind rounds all four corners and loads the picture
 * for a relative path made absolute by UserData.
 */
package com.lormevan.client.search.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.client.R;
import com.lormevan.client.utils.GlideImageLoadUtils;
import com.lormevan.client.utils.UserData;
import com.lormevan.client.widget.rounded.RoundedImageView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * 分类页顶部横幅的一页：数据是图片的相对地址
 */
public class CategoryViewHolder implements MZViewHolder<String> {
    /**
     * Set in createView; onBind relies on it having run first.
     */
    private RoundedImageView mImageView;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_home_item, null);
        mImageView = view.findViewById(R.id.banner_image);
        return view;
    }

    @Override
    public void onBind(Context context, int position, String data) {
        // The corners are set on each bind, before the image is loaded into the view.
        mImageView.setCornerRadius(10, 10, 10, 10);
        GlideImageLoadUtils.displayImageNo(context, UserData.getInstance().getImageUrl(data), mImageView);
    }
}
