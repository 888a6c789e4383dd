/*
 * Creates BaoxiuPresenter instances for Dagger. get() asks the provider for a RetrofitHelper and
 * passes it to the presenter's constructor, so every call returns a new presenter. create wraps a
 * provider in a factory, and newBaoxiuPresenter builds a presenter directly from a helper the
 * caller already holds.
 */
package com.lormevan.client.main.guarantee.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaoxiuPresenter_Factory implements Factory<BaoxiuPresenter> {
  /**
   * Queried once per get() call, not when the factory is built, so the provider's own scoping
   * decides whether presenters share one helper.
   */
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public BaoxiuPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public BaoxiuPresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  public static BaoxiuPresenter provideInstance(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new BaoxiuPresenter(retrofitHelperProvider.get());
  }

  public static BaoxiuPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new BaoxiuPresenter_Factory(retrofitHelperProvider);
  }

  public static BaoxiuPresenter newBaoxiuPresenter(RetrofitHelper retrofitHelper) {
    return new BaoxiuPresenter(retrofitHelper);
  }
}
