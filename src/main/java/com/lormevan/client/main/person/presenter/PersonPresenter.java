/*
 * Loads the person screen's data through the injected RetrofitHelper and passes each result to the
 * attached PersonContract.View. Each request is scheduled through RxUtil.rxSchedulerHelper and
 * handled by a CommonSubscriber built with mView. Each request is also registered through
 * addSubscribe from RxPresenter. getUseInfo stores the balance in the UserData singleton before
 * calling the view. mView is read when each call starts and again in handleResult, so a view must
 * be attached first.
 */
package com.lormevan.client.main.person.presenter;

import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.MineResult;
import com.lormevan.client.bean.TotalNumBen;
import com.lormevan.client.main.person.presenter.contract.PersonContract;
import com.lormevan.client.utils.UserData;

import javax.inject.Inject;

public class PersonPresenter extends RxPresenter<PersonContract.View> implements PersonContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public PersonPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * 获取用户信息
     */
    @Override
    public void getUseInfo() {
        // Returns at once; the MineResult arrives later in handleResult.
        addSubscribe(mRetrofitHelper.getUserInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<MineResult>(mView) {
                    @Override
                    public void handleResult(MineResult mineResult) {
                        //保存余额
                        UserData.getInstance().setBalance(mineResult.getBalance());
                        mView.Succes(mineResult);

                    }

                }));

    }

    /**
     * 获取数量统计
     */
    @Override
    public void getTotalNum() {
        addSubscribe(mRetrofitHelper.getTotalNum()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<TotalNumBen>(mView) {
                    @Override
                    public void handleResult(TotalNumBen totalNumBen) {
                        mView.setTotalNum(totalNumBen);
                    }
                }));
    }


}
