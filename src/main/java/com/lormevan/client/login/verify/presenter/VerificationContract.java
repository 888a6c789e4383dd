/*
 * Pairs the verification screen with its presenter. The presenter requests SMS codes and registers
 * the user, and it calls success on the view once the registration has been saved.
 */
package com.lormevan.client.login.verify.presenter;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;

public interface VerificationContract {

    interface View extends BaseView {
        void success();
    }

    interface Presenter extends BasePresenter<VerificationContract.View> {
        void getVerifyCode(String phone);
        void verify(String phone,String code,String psw,String uuid);
    }

}
