/*
 * Defines one presentation strategy per order status for the order detail screen. Subclasses fill
 * the screen's containers and supply button text, hint, title image and click behaviour from the
 * shared order bean and activity fields. getInstance picks the subclass from the numeric status.
 * The non-abstract getters are defaults that only some subclasses override, such as coupon id "0",
 * pay index "2" and a null order panel.
 */
package com.lormevan.client.orderdetails.u;

import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.lormevan.client.R;
import com.lormevan.client.bean.OrderdetailBean;
import com.lormevan.client.orderdetails.p.MyOrderPresenter;

public abstract class BaseMyOrder {
    FragmentActivity activity;

    public abstract void initBottomView(LinearLayout tItemOrderBottomLayout, LinearLayout tItemEvaluateBottomLayout);

    public abstract void initShowView(LinearLayout tItemShowLayout, MyOrderPresenter mPresenter);

    public abstract void setButtonOnClick(MyOrderPresenter mPresenter);

    public abstract String getButtonText();

    public abstract int getTitleImage();

    public abstract String getHintContent();

    public abstract boolean isShowHint();

    public OrderdetailBean mData;

    /**
     * Maps status 0, 21, 22/23/25, 30 and 40/50 to five subclasses. Any other value, such as 10,
     * leaves the result null, so callers must check it before use.
     */
    public static BaseMyOrder getInstance(OrderdetailBean mData, FragmentActivity mActivity) {
        int ord_IntStatus = mData.getOrd_IntStatus();
        BaseMyOrder baseMyOrder = null;
        if (ord_IntStatus == 0) {
            baseMyOrder = new BaoXiu(mData, mActivity);
        } else if (ord_IntStatus == 21) {
            baseMyOrder = new QueRenBaoJia(mData, mActivity);
        } else if (ord_IntStatus == 22 || ord_IntStatus == 23 || ord_IntStatus == 25) {
            baseMyOrder = new ZuoDan(mData, mActivity);
        } else if (ord_IntStatus == 30) {
            baseMyOrder = new YanShou(mData, mActivity);
        } else if (ord_IntStatus == 40 || ord_IntStatus == 50) {
            baseMyOrder = new PingJia(mData, mActivity);
        }

        return baseMyOrder;
    }

    public OrderItem0 getOrderItem() {
        return null;
    }

    ;

    public String getCouponId() {
        return "0";
    }

    public String getPayIndex() {
        return "2";
    }

    public OrderItem4 getOrderItem4() {
        return null;
    }

    public int getEnterPayBackground() {
        return R.color.col_175BA9;
    }
}
