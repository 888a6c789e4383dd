/*
 * Dagger factory for CouponPresenter that holds a single Provider of RetrofitHelper and builds a
 * new presenter on each request.
 */
package com.lormevan.client.settings.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public CouponPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public CouponPresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  public static CouponPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // One provider lookup is made per presenter, and whether successive presenters share a helper
    // depends on how that provider is scoped.
    return new CouponPresenter(retrofitHelperProvider.get());
  }

  public static CouponPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new CouponPresenter_Factory(retrofitHelperProvider);
  }

  /**
   * Constructs the presenter from an existing helper with no Provider involved.
   */
  public static CouponPresenter newCouponPresenter(RetrofitHelper retrofitHelper) {
    return new CouponPresenter(retrofitHelper);
  }
}
