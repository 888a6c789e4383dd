/*
 * Pairs a presenter with a view that receives a list of CouponChangeBen through Succse.
 * getCouponChange takes a code, while getHasChange takes no arguments.
 */
package com.lormevan.client.settings.presenter.contract;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.CouponChangeBen;

import java.util.List;

public interface CouponChangeContract {
    interface View extends BaseView {
        void Succse(List<CouponChangeBen> changeBenList);

    }

    interface Presenter extends BasePresenter<View> {

        void getCouponChange(String code);

        void getHasChange();
    }
}
