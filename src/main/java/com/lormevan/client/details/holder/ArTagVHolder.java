/*
 * Shows each string item unchanged as the title text of an item_tag_type row, so the adapter's
 * list alone decides every label shown.
 */
package com.lormevan.client.details.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.client.R;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;

public class ArTagVHolder extends BaseViewHolder<String> {

    private TextView tvTitle = $(R.id.tv_title);

    public ArTagVHolder(ViewGroup parent) {
        super(parent, R.layout.item_tag_type);
    }

    @Override
    public void setData(String data) {
       tvTitle.setText(data);
    }
}
