/*
 * Pairs a view that receives one CouponBean through Succse with a presenter whose getList filters
 * by a status String.
 */
package com.lormevan.client.settings.presenter.contract;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.CouponBean;

public interface CouponContract {
    interface View extends BaseView {
        void Succse(CouponBean couponBeanList);

    }

    interface Presenter extends BasePresenter<View> {

        void getList(String status);
    }
}
