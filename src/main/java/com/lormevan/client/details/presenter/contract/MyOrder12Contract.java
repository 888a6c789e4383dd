/*
 * Links a view and presenter for one order: the presenter loads it by id, pays by order number and
 * coupon id, cancels it, or changes its status, and the view hears back through matching
 * callbacks.
 */
package com.lormevan.client.details.presenter.contract;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.OrderdetailBean;
import com.lormevan.client.bean.WeiBean;

public interface MyOrder12Contract {
    interface View extends BaseView {
        void Succes(OrderdetailBean bean);
        void dataWei(WeiBean bean);
        void CannleSucces();
        void EdZtai();
    }
    interface Presenter extends BasePresenter<View> {
        void getData(String orderId);
        void paywx(String orderNo, String couponId);
        void CanleOrder(String orderId);
        void edOrder(String orderId, String ordStatus, String couponId);
    }
}
