/*
 * Fills one attachment row with its name and creation time.
 */
package com.lormevan.client.settings.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.client.R;
import com.lormevan.client.bean.FujianBean;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;

public class EnclousVHolder extends BaseViewHolder<FujianBean> {

    private TextView tv_title,tv_time;

    public EnclousVHolder(ViewGroup parent) {
        super(parent, R.layout.item_encloure);
        tv_title = $(R.id.tv_title);
        tv_time = $(R.id.tv_time);

    }

    @Override
    public void setData(FujianBean data) {
        tv_title.setText(data.getName());
        tv_time.setText(data.getCreate_time());

    }

}
