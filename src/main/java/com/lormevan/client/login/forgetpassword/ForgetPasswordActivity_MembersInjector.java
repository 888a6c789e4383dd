/*
 * Dagger members injector for ForgetPasswordActivity. It holds a provider of
 * ForgetPasswordPresenter. On injectMembers it asks the provider for an instance and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter field. create
 * is the static way to build one from a provider.
 */
package com.lormevan.client.login.forgetpassword;

import com.lormevan.client.base.BaseActivity_MembersInjector;
import com.lormevan.client.login.forgetpassword.presenter.ForgetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<ForgetPasswordPresenter> mPresenterProvider;

  public ForgetPasswordActivity_MembersInjector(Provider<ForgetPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(Provider<ForgetPasswordPresenter> mPresenterProvider) {
    return new ForgetPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    // The provider is called once per injection; whether this yields a new presenter each time
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
