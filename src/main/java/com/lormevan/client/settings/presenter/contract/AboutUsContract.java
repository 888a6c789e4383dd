/*
 * Pairs a view that receives a VersionResult through UpSucces with a presenter whose getVersion
 * takes no arguments.
 */
package com.lormevan.client.settings.presenter.contract;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.VersionResult;

public interface AboutUsContract {
    interface View extends BaseView {
        void UpSucces(VersionResult version);

    }

    interface Presenter extends BasePresenter<View> {

        void getVersion();
    }
}
