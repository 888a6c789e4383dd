/*
 * Dagger factory for XiaorderPresenter. get routes through provideInstance, which takes a
 * RetrofitHelper from the stored Provider and constructs a new presenter per call, so no caching
 * occurs. create wraps a provider in a factory, and newXiaorderPresenter accepts a helper
 * directly.
 */
package com.lormevan.client.details.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class XiaorderPresenter_Factory implements Factory<XiaorderPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public XiaorderPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  // Each call yields a separate presenter instance.
  @Override
  public XiaorderPresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  public static XiaorderPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new XiaorderPresenter(retrofitHelperProvider.get());
  }

  public static XiaorderPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new XiaorderPresenter_Factory(retrofitHelperProvider);
  }

  public static XiaorderPresenter newXiaorderPresenter(RetrofitHelper retrofitHelper) {
    return new XiaorderPresenter(retrofitHelper);
  }
}
