/*
 * Supplies OfficialFragment with its presenter. The provider given at construction is kept, and
 * injectMembers takes a presenter from it and passes it to the base-fragment injector, which sets
 * mPresenter.
 */
package com.lormevan.client.official;

import com.lormevan.client.base.BaseFragment_MembersInjector;
import com.lormevan.client.official.presenter.OfficialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfficialFragment_MembersInjector implements MembersInjector<OfficialFragment> {
  private final Provider<OfficialPresenter> mPresenterProvider;

  public OfficialFragment_MembersInjector(Provider<OfficialPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<OfficialFragment> create(
      Provider<OfficialPresenter> mPresenterProvider) {
    return new OfficialFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OfficialFragment instance) {
    // The fragment calls this through inject in initInject, before its presenter is used.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
