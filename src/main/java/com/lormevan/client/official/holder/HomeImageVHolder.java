/*
 * Row holder for OfficiaBean items: it inflates item_home_image and looks up the tv_title view
 * once in the constructor, so later binds need no lookup.
 */
package com.lormevan.client.official.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.client.R;
import com.lormevan.client.bean.OfficiaBean;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;

public class HomeImageVHolder extends BaseViewHolder<OfficiaBean> {

    private TextView tvTitle;

    public HomeImageVHolder(ViewGroup parent) {
        super(parent, R.layout.item_home_image);
        tvTitle = $(R.id.tv_title);
    }

    @Override
    public void setData(OfficiaBean data) {

    }
}
