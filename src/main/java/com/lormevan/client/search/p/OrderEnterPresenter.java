/*
 * Loads an order's details and starts two kinds of payment request through RetrofitHelper, handing
 * each parsed response to the attached OrderEnterContract.View. Every method follows one pattern.
 * It shows the progress dialog, then subscribes to the request with RxUtil's scheduler
 * transformer. It registers the subscription with addSubscribe so that RxPresenter holds it. On a
 * result it passes the bean to the view and then dismisses the dialog. mView must be attached
 * before any call, because each method uses it at once.
 */
package com.lormevan.client.search.p;

import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.GoBuyBen;
import com.lormevan.client.bean.GoIndexPayBen;
import com.lormevan.client.bean.OrderdetailBean;

import javax.inject.Inject;

public class OrderEnterPresenter extends RxPresenter<OrderEnterContract.View>
        implements OrderEnterContract.Presenter{
    /**
     * Set once through the injected constructor and shared by every request in this presenter.
     */
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public OrderEnterPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper=mRetrofitHelper;
    }

    @Override
    public void getData(String orderId) {
        mView.showProgressDialog();
        addSubscribe(mRetrofitHelper.getOrderDetailThird(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<OrderdetailBean>(mView) {
                    @Override
                    public void handleResult(OrderdetailBean orderdetailBean) {
                        mView.setData(orderdetailBean);
                        // The dialog is dismissed only from handleResult, after the view already
                        // has the data; the error path is left to CommonSubscriber, which receives
                        // mView.
                        mView.dismissProgressDialog();
                    }
                }));
    }

    @Override
    public void goPay(String time, String day, String customer_notices, String latitude, String longitude) {
        mView.showProgressDialog();
        addSubscribe(mRetrofitHelper.goPay(time,day,customer_notices,latitude,longitude)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<GoBuyBen>(mView) {
                    @Override
                    public void handleResult(GoBuyBen goBuyBen) {
                        mView.setGoPayData(goBuyBen);
                        mView.dismissProgressDialog();
                    }
                }));
    }

    @Override
    public void goPay(String time, String day) {
        mView.showProgressDialog();
        addSubscribe(mRetrofitHelper.goPay(time,"","",day,"")
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<GoBuyBen>(mView) {
                    @Override
                    public void handleResult(GoBuyBen goBuyBen) {
                        mView.setGoPayData(goBuyBen);
                        mView.dismissProgressDialog();
                    }
                }));
    }

    @Override
    public void goIndexPay(String time, String type, String money) {
        mView.showProgressDialog();
        addSubscribe(mRetrofitHelper.getIndexPay(time,type,money)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<GoIndexPayBen>(mView) {
                    @Override
                    public void handleResult(GoIndexPayBen goIndexPayBen) {
                        mView.setGoIndexPayData(goIndexPayBen);
                        mView.dismissProgressDialog();
                    }
                }));
    }
}
