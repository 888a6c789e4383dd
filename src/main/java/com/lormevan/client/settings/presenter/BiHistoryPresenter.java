package com.lormevan.client.settings.presenter;

import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.HistorListBean;
import com.lormevan.client.settings.presenter.contract.BiHistoryContract;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Presenter that fetches the history record for a status and hands it to the view.
 */
public class BiHistoryPresenter extends RxPresenter<BiHistoryContract.View> implements BiHistoryContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public BiHistoryPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getData(String status) {
        // The status is forwarded as is; it is never checked here.
        Subscription vs = mRetrofitHelper.getHisList(status)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<HistorListBean>(mView) {
                    @Override
                    public void handleResult(HistorListBean bean) {
                        mView.Succes(bean);
                    }
                });
        // Tracked by RxPresenter along with the presenter's other subscriptions.
        addSubscribe(vs);
    }
}
