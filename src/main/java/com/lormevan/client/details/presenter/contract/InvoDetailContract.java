/*
 * Declares the invoice-submission view callback Succes and the presenter's Submit method.
 */
package com.lormevan.client.details.presenter.contract;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;

/**
 * Contract for submitting an invoice request for the chosen orders.
 */
public interface InvoDetailContract {

    interface View extends BaseView {
        void Succes();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Callers must pass all eleven strings in this exact order, starting with orderid.
         */
        void Submit(String orderid, String type, String shuihao, String bank, String zhanghao, String phone, String context, String email, String tt, String body, String address);
    }
}
