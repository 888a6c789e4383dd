/*
 * Supplies a BiHistoryActivity with its presenter. injectMembers takes one instance from the
 * provider and hands it to the base-activity injector, which sets the activity's mPresenter.
 */
package com.lormevan.client.settings;

import com.lormevan.client.base.BaseActivity_MembersInjector;
import com.lormevan.client.settings.presenter.BiHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BiHistoryActivity_MembersInjector implements MembersInjector<BiHistoryActivity> {
  private final Provider<BiHistoryPresenter> mPresenterProvider;

  public BiHistoryActivity_MembersInjector(Provider<BiHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BiHistoryActivity> create(
      Provider<BiHistoryPresenter> mPresenterProvider) {
    return new BiHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BiHistoryActivity instance) {
    // Calls get() on every injection, so the provider decides whether instances are shared or new.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
