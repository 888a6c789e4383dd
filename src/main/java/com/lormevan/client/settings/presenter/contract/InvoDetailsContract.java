/*
 * Pairs a view that receives one InvoDetailBean through Succes with a presenter that loads it by
 * invoice number, passed as a String.
 */
package com.lormevan.client.settings.presenter.contract;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.InvoDetailBean;

public interface InvoDetailsContract {
    interface View extends BaseView {
        void Succes(InvoDetailBean bean);

    }

    interface Presenter extends BasePresenter<View> {

        void getData(String invoiceNo);
    }
}
