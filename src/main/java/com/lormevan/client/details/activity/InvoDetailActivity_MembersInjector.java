/*
 * Supplies InvoDetailActivity's presenter through Dagger. It holds a presenter Provider, and each
 * injectMembers call asks it for a presenter and passes that to the base-class injector, which
 * assigns mPresenter.
 */
package com.lormevan.client.details.activity;

import com.lormevan.client.base.BaseActivity_MembersInjector;
import com.lormevan.client.details.presenter.InvoDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoDetailActivity_MembersInjector
    implements MembersInjector<InvoDetailActivity> {
  /**
   * Source of the presenter; whether get() returns a new or shared instance depends on how the
   * provider is bound.
   */
  private final Provider<InvoDetailPresenter> mPresenterProvider;

  public InvoDetailActivity_MembersInjector(Provider<InvoDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoDetailActivity> create(
      Provider<InvoDetailPresenter> mPresenterProvider) {
    return new InvoDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoDetailActivity instance) {
    // Only the inherited mPresenter is injected; this activity declares no injected fields of its
    // own.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
