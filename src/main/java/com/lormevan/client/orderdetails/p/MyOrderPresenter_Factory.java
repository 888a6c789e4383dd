/*
 * Builds MyOrderPresenter instances for Dagger from a RetrofitHelper provider. get and
 * provideInstance call the provider and construct a new presenter each time, so no instance is
 * cached here. create wraps a provider in a factory, and newMyOrderPresenter builds one from a
 * given RetrofitHelper.
 */
package com.lormevan.client.orderdetails.p;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderPresenter_Factory implements Factory<MyOrderPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public MyOrderPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public MyOrderPresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  public static MyOrderPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new MyOrderPresenter(retrofitHelperProvider.get());
  }

  public static MyOrderPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new MyOrderPresenter_Factory(retrofitHelperProvider);
  }

  public static MyOrderPresenter newMyOrderPresenter(RetrofitHelper retrofitHelper) {
    return new MyOrderPresenter(retrofitHelper);
  }
}
