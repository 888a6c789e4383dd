/*
 * Shows one ImageItem in an item_img row. Its url is resolved through UserData.getImageUrl and
 * handed to GlideImageLoadUtils.displayImageVideo, together with the drawable resource
 * R.mipmap.ic_list as the extra argument.
 */
package com.lormevan.client.details.holder;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.lormevan.client.R;
import com.lormevan.client.bean.ImageItem;
import com.lormevan.client.utils.GlideImageLoadUtils;
import com.lormevan.client.utils.UserData;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;

public class ImagVHolder extends BaseViewHolder<ImageItem> {

    private ImageView im_item = $(R.id.im_item);

    public ImagVHolder(ViewGroup parent) {
        super(parent, R.layout.item_img);
    }

    @Override
    public void setData(ImageItem data) {
        GlideImageLoadUtils.displayImageVideo(getContext(), UserData.getInstance().getImageUrl(data
                .getUrl()), im_item,R.mipmap.ic_list);
    }
}
