/*
 * Declares the home screen's contract: the View receives home data through setHomeData and an
 * Integer through setIsCity. The Presenter offers getHomeData by id and two getIsCity overloads,
 * one taking a FragmentActivity and one a city name.
 */
package com.lormevan.client.main.guarantee.presenter;

import androidx.fragment.app.FragmentActivity;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.HomeDataBen;

public interface HomeContract {

    interface View extends BaseView {
        void setHomeData(HomeDataBen homeDataBen);
        void setIsCity(Integer result);
    }

    interface Presenter extends BasePresenter<HomeContract.View> {
        void getHomeData(String id);
        void getIsCity(FragmentActivity context);
        void getIsCity(String mDefaultCityName);
    }
}
