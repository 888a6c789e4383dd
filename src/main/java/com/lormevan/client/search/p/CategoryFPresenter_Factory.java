/*
 * Builds CategoryFPresenter instances from a RetrofitHelper provider. get goes through
 * provideInstance, which takes a helper and calls the constructor, while newCategoryFPresenter
 * builds one from a helper already in hand and create wraps a provider.
 */
package com.lormevan.client.search.p;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryFPresenter_Factory implements Factory<CategoryFPresenter> {
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public CategoryFPresenter_Factory(Provider<RetrofitHelper> mRetrofitHelperProvider) {
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public CategoryFPresenter get() {
    return provideInstance(mRetrofitHelperProvider);
  }

  public static CategoryFPresenter provideInstance(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Each call builds a new presenter, and the factory holds only the provider.
    return new CategoryFPresenter(mRetrofitHelperProvider.get());
  }

  public static CategoryFPresenter_Factory create(
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new CategoryFPresenter_Factory(mRetrofitHelperProvider);
  }

  public static CategoryFPresenter newCategoryFPresenter(RetrofitHelper mRetrofitHelper) {
    return new CategoryFPresenter(mRetrofitHelper);
  }
}
