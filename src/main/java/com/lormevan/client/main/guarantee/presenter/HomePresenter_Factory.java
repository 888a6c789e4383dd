/*
 * Creates HomePresenter instances for Dagger from a RetrofitHelper provider. get() resolves the
 * helper again and builds a new presenter on every call, create wraps a provider in a factory, and
 * newHomePresenter builds a presenter from a helper the caller already holds.
 */
package com.lormevan.client.main.guarantee.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public HomePresenter_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public HomePresenter get() {
    return provideInstance(mRetrofitHelperProvider);
  }

  public static HomePresenter provideInstance(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // The provider is asked inside this call, so whether two presenters share one helper depends
    // on how that provider is scoped.
    return new HomePresenter(mRetrofitHelperProvider.get());
  }

  public static HomePresenter_Factory create(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new HomePresenter_Factory(mRetrofitHelperProvider);
  }

  public static HomePresenter newHomePresenter(RetrofitHelper mRetrofitHelper) {
    return new HomePresenter(mRetrofitHelper);
  }
}
