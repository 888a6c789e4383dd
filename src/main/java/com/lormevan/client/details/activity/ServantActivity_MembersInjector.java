/*
 * Gives ServantActivity its presenter. create wraps a Provider, and injectMembers takes a value
 * from it and hands it to the BaseActivity_MembersInjector method that sets mPresenter. The
 * activity starts this from initInject through its activity component.
 */
package com.lormevan.client.details.activity;

import com.lormevan.client.base.BaseActivity_MembersInjector;
import com.lormevan.client.details.presenter.ServantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServantActivity_MembersInjector
    implements MembersInjector<ServantActivity> {
  private final Provider<ServantPresenter> mPresenterProvider;

  public ServantActivity_MembersInjector(Provider<ServantPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServantActivity> create(
      Provider<ServantPresenter> mPresenterProvider) {
    return new ServantActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServantActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
