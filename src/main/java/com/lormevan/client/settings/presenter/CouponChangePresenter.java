/*
 * Redeems a coupon code and then reloads the list of coupons already redeemed, showing a progress
 * dialog meanwhile. On success, getCouponChange chains into getHasChange, so one redemption
 * triggers two requests in sequence. getHasChange can also be called alone just to load the list.
 */
package com.lormevan.client.settings.presenter;

import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.CouponChangeBen;
import com.lormevan.client.settings.presenter.contract.CouponChangeContract;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class CouponChangePresenter extends RxPresenter<CouponChangeContract.View> implements CouponChangeContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public CouponChangePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getCouponChange(String code) {
        // The dialog shown here stays up through the follow-up request, since only the result
        // handler in getHasChange dismisses it.
        mView.showProgressDialog();
        Subscription vs=mRetrofitHelper.getCouponChange(code)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<String>>(mView) {
                    @Override
                    public void handleResult(List<String> change) {
                       // The strings in the redemption reply are not used, and success only
                       // triggers a refresh of the redeemed list.
                       getHasChange();
                    }
                });
        addSubscribe(vs);
    }

    @Override
    public void getHasChange() {
        mView.showProgressDialog();
        Subscription vs=mRetrofitHelper.getHasChange()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<CouponChangeBen>>(mView) {
                    @Override
                    public void handleResult(List<CouponChangeBen> change) {
                        mView.Succse(change);
                        // The dialog is dismissed only after Succse has received the list.
                        mView.dismissProgressDialog();
                    }
                });
        addSubscribe(vs);
    }
}
