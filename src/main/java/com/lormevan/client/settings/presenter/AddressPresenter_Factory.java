/*
 * Dagger factory that creates AddressPresenter objects, each built around a RetrofitHelper
 * obtained from the stored Provider.
 */
package com.lormevan.client.settings.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPresenter_Factory implements Factory<AddressPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AddressPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public AddressPresenter get() {
    // Every get call asks the provider again and returns a fresh presenter rather than caching
    // one.
    return provideInstance(retrofitHelperProvider);
  }

  public static AddressPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AddressPresenter(retrofitHelperProvider.get());
  }

  /**
   * Static entry point that wraps a provider, and the factory keeps no other state.
   */
  public static AddressPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AddressPresenter_Factory(retrofitHelperProvider);
  }

  public static AddressPresenter newAddressPresenter(RetrofitHelper retrofitHelper) {
    return new AddressPresenter(retrofitHelper);
  }
}
