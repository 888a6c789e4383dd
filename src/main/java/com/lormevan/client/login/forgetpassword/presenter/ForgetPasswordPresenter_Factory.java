/*
 * Dagger factory for ForgetPasswordPresenter. get delegates to provideInstance, which pulls a
 * RetrofitHelper from the provider and passes it to the presenter's constructor, so each get
 * builds a new presenter. create wraps a provider in a factory, and newForgetPasswordPresenter
 * builds a presenter directly from a helper already at hand.
 */
package com.lormevan.client.login.forgetpassword.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  private final Provider<RetrofitHelper> reProvider;

  public ForgetPasswordPresenter_Factory(Provider<RetrofitHelper> reProvider) {
    this.reProvider = reProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    return provideInstance(reProvider);
  }

  public static ForgetPasswordPresenter provideInstance(Provider<RetrofitHelper> reProvider) {
    return new ForgetPasswordPresenter(reProvider.get());
  }

  public static ForgetPasswordPresenter_Factory create(Provider<RetrofitHelper> reProvider) {
    return new ForgetPasswordPresenter_Factory(reProvider);
  }

  public static ForgetPasswordPresenter newForgetPasswordPresenter(RetrofitHelper reHelper) {
    return new ForgetPasswordPresenter(reHelper);
  }
}
