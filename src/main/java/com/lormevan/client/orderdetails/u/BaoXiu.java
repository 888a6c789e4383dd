/*
 * Presents an order with status code 0 on the order detail screen. It reveals the order bottom bar
 * and adds one OrderItem5 panel, but only when the order's is_enter flag is "1". It has no button
 * action or text, and it picks its title icon by whether the order has a non-empty name.
 */
package com.lormevan.client.orderdetails.u;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.lormevan.client.R;
import com.lormevan.client.bean.OrderdetailBean;
import com.lormevan.client.orderdetails.p.MyOrderPresenter;

public class BaoXiu extends BaseMyOrder {

    public BaoXiu(OrderdetailBean mData, FragmentActivity activity) {
        this.mData = mData;
        this.activity = activity;

    }

    @Override
    public void initBottomView(LinearLayout tItemOrderBottomLayout, LinearLayout tItemEvaluateBottomLayout) {
        tItemOrderBottomLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initShowView(LinearLayout tItemShowLayout, MyOrderPresenter mPresenter) {
        // Clearing the container first keeps repeated calls from stacking duplicate panels in the
        // shared layout.
        tItemShowLayout.removeAllViews();
        if (mData.getIs_enter().equals("1")) {
            tItemShowLayout.addView(new OrderItem5(activity, mData));
        }

    }

    @Override
    public void setButtonOnClick(MyOrderPresenter mPresenter) {

    }

    @Override
    public String getButtonText() {
        // The empty text, together with the empty click handler above, means this state offers the
        // user no action.
        return "";
    }

    @Override
    public int getTitleImage() {
        if (!TextUtils.isEmpty(mData.getName())) {
            return R.mipmap.ic_order_image0;
        } else {
            return R.mipmap.order_type1;
        }
    }

    @Override
    public String getHintContent() {
        return "1.系统正在为您评估报价中，请您稍作等待并保持电话畅通，我们会及时与您联系哦。\n2.详情咨询请拨打安居通全国热线电话：400 123 4567";
    }

    @Override
    public boolean isShowHint() {
        return false;
    }
}
