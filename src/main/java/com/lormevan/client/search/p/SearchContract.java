/*
 * Pairs the search screen's view callbacks with the presenter calls that feed them: keyword
 * search, history lookup and history clearing.
 */
package com.lormevan.client.search.p;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.HistorySearchBen;
import com.lormevan.client.bean.SearchBen;

import java.util.List;

public interface SearchContract {
    /**
     * Each callback runs once per successful presenter request and receives the parsed server
     * response.
     */
    interface View extends BaseView{
        void searchData(List<SearchBen> data);
        void setSearchHistory(HistorySearchBen ben);
        /**
         * Called after the server confirms the history was cleared; it carries no data.
         */
        void clearSearch();
    }
    interface Presenter extends BasePresenter<View>{
        /**
         * Only the first argument is sent to the server; SearchPresenter ignores cityName.
         */
        void getSearchBen(String keyword,String cityName);
        void clearSearch();
        void getHistorySearch();
    }
}
