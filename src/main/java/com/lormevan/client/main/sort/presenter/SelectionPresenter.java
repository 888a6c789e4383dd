/*
 * Presenter for a selection view that runs two Retrofit lookups: a user search by key and city,
 * and a user analysis by longitude and latitude. Each request goes through
 * RxUtil.rxSchedulerHelper, is handled by a CommonSubscriber bound to mView, and is registered
 * through addSubscribe. Only the success handlers are written here; anything else is left to
 * CommonSubscriber.
 */
package com.lormevan.client.main.sort.presenter;

import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.UserAnalysisBen;
import com.lormevan.client.bean.UserSearchBen;
import com.lormevan.client.main.sort.presenter.contract.SelectionContract;

import javax.inject.Inject;

public class SelectionPresenter extends RxPresenter<SelectionContract.View> implements SelectionContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SelectionPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;

    }
    @Override
    public void getUserSearch(String key, String city) {
        addSubscribe(mRetrofitHelper.getUserSearch(key, city)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<UserSearchBen>(mView) {

                    @Override
                    public void handleResult(UserSearchBen result) {
                        // Unwraps getData() and passes it to the view's showSortList.
                        mView.showSortList(result.getData());
                    }

                }));
    }

    @Override
    public void getUserAnalysis(String lng, String lat) {
        addSubscribe(mRetrofitHelper.getUserAnalysis(lng, lat)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<UserAnalysisBen>(mView) {

                    @Override
                    public void handleResult(UserAnalysisBen result) {
                        // Only the pois list from the result is passed on to the view.
                        mView.showUserAnalysis(result.getResult().getPois());
                    }

                }));
    }

}
