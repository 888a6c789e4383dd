/*
 * Connects a detail screen to its presenter: calls on Presenter take an order id, an order number
 * or user input, and results come back through the View callbacks, mostly one bean each.
 */
package com.lormevan.client.details.presenter.contract;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.CallBean;
import com.lormevan.client.bean.Order3lBean;
import com.lormevan.client.bean.OrderdetailBean;
import com.lormevan.client.bean.WeiBean;

public interface ArticleDetailContract {
    interface View extends BaseView {
        void Succes(OrderdetailBean bean);
        void Call(CallBean bean);
        void CommentSucces();
        void dataWei(WeiBean bean);
        void TagSucces(Order3lBean bean);
    }
    interface Presenter extends BasePresenter<View> {
        void getData(String orderId);
        void callphone(String orderId);
        /**
         * Two overloads: the shorter one sends only the text, the longer also sends the star
         * rating and the labels.
         */
        void submitComment(String id, String reply, String content);
        /**
         * Argument order matters: all five are Strings, so swapping star and labels, or reply and
         * content, still compiles.
         */
        void submitComment(String id, String reply, String star, String labels, String content);
        void paywx(String orderNo, String couponId);
        void gettag();
    }
}
