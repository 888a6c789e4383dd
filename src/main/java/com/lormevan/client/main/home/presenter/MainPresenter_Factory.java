/*
 * Dagger Factory that builds a new MainPresenter on each get(). It takes the RetrofitHelper from
 * the stored Provider at that moment, not when the factory is built. create wraps a Provider in a
 * factory, while newMainPresenter builds a presenter from an already-resolved helper.
 */
package com.lormevan.client.main.home.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public MainPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public MainPresenter get() {
    // No instance is cached here, so each call yields a distinct presenter.
    return provideInstance(retrofitHelperProvider);
  }

  public static MainPresenter provideInstance(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new MainPresenter(retrofitHelperProvider.get());
  }

  public static MainPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new MainPresenter_Factory(retrofitHelperProvider);
  }

  public static MainPresenter newMainPresenter(RetrofitHelper retrofitHelper) {
    return new MainPresenter(retrofitHelper);
  }
}
