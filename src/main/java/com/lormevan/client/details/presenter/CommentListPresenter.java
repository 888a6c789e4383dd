/*
 * Presenter with a single request. getCommentList fetches a MinxiBean through RetrofitHelper and
 * passes it to the view's Succes callback, using the same compose, CommonSubscriber and
 * addSubscribe chain as the other presenters in this package.
 */
package com.lormevan.client.details.presenter;

import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.MinxiBean;
import com.lormevan.client.details.presenter.contract.CommentListContract;

import javax.inject.Inject;

public class CommentListPresenter extends RxPresenter<CommentListContract.View>
        implements CommentListContract.Presenter {


    private RetrofitHelper mRetrofitHelper;

    @Inject
    public CommentListPresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    /**
     * The arguments reach getMinxilist in the order couponId, then orderId. Both are Strings, so
     * swapping them at a call site still compiles and sends each value in the other's place.
     */
    @Override
    public void getCommentList(String couponId, String orderId) {

        addSubscribe(mRetrofitHelper.getMinxilist(couponId, orderId)
                .compose(RxUtil.<MinxiBean>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<MinxiBean>(mView) {
                    @Override
                    public void handleResult(MinxiBean articleBean) {
                        mView.Succes(articleBean);

                    }
                }));
    }
}
