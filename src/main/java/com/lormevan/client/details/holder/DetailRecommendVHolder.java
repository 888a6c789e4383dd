/*
 * Holds a rounded image view and a title view from an item_detial_recommend row for string items;
 * Java runs these field lookups only after the superclass constructor returns.
 */
package com.lormevan.client.details.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.client.R;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;
import com.lormevan.client.widget.rounded.RoundedImageView;

public class DetailRecommendVHolder extends BaseViewHolder<String> {

    private RoundedImageView rivImage = $(R.id.riv_image);
    private TextView tvTitle = $(R.id.tv_title);

    public DetailRecommendVHolder(ViewGroup parent) {
        super(parent, R.layout.item_detial_recommend);
    }

    @Override
    public void setData(String data) {
    }

}
