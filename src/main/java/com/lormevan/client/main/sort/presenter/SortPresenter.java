/*
 * Loads order pages and call numbers for SortContract.View, and forwards RxBus CallEvent ids to
 * the view. The bus subscription is made in the constructor and reads mView only when an event
 * arrives. getSortList shows a progress dialog when isFirst is true, and on success it dismisses
 * the dialog and passes the OrderBean to showSortList. callphone resolves an id to a CallBean that
 * the view dials.
 */
package com.lormevan.client.main.sort.presenter;

import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.CallBean;
import com.lormevan.client.bean.CallEvent;
import com.lormevan.client.bean.OrderBean;
import com.lormevan.client.main.sort.presenter.contract.SortContract;
import com.lormevan.client.utils.RxBus;

import javax.inject.Inject;

public class SortPresenter extends RxPresenter<SortContract.View> implements SortContract.Presenter {


    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SortPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
        hotelbus();
    }

    private void hotelbus() {
        // Each CallEvent's id goes to the view's evenbus, and the subscription is registered
        // through addSubscribe just like the requests.
        addSubscribe(RxBus.getDefault().toObservable(CallEvent.class)
                .subscribe(calls -> mView.evenbus(calls.getId())));
    }

    @Override
    public void getSortList(boolean isFirst, int page, String oder, String month) {
        if (isFirst) {
            // The dialog is shown only for isFirst, but it is dismissed on every successful
            // result.
            mView.showProgressDialog();
        }
        addSubscribe(mRetrofitHelper.getInfoByDicKey(page, oder, month)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<OrderBean>(mView) {

                    @Override
                    public void handleResult(OrderBean data) {
                        mView.dismissProgressDialog();
                        mView.showSortList(data);

                    }
                }));
    }

    @Override
    public void callphone(String id) {
        addSubscribe(mRetrofitHelper.getCall(id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<CallBean>(mView) {

                    @Override
                    public void handleResult(CallBean call) {
                        // Passes the whole CallBean on, so the view reads the number from it.
                        mView.Call(call);

                    }
                }));

    }

}
