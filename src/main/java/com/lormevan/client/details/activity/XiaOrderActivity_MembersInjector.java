/*
 * Supplies XiaOrderActivity with its presenter: each injectMembers call takes a presenter from the
 * provider and stores it in the mPresenter field declared on BaseActivity, through that class's
 * own injector.
 */
package com.lormevan.client.details.activity;

import com.lormevan.client.base.BaseActivity_MembersInjector;
import com.lormevan.client.details.presenter.XiaorderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XiaOrderActivity_MembersInjector implements MembersInjector<XiaOrderActivity> {
  private final Provider<XiaorderPresenter> mPresenterProvider;

  public XiaOrderActivity_MembersInjector(Provider<XiaorderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<XiaOrderActivity> create(
      Provider<XiaorderPresenter> mPresenterProvider) {
    return new XiaOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(XiaOrderActivity instance) {
    // One get() per injection; whether it returns a new instance or a shared one depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
