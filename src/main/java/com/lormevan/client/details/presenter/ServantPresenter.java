/*
 * Presenter bound to ServantContract. It receives a RetrofitHelper through its injected
 * constructor and otherwise relies on what RxPresenter provides.
 */
package com.lormevan.client.details.presenter;

import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.details.presenter.contract.ServantContract;

import javax.inject.Inject;

public class ServantPresenter extends RxPresenter<ServantContract.View> implements ServantContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ServantPresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }


}
