package com.lormevan.client.details.city.widget;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.CityBean;
import com.lormevan.client.bean.CitysBean;

import java.util.List;

/**
 * Contract of the city picker: the presenter loads the city list (hot row first) and filters it by
 * name for the search box.
 */
public interface CitySelectContract {

    interface View extends BaseView {
        void getcitySucces(CityBean city);

        /**
         * hotData fills the hot-city row shown above the full list.
         */
        void showCityList(List<CitysBean> cityData, List<CitysBean> hotData);
    }

    interface Presenter extends BasePresenter<View> {
        void getCityData();

        List<CitysBean> getAllData();

        /**
         * Returns the cities whose names match key, for the search box.
         */
        List<CitysBean> queryForText(String key);
    }
}
