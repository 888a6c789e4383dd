/*
 * Dagger factory that builds AboutUsPresenter instances from a Provider of RetrofitHelper. get and
 * provideInstance ask the provider on every call, while newAboutUsPresenter takes a helper that is
 * already built.
 */
package com.lormevan.client.settings.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AboutUsPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public AboutUsPresenter get() {
    // Each call yields a new presenter, and whether the helper is shared depends on the provider's
    // scope.
    return provideInstance(retrofitHelperProvider);
  }

  public static AboutUsPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AboutUsPresenter(retrofitHelperProvider.get());
  }

  public static AboutUsPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AboutUsPresenter_Factory(retrofitHelperProvider);
  }

  /**
   * Skips the provider entirely, so the caller chooses the helper.
   */
  public static AboutUsPresenter newAboutUsPresenter(RetrofitHelper retrofitHelper) {
    return new AboutUsPresenter(retrofitHelper);
  }
}
