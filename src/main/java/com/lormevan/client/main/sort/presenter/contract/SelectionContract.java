package com.lormevan.client.main.sort.presenter.contract;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.UserAnalysisBen;
import com.lormevan.client.bean.UserSearchBen;

import java.util.List;

/**
 * Contract pairing the search/selection screen's view with its presenter; the presenter fetches
 * data and reports it back through the view callbacks.
 */
public interface SelectionContract {


    interface View extends BaseView {
        /**
         * @param sortBen 返回数据
         */
        void showSortList(List<UserSearchBen.DataBean> sortBen);

        void showUserAnalysis(List<UserAnalysisBen.ResultBean.PoisBean> poisBeans);
    }

    interface Presenter extends BasePresenter<SelectionContract.View> {
        /**
         * Searches by keyword within a region; results come back through showSortList.
         */
        void getUserSearch(String keyword,String region);

        /**
         * Looks up points of interest around the given longitude and latitude; results come back
         * through showUserAnalysis.
         */
        void getUserAnalysis(String lng,String lat);
    }

}
