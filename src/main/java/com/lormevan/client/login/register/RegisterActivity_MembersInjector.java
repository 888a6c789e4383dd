/*
 * Fills RegisterActivity's presenter field. create wraps a Provider of RegistPresenter, and
 * injectMembers takes one presenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.lormevan.client.login.register;

import com.lormevan.client.base.BaseActivity_MembersInjector;
import com.lormevan.client.login.register.presenter.RegistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegistPresenter> mPresenterProvider;

  public RegisterActivity_MembersInjector(Provider<RegistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegistPresenter> mPresenterProvider) {
    return new RegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
