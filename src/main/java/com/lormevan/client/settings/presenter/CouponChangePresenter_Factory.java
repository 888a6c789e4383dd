/*
 * Dagger factory that turns a Provider of RetrofitHelper into CouponChangePresenter instances.
 */
package com.lormevan.client.settings.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponChangePresenter_Factory implements Factory<CouponChangePresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public CouponChangePresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public CouponChangePresenter get() {
    // Goes through provideInstance, so the instance route and the static route share one
    // construction step.
    return provideInstance(retrofitHelperProvider);
  }

  public static CouponChangePresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new CouponChangePresenter(retrofitHelperProvider.get());
  }

  /**
   * Wraps the given provider without calling it, and the helper is only requested when get runs.
   */
  public static CouponChangePresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new CouponChangePresenter_Factory(retrofitHelperProvider);
  }

  /**
   * Bypasses the provider for callers that pass a helper directly.
   */
  public static CouponChangePresenter newCouponChangePresenter(RetrofitHelper retrofitHelper) {
    return new CouponChangePresenter(retrofitHelper);
  }
}
