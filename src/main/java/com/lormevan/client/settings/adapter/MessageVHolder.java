/*
 * Inflates the message row layout for a String item; setData binds nothing, so every row shows the
 * layout exactly as inflated.
 */
package com.lormevan.client.settings.adapter;

import android.view.ViewGroup;

import com.lormevan.client.R;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;

public class MessageVHolder extends BaseViewHolder<String> {

    public MessageVHolder(ViewGroup parent) {
        super(parent, R.layout.item_message);

    }

    @Override
    public void setData(String data) {

    }

}
