/*
 * The view receives a single HistorListBean per request through Succes. getData takes the status
 * filter as a plain String, not a typed value.
 */
package com.lormevan.client.settings.presenter.contract;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.HistorListBean;

/**
 * Contract for the invoice history list, filtered by status.
 */
public interface BiHistoryContract {
    interface View extends BaseView {
        void Succes(HistorListBean data);

    }

    interface Presenter extends BasePresenter<View> {

        void getData(String status);
    }
}
