/*
 * Dagger Factory for MoneyPresenter. get() delegates to provideInstance, which reads the
 * RetrofitHelper Provider and constructs a presenter on every call. create builds the factory from
 * a Provider, and newMoneyPresenter skips the Provider when a helper is already at hand.
 */
package com.lormevan.client.main.money.p;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoneyPresenter_Factory implements Factory<MoneyPresenter> {

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public MoneyPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public MoneyPresenter get() {
    // Nothing is cached, so two calls give two presenters.
    return provideInstance(retrofitHelperProvider);
  }

  public static MoneyPresenter provideInstance(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new MoneyPresenter(retrofitHelperProvider.get());
  }

  public static MoneyPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new MoneyPresenter_Factory(retrofitHelperProvider);
  }

  public static MoneyPresenter newMoneyPresenter(RetrofitHelper retrofitHelper) {
    return new MoneyPresenter(retrofitHelper);
  }
}
