package com.lormevan.client.settings.presenter.contract;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.HistorListBean;

/**
 * Contract for the history details of one bill, keyed by billNo.
 */
public interface BiHistoryContract {
    interface View extends BaseView {
        void Succes(HistorListBean addressList);

    }

    interface Presenter extends BasePresenter<View> {

        void getData(String billNo);
    }
}
