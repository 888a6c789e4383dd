/*
 * Runs the search screen's three server calls and reports each result to the attached
 * SearchContract.View. Every request is composed with RxUtil's scheduler transformer and
 * registered through addSubscribe, so RxPresenter holds the subscription. The view is updated only
 * from handleResult. Keyword search and history both read the current city from the UserData
 * singleton at call time. None of these calls shows a progress dialog.
 */
package com.lormevan.client.search.p;

import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.HistorySearchBen;
import com.lormevan.client.bean.SearchBen;
import com.lormevan.client.utils.UserData;

import java.util.List;

import javax.inject.Inject;

public class SearchPresenter extends RxPresenter<SearchContract.View>
        implements SearchContract.Presenter{
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public SearchPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper=mRetrofitHelper;
    }

    @Override
    public void getSearchBen(String keyword, String cityName) {
        // cityName is ignored; the city always comes from UserData at call time, so a city change
        // affects the next search.
        addSubscribe(mRetrofitHelper.getSearch(keyword,UserData.getInstance().getIsCity())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<SearchBen>>(mView) {
                    @Override
                    public void handleResult(List<SearchBen> searchBens) {
                        mView.searchData(searchBens);
                    }
                }));
    }

    @Override
    public void clearSearch() {
        // The server's String reply is never read; only a successful reply triggers the view's
        // clearSearch.
        addSubscribe(mRetrofitHelper.clearSearch()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<String>(mView) {
                    @Override
                    public void handleResult(String s) {
                        mView.clearSearch();
                    }
                }));
    }

    @Override
    public void getHistorySearch() {
        // History is fetched per city, so changing the city in UserData and calling this again
        // loads that city's list.
        addSubscribe(mRetrofitHelper.getHistorySearch(UserData.getInstance().getIsCity())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<HistorySearchBen>(mView) {
                    @Override
                    public void handleResult(HistorySearchBen historySearchBen) {
                        mView.setSearchHistory(historySearchBen);
                    }
                }));
    }
}
