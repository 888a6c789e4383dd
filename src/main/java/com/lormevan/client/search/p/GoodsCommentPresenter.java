/*
 * Runs keyword search and search history for a GoodsCommentContract view. getSearchBen requests
 * matches for a keyword in a city, getHistorySearch loads past searches for a city, and
 * clearSearch sends a clear request through RetrofitHelper and then tells the view. Each request
 * uses RxUtil's schedulers and is passed to addSubscribe. None of them shows a progress dialog,
 * and the view hears back only from handleResult.
 */
package com.lormevan.client.search.p;

import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.HistorySearchBen;
import com.lormevan.client.bean.SearchBen;

import java.util.List;

import javax.inject.Inject;

public class GoodsCommentPresenter extends RxPresenter<GoodsCommentContract.View>
    implements GoodsCommentContract.Presenter {

  private RetrofitHelper mRetrofitHelper;

  @Inject
  public GoodsCommentPresenter(RetrofitHelper mRetrofitHelper) {
    this.mRetrofitHelper = mRetrofitHelper;
  }


  @Override
  public void getSearchBen(String keyword, String cityName) {
    // The second parameter is the city the search is scoped to.
    addSubscribe(mRetrofitHelper.getSearch(keyword, cityName)
        .compose(RxUtil.<List<SearchBen>>rxSchedulerHelper())
        .subscribe(new CommonSubscriber<List<SearchBen>>(mView) {
          @Override
          public void handleResult(List<SearchBen> result) {
            mView.searchData(result);
          }
        }));
  }

  @Override
  public void clearSearch() {
    // The String result is ignored. mView.clearSearch runs only from handleResult, so the view is
    // cleared only after the request succeeds.
    addSubscribe(mRetrofitHelper.clearSearch()
        .compose(RxUtil.<String>rxSchedulerHelper())
        .subscribe(new CommonSubscriber<String>(mView) {
          @Override
          public void handleResult(String result) {
            mView.clearSearch();
          }
        }));
  }

  @Override
  public void getHistorySearch(String cityName) {
    // History is requested for the city passed in.
    addSubscribe(mRetrofitHelper.getHistorySearch(cityName)
        .compose(RxUtil.<HistorySearchBen>rxSchedulerHelper())
        .subscribe(new CommonSubscriber<HistorySearchBen>(mView) {
          @Override
          public void handleResult(HistorySearchBen result) {
            mView.setSearchHistory(result);
          }
        }));
  }

}
