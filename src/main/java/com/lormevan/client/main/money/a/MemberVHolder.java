/*
 * Binds one wallet-list row. The constructor inflates item_member_layout through the base holder
 * and looks up four views once. setData then fills them from a WalletBen.WalletListBean each time
 * the row is bound. The picture path goes through UserData.getImageUrl before GlideUtils.loadHead
 * draws it into the rounded image view.
 */
package com.lormevan.client.main.money.a;

import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.client.R;
import com.lormevan.client.bean.WalletBen;
import com.lormevan.client.utils.GlideUtils;
import com.lormevan.client.utils.UserData;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;
import com.lormevan.client.widget.rounded.RoundedImageView;

public class MemberVHolder extends BaseViewHolder<WalletBen.WalletListBean> {

    private RoundedImageView service_pic;
    private TextView name;
    private TextView create_time;
    private TextView money;

    public MemberVHolder(ViewGroup parent) {
        super(parent, R.layout.item_member_layout);
        // Lookups happen once per holder, so each rebinding in setData touches only these cached
        // views.
        service_pic = $(R.id.service_pic);
        name = $(R.id.name);
        create_time = $(R.id.create_time);
        money = $(R.id.money);

    }


    @Override
    public void setData(WalletBen.WalletListBean data) {
        name.setText(data.getName());
        create_time.setText(data.getCreate_time());
        money.setText(data.getMoney());
        // The bean's service_pic value is turned into the URL by UserData.getImageUrl, and that
        // URL is what loadHead loads into service_pic.
        GlideUtils.loadHead(getContext(), UserData.getInstance().getImageUrl(data.getService_pic()), service_pic);

    }

}
