/*
 * Sends startToMain straight back to the attached view without reading the Context, so the choice
 * of the next screen stays in LaunchActivity.
 */
package com.lormevan.client.launch;

import android.content.Context;

import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.presenter.RxPresenter;

import javax.inject.Inject;

public class LaunchPresenter extends RxPresenter<LaunchContract.View> implements LaunchContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public LaunchPresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void startToMain(Context context) {
        mView.startToMain();
    }
}
