/*
 * Dagger factory that creates InvoLisPresenter from a RetrofitHelper provider. get resolves the
 * provider and constructs a new presenter through provideInstance on every call, so nothing is
 * cached here. create wraps a provider in a factory, and newInvoLisPresenter builds a presenter
 * from an already resolved RetrofitHelper.
 */
package com.lormevan.client.settings.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoLisPresenter_Factory implements Factory<InvoLisPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public InvoLisPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public InvoLisPresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  public static InvoLisPresenter provideInstance(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new InvoLisPresenter(retrofitHelperProvider.get());
  }

  public static InvoLisPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new InvoLisPresenter_Factory(retrofitHelperProvider);
  }

  public static InvoLisPresenter newInvoLisPresenter(RetrofitHelper retrofitHelper) {
    return new InvoLisPresenter(retrofitHelper);
  }
}
