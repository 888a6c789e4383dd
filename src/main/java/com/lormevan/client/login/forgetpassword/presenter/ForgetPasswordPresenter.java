/*
 * Presenter for the forgotten-password screen. Dagger builds it through the @Inject constructor,
 * which stores the given RetrofitHelper in mRetrofitHelper. The view type comes from RxPresenter's
 * type argument.
 */
package com.lormevan.client.login.forgetpassword.presenter;

import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.presenter.RxPresenter;

import javax.inject.Inject;

public class ForgetPasswordPresenter extends RxPresenter<ForgetPasswordContract.View> implements ForgetPasswordContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ForgetPasswordPresenter(RetrofitHelper reHelper) {
        mRetrofitHelper = reHelper;
    }

    @Override
    public void getCode(String phoneNumber) {

    }

    @Override
    public void updatePsw(String account, String pwd) {

    }
}
