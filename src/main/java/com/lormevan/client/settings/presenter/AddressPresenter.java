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

/**
 * Presenter for adding and deleting addresses; both calls end in the same no-argument success
 * callback.
 */
public class AddressPresenter extends RxPresenter<AddressContract.View> implements AddressContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public AddressPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void Address(String member_id, String prov_code, String city_code, String area_code, String addr_detail, Boolean is_default, String name, String mobile, String is_def_default) {
        // is_default is a boxed Boolean, so a null value can get this far; is_def_default travels
        // separately as a String.
        Subscription vs = mRetrofitHelper.Addadress(member_id, prov_code, city_code, area_code, addr_detail, is_default,name,mobile,is_def_default)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<AddresListBean>>(mView) {
                    @Override
                    public void handleResult(List<AddresListBean> add) {
                        // The returned list is thrown away; the view only hears that the save
                        // succeeded.
                        mView.Succes();
                    }
                });
        addSubscribe(vs);
    }

    @Override
    public void Detelecity(String member_id) {
        // The member_id parameter is passed to deteleAress as the id of the entry to remove.
        Subscription vs = mRetrofitHelper.deteleAress(member_id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<AddresListBean>>(mView) {
                    @Override
                    public void handleResult(List<AddresListBean> add) {
                        // As with saving, the returned list is ignored and only success is
                        // signalled.
                        mView.Succes();
                    }
                });
        addSubscribe(vs);
    }
}
