/*
 * Fills one coupon row with its use status, minimum spend, validity period and face value.
 */
package com.lormevan.client.settings.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.client.R;
import com.lormevan.client.bean.CouponBean;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;

public class CouponVHolder extends BaseViewHolder<CouponBean.ListBean> {

    private TextView tv_price, tv_deg, tv_time, tv_ljsy;

    public CouponVHolder(ViewGroup parent) {
        super(parent, R.layout.item_coupon);
        tv_price = $(R.id.tv_price);
        tv_deg = $(R.id.tv_deg);
        tv_time = $(R.id.tv_time);
        tv_ljsy = $(R.id.tv_ljsy);

    }

    @Override
    public void setData(CouponBean.ListBean data) {

        // Only statuses "0" to "3" set the button text; any other value leaves whatever text the
        // recycled row last had, and a null status throws.
        switch (data.getUse_status()) {
            case "0"://不可用
                tv_ljsy.setText("不可使用");
                break;
            case "1"://可用
                tv_ljsy.setText("立即使用");
                break;
            case "2":
                tv_ljsy.setText("已使用");
                break;
            case "3":
                tv_ljsy.setText("已过期");
                break;

        }

        // Reads as "usable when spending reaches" the minimum; for example 100 gives "满100可用".
        tv_deg.setText("满" + data.getUse_min_price() + "可用");
        // Start and end times are joined by a hyphen after the validity label.
        tv_time.setText("有效期：" + data.getStart_time() + "-" + data.getEnd_time());
        // Type "2" is a discount shown with a 折 suffix, for example 8 as "8折"; other types show
        // the bare value.
        if (data.getType().equals("2")) {
            tv_price.setText(data.getValue() + "折");
        }else{
            tv_price.setText(data.getValue()+"");
        }
    }

}
