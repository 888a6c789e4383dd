/*
 * Sets the mPresenter that BaseSupportActivity inherits from BaseActivity; the field is protected
 * and this class shares its package, so the static injectMPresenter assigns it directly.
 */
package com.lormevan.client.base;

import com.lormevan.client.base.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets the presenter of a BaseSupportActivity.
 */
public final class BaseSupportActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseSupportActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseSupportActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseSupportActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseSupportActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseSupportActivity<T> instance) {
    // One provider.get() per injected activity; whether presenters are shared depends only on the
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(BaseSupportActivity<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
