/*
 * Row holder for String items: it inflates item_home_video and looks up its image, count, address
 * and time views once in the constructor. It keeps them in fields across binds.
 */
package com.lormevan.client.official.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.client.R;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;
import com.lormevan.client.widget.rounded.RoundedImageView;

public class HomeVideoVHolder extends BaseViewHolder<String> {


    private RoundedImageView riv_image;

    private TextView tv_pin_num;
    private TextView tv_addres;
    private TextView tv_time;

    public HomeVideoVHolder(ViewGroup parent) {
        super(parent, R.layout.item_home_video);

        tv_pin_num = $(R.id.tv_pin_num);
        tv_addres = $(R.id.tv_addres);
        tv_time = $(R.id.tv_time);
        riv_image = $(R.id.riv_image);
    }

    @Override
    public void setData(String data) {

    }
}
