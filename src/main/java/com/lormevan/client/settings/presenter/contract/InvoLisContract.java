/*
 * Implemented by InvoLisPresenter. Its getDatalist passes the month String unchanged to the
 * request and delivers the resulting InvoiOrderBean to Succes.
 */
package com.lormevan.client.settings.presenter.contract;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.InvoiOrderBean;

/**
 * Contract for the invoice order list, filtered by month.
 */
public interface InvoLisContract {
    interface View extends BaseView {
        void Succes(InvoiOrderBean bean);

    }

    interface Presenter extends BasePresenter<View> {

        void getDatalist(String month);
    }
}
