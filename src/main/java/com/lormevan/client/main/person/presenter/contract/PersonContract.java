/*
 * Pairs the person screen's view callbacks with the presenter calls behind them: getUseInfo ends
 * in Succes with a MineResult, and getTotalNum ends in setTotalNum with a TotalNumBen.
 */
package com.lormevan.client.main.person.presenter.contract;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.MineResult;
import com.lormevan.client.bean.TotalNumBen;

public interface PersonContract {
    interface View extends BaseView {
        void Succes(MineResult mineResult);

        void setTotalNum(TotalNumBen totalNumBen);

    }

    interface Presenter extends BasePresenter<View> {
        void getUseInfo();
        void getTotalNum();
    }
}
