/*
 * Dagger Factory for RechargePagePresenter. Each get() resolves the RetrofitHelper Provider and
 * constructs a new presenter through provideInstance. create wraps a Provider, and
 * newRechargePagePresenter builds one directly from a resolved helper.
 */
package com.lormevan.client.main.money.p;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePagePresenter_Factory implements Factory<RechargePagePresenter> {

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public RechargePagePresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public RechargePagePresenter get() {
    // No instance is kept, so each activity injection through this factory receives its own
    // presenter.
    return provideInstance(retrofitHelperProvider);
  }

  public static RechargePagePresenter provideInstance(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new RechargePagePresenter(retrofitHelperProvider.get());
  }

  public static RechargePagePresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new RechargePagePresenter_Factory(retrofitHelperProvider);
  }

  public static RechargePagePresenter newRechargePagePresenter(RetrofitHelper retrofitHelper) {
    return new RechargePagePresenter(retrofitHelper);
  }
}
