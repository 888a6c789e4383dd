/*
 * Presenter for an order screen that loads the order detail, cancels the order, changes its status
 * and requests a payment, each through one RetrofitHelper call whose result goes to its own view
 * callback. getData and CanleOrder make the same requests as those in XiaorderPresenter, and paywx
 * matches ArticleDetailPresenter.paywx. Each method composes RxUtil.rxSchedulerHelper, subscribes
 * with a CommonSubscriber built on mView and registers the subscription with addSubscribe. No
 * state is kept between calls beyond the injected RetrofitHelper.
 */
package com.lormevan.client.details.presenter;

import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.BaseResponse;
import com.lormevan.client.bean.OrderdetailBean;
import com.lormevan.client.bean.WeiBean;
import com.lormevan.client.details.presenter.contract.MyOrder12Contract;

import java.util.List;

import javax.inject.Inject;

public class MyOrder12Presenter extends RxPresenter<MyOrder12Contract.View> implements MyOrder12Contract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public MyOrder12Presenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    /**
     * Forwards the OrderdetailBean from getOrderdetail straight to mView.Succes.
     */
    @Override
    public void getData(String order_id) {
        addSubscribe(mRetrofitHelper.getOrderdetail(order_id)
                .compose(RxUtil.<OrderdetailBean>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<OrderdetailBean>(mView) {
                    @Override
                    public void handleResult(OrderdetailBean orderdataBean) {
                        mView.Succes(orderdataBean);

                    }
                }));
    }

    /**
     * Sends the cancel request for order_id through getCanleDingdan. The returned
     * List<BaseResponse> is ignored and CannleSucces takes no argument, so the view receives no
     * updated order data from this call.
     */
    @Override
    public void CanleOrder(String order_id) {
        addSubscribe(mRetrofitHelper.getCanleDingdan(order_id)
                .compose(RxUtil.<List<BaseResponse>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<BaseResponse>>(mView) {
                    @Override
                    public void handleResult(List<BaseResponse> orderdataBean) {
                        mView.CannleSucces();

                    }
                }));
    }

    /**
     * Sends order id, status and coupon id in that order to getXiugaiOrder. On success EdZtai is
     * called without the response.
     */
    @Override
    public void edOrder(String order_id, String ord_status, String coupon_id) {
        addSubscribe(mRetrofitHelper.getXiugaiOrder(order_id, ord_status, coupon_id)
                .compose(RxUtil.<List<BaseResponse> >rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<BaseResponse>>(mView) {
                    @Override
                    public void handleResult(List<BaseResponse> orderdataBean) {
                        mView.EdZtai();

                    }
                }));
    }

    /**
     * Sends order_sn and coupon_id to PayWx and passes the WeiBean reply to mView.dataWei
     * unchanged.
     */
    @Override
    public void paywx(String order_sn, String coupon_id) {
        addSubscribe(mRetrofitHelper.PayWx(order_sn, coupon_id)
                .compose(RxUtil.<WeiBean>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<WeiBean>(mView) {
                    @Override
                    public void handleResult(WeiBean articleBean) {
                        mView.dataWei(articleBean);

                    }
                }));
    }
}
