/*
 * Presenter that submits a form of eleven string fields through RetrofitHelper.getKaiju and tells
 * the view only that the submission succeeded.
 */
package com.lormevan.client.details.presenter;

import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.BaseResponse;
import com.lormevan.client.details.presenter.contract.InvoDetailContract;

import javax.inject.Inject;

public class InvoDetailPresenter extends RxPresenter<InvoDetailContract.View> implements InvoDetailContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public InvoDetailPresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    /**
     * All eleven parameters are forwarded by position to getKaiju in the order they arrive. Every
     * one is a String, so a caller that swaps two fields compiles fine and sends them to the wrong
     * slots. The BaseResponse is not inspected, and Succes receives no data.
     */
    @Override
    public void Submit( String order_id,  String type,  String taxID,  String bank,  String account,  String phone,  String remark,  String email,  String title,  String body, String address) {

        addSubscribe(mRetrofitHelper.getKaiju(order_id,  type,  taxID,  bank,  account,  phone,  remark,  email,  title,  body,  address)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void handleResult(BaseResponse orderdataBean) {
                        mView.Succes();

                    }
                }));
    }
}
