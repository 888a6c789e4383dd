/*
 * Builds DetailsOrderPresenter instances, the type that both the details-order and goods-comment
 * activities receive. get goes through provideInstance, which takes a RetrofitHelper from the
 * provider and calls the constructor, while newDetailsOrderPresenter takes a helper directly and
 * create wraps a provider.
 */
package com.lormevan.client.search.p;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsOrderPresenter_Factory implements Factory<DetailsOrderPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public DetailsOrderPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public DetailsOrderPresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  public static DetailsOrderPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Every call yields a new presenter, and the factory keeps only the provider.
    return new DetailsOrderPresenter(retrofitHelperProvider.get());
  }

  public static DetailsOrderPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new DetailsOrderPresenter_Factory(retrofitHelperProvider);
  }

  public static DetailsOrderPresenter newDetailsOrderPresenter(RetrofitHelper retrofitHelper) {
    return new DetailsOrderPresenter(retrofitHelper);
  }
}
