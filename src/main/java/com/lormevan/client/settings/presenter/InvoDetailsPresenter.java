/*
 * Loads the details of one invoice by id and hands the InvoDetailBean to the view's Succes
 * callback through a CommonSubscriber bound to the view, then passes the Subscription to
 * addSubscribe.
 */
package com.lormevan.client.settings.presenter;

import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.InvoDetailBean;
import com.lormevan.client.settings.presenter.contract.InvoDetailsContract;

import javax.inject.Inject;

import rx.Subscription;

public class InvoDetailsPresenter extends RxPresenter<InvoDetailsContract.View> implements InvoDetailsContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public InvoDetailsPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getData(String invoice_id) {
        // invoice_id is passed on as given, with no null or empty check before the request.
        Subscription vs=mRetrofitHelper.getInvoDetail(invoice_id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<InvoDetailBean>(mView) {
                    @Override
                    public void handleResult(InvoDetailBean bean) {
                        mView.Succes(bean);
                    }
                });
        // The Subscription is handed to the inherited addSubscribe rather than held in a field
        // here.
        addSubscribe(vs);
    }

}
