/*
 * Dagger factory for ServantPresenter. get calls provideInstance, which draws a RetrofitHelper
 * from the Provider and builds a fresh presenter on each call. create produces a factory around a
 * given provider, and newServantPresenter constructs a presenter from a helper supplied directly.
 */
package com.lormevan.client.details.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServantPresenter_Factory implements Factory<ServantPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ServantPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public ServantPresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  // Used by get, with one provider lookup per presenter built.
  public static ServantPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ServantPresenter(retrofitHelperProvider.get());
  }

  public static ServantPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ServantPresenter_Factory(retrofitHelperProvider);
  }

  public static ServantPresenter newServantPresenter(RetrofitHelper retrofitHelper) {
    return new ServantPresenter(retrofitHelper);
  }
}
