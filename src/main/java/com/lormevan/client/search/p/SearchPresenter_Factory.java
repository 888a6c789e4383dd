/*
 * Dagger factory for SearchPresenter that takes a RetrofitHelper from its provider and passes it
 * to the constructor. Each get call goes through provideInstance and returns a new presenter.
 * create wraps the provider for the component, and newSearchPresenter takes a helper the caller
 * already has.
 */
package com.lormevan.client.search.p;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  // Resolved on each get call, not when the factory is constructed.
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SearchPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public SearchPresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  public static SearchPresenter provideInstance(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SearchPresenter(retrofitHelperProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SearchPresenter_Factory(retrofitHelperProvider);
  }

  public static SearchPresenter newSearchPresenter(RetrofitHelper retrofitHelper) {
    return new SearchPresenter(retrofitHelper);
  }
}
