/*
 * Declares an empty view and presenter pair that adds nothing to BaseView and BasePresenter.
 */
package com.lormevan.client.details.presenter.contract;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;

public interface ServantContract {
    interface View extends BaseView {
    }
    interface Presenter extends BasePresenter<View> {
    }
}
