/*
 * Fills VerificationActivity's presenter field. create wraps a Provider of VerificationPresenter,
 * and injectMembers takes one presenter from it on each call and hands it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.lormevan.client.login.verify;

import com.lormevan.client.base.BaseActivity_MembersInjector;
import com.lormevan.client.login.verify.presenter.VerificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationActivity_MembersInjector implements MembersInjector<VerificationActivity> {
  private final Provider<VerificationPresenter> mPresenterProvider;

  public VerificationActivity_MembersInjector(Provider<VerificationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerificationActivity> create(
      Provider<VerificationPresenter> mPresenterProvider) {
    return new VerificationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerificationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
