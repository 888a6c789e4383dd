/*
 * Saves and deletes address entries through RetrofitHelper and calls the view's no-argument Succes
 * when the server replies. Both methods build the request, apply the RxUtil transformer, subscribe
 * with a CommonSubscriber bound to the view and pass the Subscription to addSubscribe.
 */
package com.lormevan.client.settings.presenter;

import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.AddresListBean;
import com.lormevan.client.settings.presenter.contract.AddressContract;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class AddressPresenter extends RxPresenter<AddressContract.View> implements AddressContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public AddressPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * All nine arguments go to Addadress in the order they arrive, with no checks or defaults
     * applied here.
     */
    @Override
    public void Address(String addressId, String name, String address, String mobile, String remark, Boolean isDefault, String tag, String lat, String lng) {
        // isDefault is a boxed Boolean, so a null value can get this far.
        Subscription vs = mRetrofitHelper.Addadress(addressId, name, address, mobile, remark, isDefault,tag,lat,lng)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<AddresListBean>>(mView) {
                    @Override
                    public void handleResult(List<AddresListBean> add) {
                        // The returned list is ignored, so the view only learns that the save
                        // finished.
                        mView.Succes();
                    }
                });
        addSubscribe(vs);
    }

    @Override
    public void Detelecity(String addressId) {
        // The addressId parameter is passed to deteleAress as the id of the entry to remove.
        Subscription vs = mRetrofitHelper.deteleAress(addressId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<AddresListBean>>(mView) {
                    @Override
                    public void handleResult(List<AddresListBean> add) {
                        // As with a save, the list in the reply is dropped, so the view cannot
                        // tell a delete from a save through this callback.
                        mView.Succes();
                    }
                });
        addSubscribe(vs);
    }
}
