/*
 * Dagger factory for EnclosurePresenter whose only state is the RetrofitHelper provider passed to
 * its constructor.
 */
package com.lormevan.client.settings.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnclosurePresenter_Factory implements Factory<EnclosurePresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public EnclosurePresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public EnclosurePresenter get() {
    // Returns a new presenter on each call instead of reusing one.
    return provideInstance(retrofitHelperProvider);
  }

  public static EnclosurePresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new EnclosurePresenter(retrofitHelperProvider.get());
  }

  /**
   * Static creation helper that stores the provider and defers calling it until get runs.
   */
  public static EnclosurePresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new EnclosurePresenter_Factory(retrofitHelperProvider);
  }

  /**
   * Alternative path that takes a RetrofitHelper which is already built.
   */
  public static EnclosurePresenter newEnclosurePresenter(RetrofitHelper retrofitHelper) {
    return new EnclosurePresenter(retrofitHelper);
  }
}
