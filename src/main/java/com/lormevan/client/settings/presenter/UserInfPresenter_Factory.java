/*
 * Dagger factory that creates UserInfPresenter from a RetrofitHelper provider. get resolves the
 * provider and constructs a new presenter through provideInstance on every call, so nothing is
 * cached here. create wraps a provider in a factory, and newUserInfPresenter builds a presenter
 * from an already resolved RetrofitHelper.
 */
package com.lormevan.client.settings.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfPresenter_Factory implements Factory<UserInfPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public UserInfPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public UserInfPresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  public static UserInfPresenter provideInstance(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new UserInfPresenter(retrofitHelperProvider.get());
  }

  public static UserInfPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new UserInfPresenter_Factory(retrofitHelperProvider);
  }

  public static UserInfPresenter newUserInfPresenter(RetrofitHelper retrofitHelper) {
    return new UserInfPresenter(retrofitHelper);
  }
}
