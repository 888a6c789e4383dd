package com.lormevan.client.settings.presenter;

import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.CouponBean;
import com.lormevan.client.settings.presenter.contract.CouponContract;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Presenter that loads coupons for a given status and hands the result to the view.
 */
public class CouponPresenter extends RxPresenter<CouponContract.View> implements CouponContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public CouponPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getList(String status) {
        // The status value is passed to CouponList as it is, with no validation.
        Subscription vs = mRetrofitHelper.CouponList(status)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<CouponBean>(mView) {
                    @Override
                    public void handleResult(CouponBean list) {
                        mView.Succse(list);
                    }
                });
        // Tracked by RxPresenter along with the presenter's other subscriptions.
        addSubscribe(vs);
    }
}
