/*
 * Builds CategoryPresenter instances from a RetrofitHelper provider. get goes through
 * provideInstance, which takes a helper from the provider and calls the constructor, and
 * newCategoryPresenter does the same with a helper passed in directly. create wraps a provider in
 * a new factory.
 */
package com.lormevan.client.search.p;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryPresenter_Factory implements Factory<CategoryPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public CategoryPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public CategoryPresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  public static CategoryPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Nothing is cached here, so every call yields a new presenter.
    return new CategoryPresenter(retrofitHelperProvider.get());
  }

  public static CategoryPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new CategoryPresenter_Factory(retrofitHelperProvider);
  }

  public static CategoryPresenter newCategoryPresenter(RetrofitHelper retrofitHelper) {
    return new CategoryPresenter(retrofitHelper);
  }
}
