/*
 * Dagger factory that creates MessagePresenter from a RetrofitHelper provider. get resolves the
 * provider and constructs a new presenter through provideInstance on every call, so nothing is
 * cached here. create wraps a provider in a factory, and newMessagePresenter builds a presenter
 * from an already resolved RetrofitHelper.
 */
package com.lormevan.client.settings.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public MessagePresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public MessagePresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  public static MessagePresenter provideInstance(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new MessagePresenter(retrofitHelperProvider.get());
  }

  public static MessagePresenter_Factory create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new MessagePresenter_Factory(retrofitHelperProvider);
  }

  public static MessagePresenter newMessagePresenter(RetrofitHelper retrofitHelper) {
    return new MessagePresenter(retrofitHelper);
  }
}
