/*
 * Money-screen presenter. Its three methods follow one pattern: show the view's progress dialog,
 * start a RetrofitHelper request, then in handleResult pass the typed result to a View setter and
 * dismiss the dialog. The explicit type argument on rxSchedulerHelper names the stream type, so
 * each CommonSubscriber receives the exact bean type. Subscriptions go to addSubscribe from
 * RxPresenter.
 */
package com.lormevan.client.main.money.p;

import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.GoIndexPayBen;
import com.lormevan.client.bean.MemberPayList;
import com.lormevan.client.bean.WalletBen;

import java.util.List;

import javax.inject.Inject;

public class MoneyPresenter extends RxPresenter<MoneyContract.View> implements MoneyContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public MoneyPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getWallet(String page,String date) {
        // The dialog is shown before the request and dismissed in handleResult after setWallet, so
        // the view is already updated when the dialog closes.
        mView.showProgressDialog();
        // page and date pass through untouched; this presenter does no paging arithmetic or date
        // formatting.
        addSubscribe(mRetrofitHelper.getWallet(page,date).compose(RxUtil.<WalletBen>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<WalletBen>(mView) {
                    @Override
                    public void handleResult(WalletBen data) {
                        mView.setWallet(data);
                        mView.dismissProgressDialog();
                    }
                }));
    }

    @Override
    public void getMemberPayList() {
        mView.showProgressDialog();
        // This is the same plan-list request RechargePagePresenter.getMemberPayList makes,
        // delivered to setData.
        addSubscribe(mRetrofitHelper.getMemberPayList().compose(RxUtil.<List<MemberPayList>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<MemberPayList>>(mView) {
                    @Override
                    public void handleResult(List<MemberPayList> data) {
                        mView.setData(data);
                        mView.dismissProgressDialog();
                    }
                }));
    }

    @Override
    public void payCharge(String payment,String pay_money) {
        mView.showProgressDialog();
        addSubscribe(mRetrofitHelper.payCharge(payment,pay_money).compose(RxUtil.<GoIndexPayBen>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<GoIndexPayBen>(mView) {
                    @Override
                    public void handleResult(GoIndexPayBen data) {
                        // The pay response goes to the view unchanged; any next step with
                        // GoIndexPayBen is left to setPayChage.
                        mView.setPayChage(data);
                        mView.dismissProgressDialog();
                    }
                }));
    }


}
