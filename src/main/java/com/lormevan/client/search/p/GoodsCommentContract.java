/*
 * Pairs a search presenter with its view. The presenter runs a keyword search for a city, sends a
 * clear-searches request and loads past searches for a city. The view receives the results, a
 * clear notice and the history.
 */
package com.lormevan.client.search.p;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.HistorySearchBen;
import com.lormevan.client.bean.SearchBen;

import java.util.List;

public interface GoodsCommentContract {

  interface Presenter extends BasePresenter<View> {

    /**
     * The second argument is the city the search is scoped to.
     */
    void getSearchBen(String keyword, String cityName);

    void clearSearch();

    void getHistorySearch(String cityName);
  }

  interface View extends BaseView {

    void searchData(List<SearchBen> searchBenList);

    void clearSearch();

    void setSearchHistory(HistorySearchBen data);

  }
}
