package com.lormevan.client.settings.presenter;

import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.settings.presenter.contract.MessageContract;

import javax.inject.Inject;

/**
 * Presenter for the message screen; its contract has no calls of its own.
 */
public class MessagePresenter extends RxPresenter<MessageContract.View> implements MessageContract.Presenter {

    /**
     * HTTP helper handed in by the injector.
     */
    private RetrofitHelper mRetrofitHelper;

    /**
     * Built by dependency injection, which supplies the RetrofitHelper.
     */
    @Inject
    public MessagePresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }
}
