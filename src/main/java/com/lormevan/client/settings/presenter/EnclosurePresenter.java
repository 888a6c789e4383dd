/*
 * The one request follows the shared presenter pattern: RetrofitHelper builds the call, the RxUtil
 * transformer is applied, a CommonSubscriber bound to the view receives the result, and the
 * Subscription goes to addSubscribe.
 */
package com.lormevan.client.settings.presenter;

import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.FujianBean;
import com.lormevan.client.settings.presenter.contract.EnclosureContract;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Presenter that loads the list of attachments for an order and hands it to the view.
 */
public class EnclosurePresenter extends RxPresenter<EnclosureContract.View> implements EnclosureContract.Presenter {

    /**
     * Injected once through the constructor and used by every request this presenter makes.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public EnclosurePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getData(String orderId) {
        // orderId is passed to getAnclosur unchanged.
        Subscription vs=mRetrofitHelper.getAnclosur(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<FujianBean>>(mView) {
                    @Override
                    public void handleResult(List<FujianBean> bean) {
                        // The list reaches the view as received, and this handler performs no size
                        // or null check.
                        mView.Succes(bean);
                    }
                });
        addSubscribe(vs);
    }


}
