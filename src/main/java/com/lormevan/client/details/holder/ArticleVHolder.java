/*
 * Loads the image of an order detail BeforeBean into an item_image row. The bean's url is first
 * resolved through UserData.getImageUrl, then GlideImageLoadUtils.displayImageNo draws the result
 * into the row's only image view.
 */
package com.lormevan.client.details.holder;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.lormevan.client.R;
import com.lormevan.client.bean.OrderdetailBean;
import com.lormevan.client.utils.GlideImageLoadUtils;
import com.lormevan.client.utils.UserData;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;

public class ArticleVHolder extends BaseViewHolder<OrderdetailBean.BeforeBean> {

    private ImageView im_item = $(R.id.im_item);

    public ArticleVHolder(ViewGroup parent) {
        super(parent, R.layout.item_image);
    }

    @Override
    public void setData(OrderdetailBean.BeforeBean data) {
        GlideImageLoadUtils.displayImageNo(getContext(), UserData.getInstance().getImageUrl(data
                .getUrl()), im_item);
    }
}
