/*
 * Dagger factory for AddressListPresenter that wires in a RetrofitHelper taken from the Provider
 * held in retrofitHelperProvider.
 */
package com.lormevan.client.settings.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListPresenter_Factory implements Factory<AddressListPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AddressListPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public AddressListPresenter get() {
    // Delegates to the static provideInstance, so the provider-backed path and the static path
    // build presenters the same way.
    return provideInstance(retrofitHelperProvider);
  }

  public static AddressListPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AddressListPresenter(retrofitHelperProvider.get());
  }

  public static AddressListPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AddressListPresenter_Factory(retrofitHelperProvider);
  }

  /**
   * Builds the presenter from a helper the caller already has, without touching any Provider.
   */
  public static AddressListPresenter newAddressListPresenter(RetrofitHelper retrofitHelper) {
    return new AddressListPresenter(retrofitHelper);
  }
}
