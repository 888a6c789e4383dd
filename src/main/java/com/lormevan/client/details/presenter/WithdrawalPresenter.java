/*
 * Presenter that sends one withdrawal request through RetrofitHelper and routes the
 * WithdrawalResult to one of two view callbacks, depending on whether num was null.
 */
package com.lormevan.client.details.presenter;

import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.WithdrawalResult;
import com.lormevan.client.details.presenter.contract.WithdrawalContract;

import javax.inject.Inject;

public class WithdrawalPresenter extends RxPresenter<WithdrawalContract.View> implements WithdrawalContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public WithdrawalPresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }


    /**
     * num is final so that the anonymous subscriber can read it when the result arrives. The same
     * withdrawal call is made with num passed through as given. For example, getData(null) ends in
     * OneSucces, while getData with any non-null value ends in Succes.
     */
    @Override
    public void getData(final String num) {
        addSubscribe(mRetrofitHelper.withdrawal(num)
                .compose(RxUtil.<WithdrawalResult>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<WithdrawalResult>(mView) {
                    @Override
                    public void handleResult(WithdrawalResult result) {
                        if (num == null) {
                            mView.OneSucces(result);

                        } else mView.Succes(result);

                    }
                }));
    }

}
