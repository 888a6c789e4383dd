/*
 * Fills one address row from an AddresListBean: name, phone, the remark joined with the address,
 * and a tag. It also shows or hides an outside marker and a default marker.
 */
package com.lormevan.client.settings.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.client.R;
import com.lormevan.client.bean.AddresListBean;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;

public class AddresslistVHolder extends BaseViewHolder<AddresListBean> {

    private TextView tv_user_name,tv_phone,tv_arddes,tv_tgs,tv_size,moren;

    public AddresslistVHolder(ViewGroup parent) {
        super(parent, R.layout.item_addres);
        tv_user_name = $(R.id.tv_user_name);
        tv_phone = $(R.id.tv_phone);
        tv_arddes = $(R.id.tv_arddes);
        tv_tgs = $(R.id.tv_tgs);
        tv_size = $(R.id.tv_size);
        moren = $(R.id.moren);

    }

    @Override
    public void setData(AddresListBean data) {
        tv_user_name.setText(data.getName());
        tv_phone.setText(data.getMobile());
        // Remark and address are joined with no separator; for example "Bldg 3 " and "Main St"
        // give "Bldg 3 Main St", and a null part shows as the text "null".
        tv_arddes.setText(data.getRemark()+data.getAddress());
        tv_tgs.setText(data.getTag());
        // Both branches set the visibility, so a recycled row never keeps the marker of the item
        // it showed before.
        if(data.isIs_outside()){
            tv_size.setVisibility(View.VISIBLE);
        }else{
            tv_size.setVisibility(View.GONE);
        }
       // Same pattern for the default-address badge.
       if(data.isDefaultX()){
            moren.setVisibility(View.VISIBLE);
        }else{
            moren.setVisibility(View.GONE);
        }
    }

}
