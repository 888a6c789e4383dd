/*
 * Requests version information from the server and passes the reply to the view's UpSucces
 * callback, using the RetrofitHelper supplied to the injected constructor.
 */
package com.lormevan.client.settings.presenter;

import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.VersionResult;
import com.lormevan.client.settings.presenter.contract.AboutUsContract;

import javax.inject.Inject;

import rx.Subscription;

public class AboutUsPresenter extends RxPresenter<AboutUsContract.View> implements AboutUsContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public AboutUsPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getVersion() {
        // The request runs once subscribe is reached, and its Subscription is then handed to the
        // inherited addSubscribe below.
        Subscription vs=mRetrofitHelper.checkVersion()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<VersionResult>(mView) {
                    @Override
                    public void handleResult(VersionResult versionResult) {
                        // The result object goes to the view untouched, with no filtering or
                        // comparison here.
                        mView.UpSucces(versionResult);
                    }
                });
        addSubscribe(vs);
    }
}
