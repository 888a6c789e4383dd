/*
 * Presents orders with status 30, where finished work awaits acceptance and payment. It shows the
 * order panels plus a payment panel that is created once in the constructor. Its button starts
 * payment with the pay index read from that panel when clicked, along with an empty coupon id.
 */
package com.lormevan.client.orderdetails.u;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.lormevan.client.R;
import com.lormevan.client.bean.OrderdetailBean;
import com.lormevan.client.orderdetails.p.MyOrderPresenter;

public class YanShou extends BaseMyOrder{
    OrderItem4 orderItem4;
    public YanShou(OrderdetailBean mData, FragmentActivity activity){
        this.mData = mData;
        this.activity=activity;
        orderItem4=new OrderItem4(activity,mData);

    }
    @Override
    public void initBottomView(LinearLayout tItemOrderBottomLayout, LinearLayout tItemEvaluateBottomLayout) {
        tItemEvaluateBottomLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public String getPayIndex() {
        // QueRenBaoJia reads getPayType, but this class reads getPayIndex from the payment panel
        // and turns it into a string.
        return orderItem4.getPayIndex()+"";
    }

    @Override
    public void initShowView(LinearLayout tItemShowLayout, MyOrderPresenter mPresenter) {
        tItemShowLayout.removeAllViews();
        if(mData.getIs_enter().equals("1")) {
            tItemShowLayout.addView(new OrderItem5(activity,mData));
        }
        tItemShowLayout.addView(new OrderItem1(activity,mData,mPresenter));
        tItemShowLayout.addView(new OrderItem2(activity,mData));
        tItemShowLayout.addView(orderItem4);
    }

    @Override
    public void setButtonOnClick(MyOrderPresenter mPresenter) {
        // An empty coupon id is passed because this state has no coupon panel.
        mPresenter.goIndexPay(mData.getOrder_id(),"",getPayIndex());
    }

    @Override
    public String getButtonText() {
        return "验收付款";
    }
    @Override
    public String getHintContent() {
        return "请仔细确认验收您的订单合格后进行付款，如需帮助请拨打安居通全国热线电话：400 123 4567";
    }

    @Override
    public boolean isShowHint() {
        return false;
    }

    @Override
    public int getTitleImage() {
        return R.mipmap.order_type4;
    }
}
