/*
 * Declares the login screen's view and presenter pair; LoginPresenter calls the View callbacks
 * after each network request it starts succeeds.
 */
package com.lormevan.client.login.login.presenter;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.VersionResult;

public interface LoginContract {

    interface View extends BaseView {
        /**
         * Called only after login succeeded and the returned auth was saved in App.
         */
        void logining();

        void SuceesCode();

        void UpSucces(VersionResult versionResult);
    }

    interface Presenter extends BasePresenter<View> {
        void login(String username, String code);

        void getcode(String phone);

        void getVersion();

        void getUserInfo(long userId, String token);
    }

}
