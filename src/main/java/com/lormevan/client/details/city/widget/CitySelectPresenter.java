/*
 * Loads the bundled city list off the main thread, parses it with Gson into CityFile, and on the
 * main thread sorts the cities by section and resolves the hot-city names to city objects. It then
 * builds mAllData from a made-up hot row followed by the sorted cities, keeps the cities alone in
 * mCities, and passes both lists to the view. getAllData returns mAllData, and queryForText
 * filters mCities. Both lists stay empty until getCityData has finished once.
 */
package com.lormevan.client.details.city.widget;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.CitysBean;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter of the city picker. The cities and their districts ship with the app (assets/city.json:
 * "hot" names the hot cities, "city" lists every city with its section letter and districts), so
 * no request is made.
 */
public class CitySelectPresenter extends RxPresenter<CitySelectContract.View> implements CitySelectContract.Presenter {

    private static final String CITY_FILE = "city.json";
    /**
     * Serves as both the name and the section of the made-up first row of mAllData.
     */
    private static final String HOT_SECTION = "热门城市";

    private Context mContext;
    private RetrofitHelper mRetrofitHelper;

    /** Whole list as shown: the hot row first, then every city ordered by section. */
    private List<CitysBean> mAllData = new ArrayList<>();
    /** Cities only, without the hot row: what the search looks in. */
    private List<CitysBean> mCities = new ArrayList<>();

    @Inject
    public CitySelectPresenter(Context context, RetrofitHelper retrofitHelper) {
        this.mContext = context;
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void getCityData() {
        // fromCallable waits until subscription to call readCityFile. The file is read on the io
        // scheduler and the result comes back on the main thread. An exception thrown while
        // opening or parsing the file reaches onError instead of handleResult.
        Subscription subscription = Observable.fromCallable(this::readCityFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<CityFile>(mView) {
                    @Override
                    public void handleResult(CityFile file) {
                        // Copies the list so that sorting never changes the parsed one. A file
                        // without "city" gives an empty list.
                        List<CitysBean> cities = file.city == null ? new ArrayList<>() : new ArrayList<>(file.city);
                        // Collections.sort is stable, so cities that share a section letter keep
                        // their order from the file.
                        Collections.sort(cities, (a, b) -> a.getSection().compareTo(b.getSection()));

                        // Hot cities follow the order of file.hot. A name that matches no city is
                        // skipped, and the break stops at the first city with that name.
                        List<CitysBean> hot = new ArrayList<>();
                        if (file.hot != null) {
                            for (String name : file.hot) {
                                for (CitysBean city : cities) {
                                    if (TextUtils.equals(name, city.getN())) {
                                        hot.add(city);
                                        break;
                                    }
                                }
                            }
                        }

                        // Both fields are replaced only once parsing has worked. mAllData gets a
                        // new list instead of being cleared, so the list handed to the view
                        // earlier is left unchanged.
                        mCities = cities;
                        mAllData = new ArrayList<>();
                        // The adapter shows the hot grid in place of row 0 when its section starts with "热".
                        JsonObject hotRow = new JsonObject();
                        hotRow.addProperty("n", HOT_SECTION);
                        hotRow.addProperty("section", HOT_SECTION);
                        // Gson builds the row from the JsonObject, so only n and section are set
                        // on it.
                        mAllData.add(new Gson().fromJson(hotRow, CitysBean.class));
                        mAllData.addAll(cities);

                        // The view may already be detached when the file finishes loading.
                        if (mView != null) {
                            mView.showCityList(mAllData, hot);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.showHint("城市数据读取失败");
                        }
                    }
                });
        // Registers the subscription with the RxPresenter base so it is tracked together with the
        // presenter's other subscriptions.
        addSubscribe(subscription);
    }

    private CityFile readCityFile() throws Exception {
        // try-with-resources closes the reader even if parsing throws. The file is read as UTF-8.
        try (Reader reader = new InputStreamReader(mContext.getAssets().open(CITY_FILE), "UTF-8")) {
            return new Gson().fromJson(reader, CityFile.class);
        }
    }

    @Override
    public List<CitysBean> getAllData() {
        // Returns the same list object that was passed to showCityList.
        return mAllData;
    }

    @Override
    public List<CitysBean> queryForText(String key) {
        List<CitysBean> result = new ArrayList<>();
        String text = key == null ? "" : key.trim();
        for (CitysBean city : mCities) {
            // Cities without a name are skipped instead of being matched.
            if (city.getN() != null && city.getN().contains(text)) {
                result.add(city);
            }
        }
        return result;
    }

    /** Layout of assets/city.json. */
    private static class CityFile {
        List<String> hot;
        List<CitysBean> city;
    }
}
