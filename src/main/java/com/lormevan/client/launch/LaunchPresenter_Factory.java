/*
 * Builds LaunchPresenter instances for injection: get and provideInstance pull a RetrofitHelper
 * from the provider on every call and construct a new presenter, while newLaunchPresenter builds
 * one from a helper passed in directly. create only wraps the provider.
 */
package com.lormevan.client.launch;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchPresenter_Factory implements Factory<LaunchPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public LaunchPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public LaunchPresenter get() {
    // Nothing is cached, so each get returns a new presenter.
    return provideInstance(retrofitHelperProvider);
  }

  public static LaunchPresenter provideInstance(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new LaunchPresenter(retrofitHelperProvider.get());
  }

  public static LaunchPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new LaunchPresenter_Factory(retrofitHelperProvider);
  }

  public static LaunchPresenter newLaunchPresenter(RetrofitHelper retrofitHelper) {
    return new LaunchPresenter(retrofitHelper);
  }
}
