/*
 * Links a view and presenter that load an order by number and cancel one by id, with results
 * returned through Succes and CannleSucces.
 */
package com.lormevan.client.details.presenter.contract;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.OrderdetailBean;

public interface XiaorderContract {
    interface View extends BaseView {
        void Succes(OrderdetailBean bean);
        void CannleSucces();
    }
    interface Presenter extends BasePresenter<View> {
        void  getData(String orderNo);
        void CanleOrder(String orderId);
    }
}
