/*
 * Dagger factory that builds a new SelectionPresenter on each get() call from the RetrofitHelper
 * provider. create wraps a provider, while newSelectionPresenter builds a presenter from an
 * already resolved helper.
 */
package com.lormevan.client.main.sort.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectionPresenter_Factory implements Factory<SelectionPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SelectionPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public SelectionPresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  public static SelectionPresenter provideInstance(Provider<RetrofitHelper> retrofitHelperProvider) {
    // The provider is resolved here, at construction, and the presenter keeps only the resulting
    // helper.
    return new SelectionPresenter(retrofitHelperProvider.get());
  }

  public static SelectionPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SelectionPresenter_Factory(retrofitHelperProvider);
  }

  public static SelectionPresenter newSelectionPresenter(RetrofitHelper retrofitHelper) {
    return new SelectionPresenter(retrofitHelper);
  }
}
