/*
 * Gives SelectionActivity its presenter. create wraps a Provider, and injectMembers takes a value
 * from it and passes that value to the BaseActivity_MembersInjector method that sets mPresenter.
 * The activity's initInject starts this through its activity component.
 */
package com.lormevan.client.details.activity;

import com.lormevan.client.base.BaseActivity_MembersInjector;
import com.lormevan.client.main.sort.presenter.SelectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectionActivity_MembersInjector
    implements MembersInjector<SelectionActivity> {
  private final Provider<SelectionPresenter> mPresenterProvider;

  public SelectionActivity_MembersInjector(Provider<SelectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectionActivity> create(
      Provider<SelectionPresenter> mPresenterProvider) {
    return new SelectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
