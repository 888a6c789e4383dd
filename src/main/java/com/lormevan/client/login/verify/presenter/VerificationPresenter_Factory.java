/*
 * Builds VerificationPresenter for injection from a Provider of RetrofitHelper. create wraps the
 * provider, while get and provideInstance read it and construct a new presenter on each call.
 * newVerificationPresenter takes a ready RetrofitHelper instead.
 */
package com.lormevan.client.login.verify.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationPresenter_Factory implements Factory<VerificationPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public VerificationPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public VerificationPresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  public static VerificationPresenter provideInstance(Provider<RetrofitHelper> retrofitHelperProvider) {
    // The helper is fetched when each presenter is built, not when the factory is created, so
    // every presenter gets whatever the provider returns at that moment.
    return new VerificationPresenter(retrofitHelperProvider.get());
  }

  public static VerificationPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new VerificationPresenter_Factory(retrofitHelperProvider);
  }

  public static VerificationPresenter newVerificationPresenter(RetrofitHelper retrofitHelper) {
    return new VerificationPresenter(retrofitHelper);
  }
}
