/*
 * Presents orders with status 21, where a quote awaits confirmation. It creates a coupon panel
 * (OrderItem0) and a payment panel (OrderItem4) once, in the constructor, and keeps them. This
 * lets the button handler read the coupon and pay type the user chose on the very panels shown.
 * Confirming either edits the order to "22" or starts a prepayment.
 */
package com.lormevan.client.orderdetails.u;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.lormevan.client.R;
import com.lormevan.client.bean.OrderdetailBean;
import com.lormevan.client.orderdetails.p.MyOrderPresenter;
import com.lormevan.client.utils.ToastUtil;

public class QueRenBaoJia  extends BaseMyOrder{
    OrderItem0 orderItem0;
    OrderItem4 orderItem4;
    @Override
    public OrderItem4 getOrderItem4() {
        return orderItem4;
    }
    @Override
    public int getEnterPayBackground() {
        // A different colour resource is used when is_enter is "1" but is_pass is not 1; that is
        // the same case in which the button only shows a toast.
        return mData.getIs_enter().equals("1") &&  mData.getIs_pass()!=1?R.color.col_90175BA9:R.color.col_175BA9;
    }
    public QueRenBaoJia(OrderdetailBean mData, FragmentActivity activity){
        this.mData = mData;
        this.activity=activity;
        orderItem0=new OrderItem0(activity,mData);
        orderItem4=new com.lormevan.client.orderdetails.u.OrderItem4(activity,mData);

    }
    @Override
    public OrderItem0 getOrderItem() {
        return orderItem0;
    }
    @Override
    public String getButtonText() {
        if (mData.getIs_enter().equals("1")) {
            return "确认报价";
        } else  if(mData.getMoney()>=1000){
            return "确认报价并预付款";
        }
        return "确认报价";
    }

    @Override
    public void setButtonOnClick(MyOrderPresenter mPresenter) {
        // is_enter "1" is checked first, so such orders never prepay, whatever the amount.
        // Otherwise money 1500 calls goIndexPay and money 800 calls edOrder directly.
        if (mData.getIs_enter().equals("1")) {
            if (mData.getIs_pass()==1) {
                mPresenter.edOrder(mData.getOrder_id(),"22",orderItem0.getCouponId());
            }else {
                ToastUtil.show("当前订单"+mData.getPass_str());
            }
        } else  if(mData.getMoney()>=1000){
            mPresenter.goIndexPay(mData.getOrder_id(),orderItem0.getCouponId(),getPayIndex());
        }else {
            mPresenter.edOrder(mData.getOrder_id(),"22",orderItem0.getCouponId());
        }

    }

    @Override
    public String getCouponId() {
        // Reads the coupon from the same OrderItem0 instance that is on screen.
        return this.getOrderItem().getCouponId();
    }

    @Override
    public String getPayIndex() {
        return orderItem4.getPayType()+"";
    }

    @Override
    public void initBottomView(LinearLayout tItemOrderBottomLayout, LinearLayout tItemEvaluateBottomLayout) {
        tItemEvaluateBottomLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initShowView(LinearLayout tItemShowLayout, MyOrderPresenter mPresenter) {
        tItemShowLayout.removeAllViews();
        if(mData.getIs_enter().equals("1")) {
            tItemShowLayout.addView(new OrderItem5(activity,mData));
        }
        tItemShowLayout.addView(orderItem0);
        // The payment panel appears only for amounts of 1000 or more, the same threshold the
        // button uses for prepayment.
        if (mData.getMoney()>=1000)
        tItemShowLayout.addView(orderItem4);




    }

    @Override
    public String getHintContent() {
        return "1.系统已为您的订单提供报价,详情咨询请拨打安居通全国热线电话：400 123 4567\n"+
        "2.确认报价即可使用优惠券，请在有效期内及时使用您的优惠券，畅享特惠礼包哦。";
    }

    @Override
    public boolean isShowHint() {
        return false;
    }

    @Override
    public int getTitleImage() {
        return R.mipmap.order_type2;
    }

}
