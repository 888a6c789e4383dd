package com.lormevan.client.details.presenter.contract;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.WithdrawalResult;

/**
 * Withdrawal contract whose view has two success callbacks that carry the same result type.
 */
public interface WithdrawalContract {
    interface View extends BaseView {
        void Succes(WithdrawalResult bean);
        void OneSucces(WithdrawalResult bean);
    }
    interface Presenter extends BasePresenter<View> {
        /**
         * Takes the amount to withdraw; null only asks for the balance.
         */
        void getData(String money);
    }
}
