/*
 * Declares an empty view and presenter pair for registration that adds nothing to BaseView and
 * BasePresenter.
 */
package com.lormevan.client.login.register.presenter;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;

public interface RegistContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }

}
