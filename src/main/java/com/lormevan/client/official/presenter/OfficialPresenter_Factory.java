/*
 * Builds OfficialPresenter instances for Dagger from a RetrofitHelper provider. get and
 * provideInstance ask the provider each time and return a new presenter. create wraps a provider
 * in a factory, and newOfficialPresenter takes a ready RetrofitHelper.
 */
package com.lormevan.client.official.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfficialPresenter_Factory implements Factory<OfficialPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public OfficialPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public OfficialPresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  public static OfficialPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Whether presenters share one RetrofitHelper depends only on what the provider returns.
    return new OfficialPresenter(retrofitHelperProvider.get());
  }

  public static OfficialPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new OfficialPresenter_Factory(retrofitHelperProvider);
  }

  public static OfficialPresenter newOfficialPresenter(RetrofitHelper retrofitHelper) {
    return new OfficialPresenter(retrofitHelper);
  }
}
