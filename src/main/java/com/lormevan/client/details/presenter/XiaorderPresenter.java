/*
 * Presenter that loads an order's detail and cancels the order, making the same two RetrofitHelper
 * requests, with the same view callbacks, as getData and CanleOrder in MyOrder12Presenter. Each
 * result passes through RxUtil.rxSchedulerHelper and a CommonSubscriber built on mView, and each
 * subscription is registered with addSubscribe.
 */
package com.lormevan.client.details.presenter;

import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.BaseResponse;
import com.lormevan.client.bean.OrderdetailBean;
import com.lormevan.client.details.presenter.contract.XiaorderContract;

import java.util.List;

import javax.inject.Inject;

public class XiaorderPresenter extends RxPresenter<XiaorderContract.View> implements XiaorderContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public XiaorderPresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }


    /**
     * The OrderdetailBean from getOrderdetail is passed untouched to mView.Succes.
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
     * Cancels through getCanleDingdan. Only the fact of success reaches the view, because
     * CannleSucces takes no argument and the List<BaseResponse> is dropped.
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
}
