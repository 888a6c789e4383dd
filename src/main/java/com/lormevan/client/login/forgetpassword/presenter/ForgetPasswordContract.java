/*
 * Pairs the view and presenter interfaces of the forgotten-password screen. The view adds nothing
 * to BaseView. The presenter takes a phone number for a code request, and an account with a new
 * password for the update.
 */
package com.lormevan.client.login.forgetpassword.presenter;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;

public interface ForgetPasswordContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<ForgetPasswordContract.View> {
        void getCode(String phoneNumber);

        void updatePsw(String account, String pwd);
    }
}
