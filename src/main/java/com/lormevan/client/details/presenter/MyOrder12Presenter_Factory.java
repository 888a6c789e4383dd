/*
 * Dagger factory for MyOrder12Presenter. Through get and provideInstance, each request takes a
 * RetrofitHelper from the stored Provider and constructs a separate presenter, so nothing is
 * cached. create wraps a provider, and newMyOrder12Presenter builds from a helper the caller
 * already has.
 */
package com.lormevan.client.details.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyOrder12Presenter_Factory implements Factory<MyOrder12Presenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public MyOrder12Presenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  // Delegates to provideInstance, so instance creation has only one path.
  @Override
  public MyOrder12Presenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  public static MyOrder12Presenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new MyOrder12Presenter(retrofitHelperProvider.get());
  }

  public static MyOrder12Presenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new MyOrder12Presenter_Factory(retrofitHelperProvider);
  }

  public static MyOrder12Presenter newMyOrder12Presenter(RetrofitHelper retrofitHelper) {
    return new MyOrder12Presenter(retrofitHelper);
  }
}
