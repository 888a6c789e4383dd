/*
 * Dagger factory for OrderEnterPresenter. get delegates to provideInstance, which takes a
 * RetrofitHelper from the provider and passes it to the presenter's constructor. A new presenter
 * is built on every get call; whether one is shared depends on the scope around this factory.
 */
package com.lormevan.client.search.p;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderEnterPresenter_Factory implements Factory<OrderEnterPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public OrderEnterPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public OrderEnterPresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  public static OrderEnterPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new OrderEnterPresenter(retrofitHelperProvider.get());
  }

  // Static entry point that wraps the provider without resolving it yet.
  public static OrderEnterPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new OrderEnterPresenter_Factory(retrofitHelperProvider);
  }

  // Builds a presenter directly from an existing RetrofitHelper and skips the provider.
  public static OrderEnterPresenter newOrderEnterPresenter(RetrofitHelper retrofitHelper) {
    return new OrderEnterPresenter(retrofitHelper);
  }
}
