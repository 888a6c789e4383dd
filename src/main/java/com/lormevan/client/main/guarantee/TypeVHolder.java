/*
 * View holder for a repair-type item that shows a child tag's name and loads its image through
 * Glide from a URL that UserData builds out of the bean's catimg value.
 */
package com.lormevan.client.main.guarantee;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormevan.client.R;
import com.lormevan.client.bean.IconTagBean;
import com.lormevan.client.utils.GlideImageLoadUtils;
import com.lormevan.client.utils.UserData;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;

public class TypeVHolder extends BaseViewHolder<IconTagBean.ListBean.ChildListBean> {
    private TextView tvTitle; //标题
    private ImageView iv_img; //图片
    public TypeVHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_baoxiu_type);
        tvTitle = $(R.id.tv_title);
        iv_img = $(R.id.iv_img);
    }

    @Override
    public void setData(IconTagBean.ListBean.ChildListBean itemDataBean) {
        tvTitle.setText(itemDataBean.getCatname());
        // The stored catimg value is turned into a full URL by UserData before loading, and
        // displayImageNo puts the result into iv_img on each bind.
        GlideImageLoadUtils.displayImageNo(getContext(), UserData.getInstance().getImageUrl(itemDataBean.getCatimg()), iv_img);
    }

}
