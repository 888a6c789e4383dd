/*
 * Home-screen presenter. Each request method starts one call on the injected RetrofitHelper and
 * subscribes a CommonSubscriber bound to the current view. That subscriber's handleResult passes
 * the typed result to a MainContract.View callback. Every subscription is handed to addSubscribe,
 * the RxPresenter hook that holds this presenter's subscriptions. getUseInfo also writes the
 * balance into the UserData singleton before notifying the view. getGift opens a progress dialog
 * before its request and closes it after SenGift.
 */
package com.lormevan.client.main.home.presenter;

import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.BaseResponse;
import com.lormevan.client.bean.MineResult;
import com.lormevan.client.bean.PopConBean;
import com.lormevan.client.bean.VersionResult;
import com.lormevan.client.main.home.presenter.contract.MainContract;
import com.lormevan.client.utils.UserData;

import java.util.List;

import javax.inject.Inject;

public class MainPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter {
    /**
     * Sole collaborator. It is set once by the injected constructor and used by every request
     * method.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public MainPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    @Override
    public void getVersion() {
        // The VersionResult reaches UpSucces unchanged; nothing is stored in the presenter.
        addSubscribe(mRetrofitHelper.checkVersion().compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<VersionResult>(mView) {
                    @Override
                    public void handleResult(VersionResult data) {
                        mView.UpSucces(data);
                    }
                }));
    }

    @Override
    public void getUseInfo() {
        addSubscribe(mRetrofitHelper.getUserInfo().compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<MineResult>(mView) {
                    @Override
                    public void handleResult(MineResult data) {
                        // The balance is stored in UserData before Succes runs, so view code that
                        // reads UserData inside Succes already sees the new value.
                        UserData.getInstance().setBalance(data.getBalance());
                        mView.Succes(data);
                    }
                }));
    }

    @Override
    public void banner() {

    }

    @Override
    public void update() {

    }

    @Override
    public void getPopConpen(String gift_type) {
        addSubscribe(mRetrofitHelper.PopCon(gift_type).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<PopConBean>>(mView) {
                    @Override
                    public void handleResult(List<PopConBean> data) {
                        // gift_type is sent as a string and parsed back here, so it must be a
                        // decimal integer: "2" reaches the view as type 2. A non-numeric value
                        // makes Integer.parseInt throw NumberFormatException.
                        mView.PopConSucces(data,Integer.parseInt(gift_type));
                    }
                }));
    }

    @Override
    public void getGift(String gift) {
        // The dialog opens before the request is subscribed and is closed in handleResult after
        // SenGift has been called.
        mView.showProgressDialog();
        addSubscribe(mRetrofitHelper.Senpop(gift).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void handleResult(BaseResponse data) {
                        mView.SenGift();
                        mView.dismissProgressDialog();

                    }
                }));
    }
}
