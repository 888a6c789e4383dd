/*
 * Dagger members injector for SortListFragment: injectMembers takes a SortPresenter from the
 * provider and stores it, through BaseFragment's injector, in the inherited mPresenter field that
 * initInject relies on.
 */
package com.lormevan.client.main.sort;

import com.lormevan.client.base.BaseFragment_MembersInjector;
import com.lormevan.client.main.sort.presenter.SortPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SortListFragment_MembersInjector implements MembersInjector<SortListFragment> {
  private final Provider<SortPresenter> mPresenterProvider;

  public SortListFragment_MembersInjector(Provider<SortPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SortListFragment> create(Provider<SortPresenter> mPresenterProvider) {
    return new SortListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SortListFragment instance) {
    // Each call asks the provider anew, so the provider's binding, not this class, decides whether
    // the presenter is shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
