/*
 * Fetches invoice orders for one month and passes the result to the attached view. getDatalist
 * sends the request through RetrofitHelper, applies the shared scheduler transform from RxUtil and
 * registers the subscription with addSubscribe. CommonSubscriber is given mView, and handleResult
 * forwards the bean unchanged.
 */
package com.lormevan.client.settings.presenter;

import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.InvoiOrderBean;
import com.lormevan.client.settings.presenter.contract.InvoLisContract;

import javax.inject.Inject;

public class InvoLisPresenter extends RxPresenter<InvoLisContract.View> implements InvoLisContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public InvoLisPresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void getDatalist(String month) {
        addSubscribe(mRetrofitHelper.getinvoiceOrder(month)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<InvoiOrderBean>(mView) {
                    @Override
                    public void handleResult(InvoiOrderBean bean) {
                        // The whole InvoiOrderBean goes to the view, so any unpacking happens on
                        // the view side.
                        mView.Succes(bean);
                    }
                }));
    }
}
