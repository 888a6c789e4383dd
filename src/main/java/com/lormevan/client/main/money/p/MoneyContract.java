/*
 * Links the money screens' view callbacks to MoneyPresenter's requests. getMemberPayList answers
 * through setData, getWallet through setWallet and payCharge through setPayChage. Every argument
 * is a string passed unchanged to the matching RetrofitHelper call.
 */
package com.lormevan.client.main.money.p;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.GoIndexPayBen;
import com.lormevan.client.bean.MemberPayList;
import com.lormevan.client.bean.WalletBen;

import java.util.List;

public interface MoneyContract {


    interface View extends BaseView {

        void  setData(List<MemberPayList> list);
        void  setWallet(WalletBen walletBen);

        void  setPayChage(GoIndexPayBen goIndexPayBen);
    }

    interface Presenter extends BasePresenter<MoneyContract.View> {
        void  getMemberPayList();
        /**
         * page and date are passed to getWallet as strings.
         */
        void  getWallet(String page,String date);
        /**
         * payment and pay_money go to RetrofitHelper.payCharge as given; the result arrives at
         * setPayChage.
         */
        void  payCharge(String payment,String pay_money);
    }
}
