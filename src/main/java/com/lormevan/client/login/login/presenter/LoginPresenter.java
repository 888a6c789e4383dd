/*
 * Runs the login screen's network calls through RetrofitHelper. Each request applies
 * RxUtil.rxSchedulerHelper and is registered with addSubscribe. A CommonSubscriber bound to mView
 * reports success through handleResult, which calls back into LoginContract.View, so mView must be
 * attached when a result arrives.
 */
package com.lormevan.client.login.login.presenter;

import com.lormevan.client.App;
import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.UserAuthBean;
import com.lormevan.client.bean.VersionResult;
import com.lormevan.client.utils.ToastUtil;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public LoginPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void login(String account, String code) {
        addSubscribe(mRetrofitHelper.login(account, code)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<UserAuthBean>(mView) {
                    @Override
                    public void handleResult(UserAuthBean bean) {
                        ToastUtil.show("登录成功");
                        App.getInstance().saveUserAuth(bean);
                        mView.logining();
                    }
                }));
    }

    @Override
    public void getcode(String phone) {

        addSubscribe(mRetrofitHelper.getSms(phone)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<String>(mView) {
                    @Override
                    public void handleResult(String s) {
                        mView.SuceesCode();
                    }
                }));
    }

    @Override
    public void getVersion() {
        addSubscribe(mRetrofitHelper.logonVersion()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<VersionResult>(mView) {
                    @Override
                    public void handleResult(VersionResult versionResult) {
                        mView.UpSucces(versionResult);
                    }
                }));
    }

    @Override
    public void getUserInfo(long userId, String token) {
    }

}
