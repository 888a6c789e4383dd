/*
 * Keeps the App only to read the base_url string; both providers are @Singleton, so the app
 * component builds each one once.
 */
package com.lormevan.client.base.di.module;

import com.lormevan.client.App;
import com.lormevan.client.R;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.api.Api;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the HTTP stack once for the whole app: OkHttp, Retrofit on the base_url setting, the Api
 * and the RetrofitHelper over it.
 */
@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Api provideApi() {
        // Retrofit rejects a base_url that does not end in '/'; the RxJava adapter lets Api
        // methods return Observables, and the Gson converter reads the JSON replies.
        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.base_url))
                .client(new OkHttpClient.Builder().build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api.class);
    }

    @Provides
    @Singleton
    RetrofitHelper provideRetrofitHelper(Api api) {
        // Takes the Api from the graph, so the helper wraps the single cached Api.
        return new RetrofitHelper(api);
    }
}
