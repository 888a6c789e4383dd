/*
 * Lists the order detail screen's presenter requests and the view callbacks that deliver their
 * results. In MyOrderPresenter, getData answers through setData, setCancelOrder through cancelOk,
 * goPay through setGoPayData and goIndexPay through setGoIndexPayData. edOrder answers through
 * EdZtai, getTag through setTag, callphone through Call and getPrice through setPrice.
 */
package com.lormevan.client.orderdetails.p;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.CallBean;
import com.lormevan.client.bean.CommentLable;
import com.lormevan.client.bean.DealMoneyBen;
import com.lormevan.client.bean.GoBuyBen;
import com.lormevan.client.bean.GoIndexPayBen;
import com.lormevan.client.bean.Order3lBean;
import com.lormevan.client.bean.OrderdetailBean;

import java.util.List;

public interface MyOrderContract {
    interface Presenter extends BasePresenter<View> {
        void getData(String orderId);
        void setCancelOrder(String orderId);
        void goPay(String orderId, String goBuyTuiHuan);
        void goIndexPay(String orderId, String pay_type, String indexId);
        void edOrder(String orderId, String ordStatus, String couponId);
        void getTag();
        void callphone(String orderId);
        void getPrice(String orderId,String type);
        /**
         * The only method here that returns a value. An empty result means the tags were not
         * cached yet and a fetch has been started.
         */
        List<CommentLable> getTagList();
        /**
         * Two overloads of submitComment: the full form sends star and labels, while the short
         * form sends only reply and content.
         */
        void submitComment(String order_id, String reply, String star, String labels, String content);
        /**
         * Neither overload has a callback of its own. The presenter reloads the order with
         * getData, so the outcome reaches the view through setData.
         */
        void submitComment(String order_id,String reply,String content);
    }

    interface View extends BaseView {
        void setData(OrderdetailBean mBean);
        void cancelOk();
        void setGoPayData(GoBuyBen date);
        void setGoIndexPayData(GoIndexPayBen date);
        void EdZtai();
        void setTag(Order3lBean bean);
        void Call(CallBean bean);
        void setPrice(DealMoneyBen dealMoneyBen);
    }

}
