/*
 * Pairs an order-entry presenter with its view. The presenter loads an order, starts a direct
 * purchase from a goods id, spec id and count, and pays for an order. The view receives the order
 * detail, the direct-purchase data and the payment result.
 */
package com.lormevan.client.search.p;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.GoBuyBen;
import com.lormevan.client.bean.GoIndexPayBen;
import com.lormevan.client.bean.OrderdetailBean;

public interface OrderEnterContract {

  interface Presenter extends BasePresenter<View> {

    void getData(String orderId);

    void goIndexPay(String goodsId,String goodsSpecId,String goodsCount);

    void goPay(String orderId,String goodsSpecId);

    /**
     * The five-argument goPay adds an address, a coupon and an express choice to the two-argument
     * form.
     */
    void goPay(String orderId,String goodsSpecId,String orderAddr,String coupon,String express);

  }

  interface View extends BaseView {

    void setData(OrderdetailBean orderdetailBean);

    void setGoIndexPayData(GoIndexPayBen goIndexPayBen);

    void setGoPayData(GoBuyBen resultString);

  }
}
