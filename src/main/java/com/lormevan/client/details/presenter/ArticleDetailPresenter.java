/*
 * Presenter for an order detail screen that makes one RetrofitHelper request per contract method
 * and passes each successful result to a matching callback on the view. Every method uses the same
 * chain: build the request, pass it through RxUtil.rxSchedulerHelper with compose, subscribe with
 * a CommonSubscriber built on mView, and hand the subscription to addSubscribe from RxPresenter.
 * The only state is the injected RetrofitHelper and the inherited mView. Each handleResult calls
 * mView directly, with no null check.
 */
package com.lormevan.client.details.presenter;

import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.BaseResponse;
import com.lormevan.client.bean.CallBean;
import com.lormevan.client.bean.Order3lBean;
import com.lormevan.client.bean.OrderdetailBean;
import com.lormevan.client.bean.WeiBean;
import com.lormevan.client.details.presenter.contract.ArticleDetailContract;

import java.util.List;

import javax.inject.Inject;

public class ArticleDetailPresenter extends RxPresenter<ArticleDetailContract.View> implements ArticleDetailContract.Presenter {

    /**
     * Request source set once in the constructor and not reassigned afterwards, although it is not
     * declared final.
     */
    private RetrofitHelper mRetrofitHelper;

    /**
     * ArticleDetailPresenter_Factory calls this constructor, either with a RetrofitHelper taken
     * from a Provider or with one passed in directly.
     */
    @Inject
    public ArticleDetailPresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    /**
     * Loads the order detail for order_id and passes the OrderdetailBean unchanged to
     * mView.Succes.
     */
    @Override
    public void getData(final String order_id) {
        addSubscribe(mRetrofitHelper.getOrderdetail(order_id)
                .compose(RxUtil.<OrderdetailBean>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<OrderdetailBean>(mView) {
                    @Override
                    public void handleResult(OrderdetailBean articleBean) {
                        mView.Succes(articleBean);

                    }
                }));
    }

    /**
     * Requests call data for the given order id and forwards the result to the view's Call
     * callback.
     */
    @Override
    public void callphone(String orderId) {
        addSubscribe(mRetrofitHelper.getCall(orderId)
                .compose(RxUtil.<CallBean>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<CallBean>(mView) {
                    @Override
                    public void handleResult(CallBean articleBean) {
                        mView.Call(articleBean);

                    }
                }));
    }

    /**
     * Five-field form: order_id, reply, star, labels and content go to getComment in that order.
     * The List<BaseResponse> reply is discarded and only CommentSucces is signalled, so the view
     * gets no server data from this call.
     */
    @Override
    public void submitComment(String order_id, String reply, String star, String labels, String content) {
        addSubscribe(mRetrofitHelper.getComment(order_id, reply, star, labels, content)
                .compose(RxUtil.<List<BaseResponse>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<BaseResponse>>(mView) {
                    @Override
                    public void handleResult(List<BaseResponse> givelLikeResultBean) {
                        mView.CommentSucces();
                    }
                }));
    }

    /**
     * Sends only order_id, reply and content to the three-argument getComment. It ends in the same
     * CommentSucces callback as the five-field form, so the view cannot tell which overload
     * produced the callback.
     */
    @Override
    public void submitComment(String order_id, String reply, String content) {
        addSubscribe(mRetrofitHelper.getComment(order_id, reply, content)
                .compose(RxUtil.<List<BaseResponse>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<BaseResponse>>(mView) {
                    @Override
                    public void handleResult(List<BaseResponse> givelLikeResultBean) {
                        mView.CommentSucces();
                    }
                }));
    }

    /**
     * Takes no input. It fetches the tag data as an Order3lBean and forwards it to
     * mView.TagSucces.
     */
    @Override
    public void gettag() {
        addSubscribe(mRetrofitHelper.getTags()
                .compose(RxUtil.<Order3lBean>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Order3lBean>(mView) {
                    @Override
                    public void handleResult(Order3lBean articleBean) {
                        mView.TagSucces(articleBean);

                    }
                }));
    }

    /**
     * Passes order_sn and coupon_id, in that order, to PayWx and hands the WeiBean reply to
     * mView.dataWei. MyOrder12Presenter.paywx builds the same chain.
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
