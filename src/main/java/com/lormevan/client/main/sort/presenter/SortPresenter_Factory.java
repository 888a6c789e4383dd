/*
 * Dagger factory for SortPresenter: get() and provideInstance resolve the RetrofitHelper provider
 * and construct a new presenter every time. Each new presenter also opens its own RxBus
 * subscription in its constructor. create and newSortPresenter are the static entry points.
 */
package com.lormevan.client.main.sort.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortPresenter_Factory implements Factory<SortPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SortPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public SortPresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  public static SortPresenter provideInstance(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SortPresenter(retrofitHelperProvider.get());
  }

  public static SortPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SortPresenter_Factory(retrofitHelperProvider);
  }

  public static SortPresenter newSortPresenter(RetrofitHelper retrofitHelper) {
    return new SortPresenter(retrofitHelper);
  }
}
