/*
 * Pairs a view that receives a list of FujianBean through Succes with a presenter that loads that
 * list for one id, given as a String.
 */
package com.lormevan.client.settings.presenter.contract;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.FujianBean;

import java.util.List;

public interface EnclosureContract {
    interface View extends BaseView {
        void Succes(List<FujianBean> list);

    }

    interface Presenter extends BasePresenter<View> {

        void getData(String id);
    }
}
