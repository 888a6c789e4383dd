/*
 * A Dagger factory that builds a PersonPresenter from a RetrofitHelper provider. get delegates to
 * provideInstance, which asks the provider on each call and constructs a new presenter, so nothing
 * is cached here. create wraps a provider, and newPersonPresenter takes a RetrofitHelper directly.
 */
package com.lormevan.client.main.person.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonPresenter_Factory implements Factory<PersonPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public PersonPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public PersonPresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  public static PersonPresenter provideInstance(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new PersonPresenter(retrofitHelperProvider.get());
  }

  public static PersonPresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new PersonPresenter_Factory(retrofitHelperProvider);
  }

  public static PersonPresenter newPersonPresenter(RetrofitHelper retrofitHelper) {
    return new PersonPresenter(retrofitHelper);
  }
}
