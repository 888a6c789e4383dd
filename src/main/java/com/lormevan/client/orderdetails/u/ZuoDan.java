/*
 * Presents orders with status 22, 23 or 25. The button has no action, so its text only reports the
 * state. Panels, button text, hint text and title icon vary by the exact status and by whether the
 * order has a name.
 */
package com.lormevan.client.orderdetails.u;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.lormevan.client.R;
import com.lormevan.client.bean.OrderdetailBean;
import com.lormevan.client.orderdetails.p.MyOrderPresenter;

public class ZuoDan extends BaseMyOrder {

    public ZuoDan(OrderdetailBean mData, FragmentActivity activity) {
        this.mData = mData;
        this.activity = activity;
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
        // Status 22 leaves out OrderItem1, while 23 and 25 show it below the optional OrderItem5.
        if (mData.getOrd_IntStatus()!=22){
            tItemShowLayout.addView(new OrderItem1(activity,mData,mPresenter));
        }

    }

    @Override
    public void setButtonOnClick(MyOrderPresenter mPresenter) {

    }

    @Override
    public String getButtonText() {
        if (mData.getOrd_IntStatus() == 22) {
            return  "等待分配师傅";
        }else {
            return  "师傅做单";
        }
      }

    @Override
    public boolean isShowHint() {
        return false;
    }

    @Override
    public int getTitleImage() {
        if (!TextUtils.isEmpty(mData.getName())) {
            return R.mipmap.ic_order_image1;
        } else {
            return R.mipmap.order_type3;
        }


    }

    @Override
    public String getHintContent() {
        // Statuses 22 and 25 share the same hint. Only 23 gets its own hint, so 25 falls through
        // to the final return.
        if (mData.getOrd_IntStatus() == 22) {
            return  "1.师傅正在处理订单，服务过程欢迎您监督反馈哦。\n2.详情咨询请拨打安居通全国热线电话：400 123 4567";
         }else if (mData.getOrd_IntStatus() == 23) {
             return  "1.系统正在为您火速派单中，请您稍作等待并保持电话畅通，师傅接单后会与您联系哦。\n2.详情咨询请拨打安居通全国热线电话：400 123 4567";
         }
        return  "1.师傅正在处理订单，服务过程欢迎您监督反馈哦。\n2.详情咨询请拨打安居通全国热线电话：400 123 4567";

    }

    @Override
    public int getEnterPayBackground() {
        // Returns one fixed colour for every status here, unlike the conditional choice in
        // QueRenBaoJia.
        return  R.color.col_90175BA9;
    }


}
