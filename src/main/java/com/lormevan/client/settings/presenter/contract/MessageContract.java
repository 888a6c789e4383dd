/*
 * Declares a view and presenter pair that adds no methods beyond those of BaseView and
 * BasePresenter.
 */
package com.lormevan.client.settings.presenter.contract;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;

public interface MessageContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {

    }
}
