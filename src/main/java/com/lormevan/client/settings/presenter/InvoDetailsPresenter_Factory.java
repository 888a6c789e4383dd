/*
 * Dagger factory for InvoDetailsPresenter that holds the Provider of RetrofitHelper used to build
 * each presenter.
 */
package com.lormevan.client.settings.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoDetailsPresenter_Factory implements Factory<InvoDetailsPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public InvoDetailsPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public InvoDetailsPresenter get() {
    // There is no caching, so every get builds a new presenter through provideInstance.
    return provideInstance(retrofitHelperProvider);
  }

  public static InvoDetailsPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // The provider is called once for each presenter built here.
    return new InvoDetailsPresenter(retrofitHelperProvider.get());
  }

  /**
   * Wraps the given provider without calling it.
   */
  public static InvoDetailsPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new InvoDetailsPresenter_Factory(retrofitHelperProvider);
  }

  /**
   * Constructor shortcut for a caller that already holds a RetrofitHelper.
   */
  public static InvoDetailsPresenter newInvoDetailsPresenter(RetrofitHelper retrofitHelper) {
    return new InvoDetailsPresenter(retrofitHelper);
  }
}
