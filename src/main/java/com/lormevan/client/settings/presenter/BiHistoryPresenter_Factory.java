/*
 * Dagger factory for BiHistoryPresenter that holds only a Provider of RetrofitHelper and builds
 * each presenter around whatever that provider returns.
 */
package com.lormevan.client.settings.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiHistoryPresenter_Factory implements Factory<BiHistoryPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public BiHistoryPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public BiHistoryPresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  public static BiHistoryPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // The provider is queried here, when a presenter is built, not when the factory is created.
    return new BiHistoryPresenter(retrofitHelperProvider.get());
  }

  public static BiHistoryPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new BiHistoryPresenter_Factory(retrofitHelperProvider);
  }

  /**
   * Direct constructor path for callers that already hold a RetrofitHelper.
   */
  public static BiHistoryPresenter newBiHistoryPresenter(RetrofitHelper retrofitHelper) {
    return new BiHistoryPresenter(retrofitHelper);
  }
}
