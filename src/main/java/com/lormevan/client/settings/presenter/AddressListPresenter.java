/*
 * Loads a page of address entries filtered by keyword, type and a longitude/latitude pair, and
 * passes the list to the view's Succes callback.
 */
package com.lormevan.client.settings.presenter;

import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.AddresListBean;
import com.lormevan.client.settings.presenter.contract.AddressListContract;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class AddressListPresenter extends RxPresenter<AddressListContract.View> implements AddressListContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public AddressListPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * All five arguments go to getAdrlist in the same order. The helper takes lng before lat,
     * matching this method's signature, so swapping them at a call site changes the location sent.
     */
    @Override
    public void getList(int page, String keyword, String type, String lng, String lat) {
        Subscription vs = mRetrofitHelper.getAdrlist(page,keyword,type,lng,lat)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<AddresListBean>>(mView) {
                    @Override
                    public void handleResult(List<AddresListBean> add) {
                        mView.Succes(add);
                    }
                });
        addSubscribe(vs);
    }
}
