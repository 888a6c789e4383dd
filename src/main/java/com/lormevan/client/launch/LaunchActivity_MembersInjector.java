/*
 * Injects LaunchActivity's presenter: each injectMembers call takes a LaunchPresenter from the
 * provider and passes it to BaseActivity_MembersInjector.injectMPresenter, so the activity gets
 * whatever instance that provider returns at that moment.
 */
package com.lormevan.client.launch;

import com.lormevan.client.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<LaunchPresenter> mPresenterProvider;

  public LaunchActivity_MembersInjector(Provider<LaunchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LaunchActivity> create(
      Provider<LaunchPresenter> mPresenterProvider) {
    return new LaunchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
