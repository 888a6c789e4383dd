/*
 * Loads the image of an order detail FinishBean into an item_image row the same way ArticleVHolder
 * handles BeforeBean. The url is resolved by UserData.getImageUrl and drawn into the row's image
 * view by GlideImageLoadUtils.displayImageNo.
 */
package com.lormevan.client.details.holder;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.lormevan.client.R;
import com.lormevan.client.bean.OrderdetailBean;
import com.lormevan.client.utils.GlideImageLoadUtils;
import com.lormevan.client.utils.UserData;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;

public class FinishVHolder extends BaseViewHolder<OrderdetailBean.FinishBean> {

    private ImageView im_item = $(R.id.im_item);

    public FinishVHolder(ViewGroup parent) {
        super(parent, R.layout.item_image);
    }

    @Override
    public void setData(OrderdetailBean.FinishBean data) {
        GlideImageLoadUtils.displayImageNo(getContext(), UserData.getInstance().getImageUrl(data
                .getUrl()), im_item);
    }
}
