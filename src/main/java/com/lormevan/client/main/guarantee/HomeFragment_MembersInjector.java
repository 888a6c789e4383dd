/*
 * Dagger members injector that fills in a HomeFragment's presenter. Each injectMembers call asks
 * the provider for a HomePresenter and passes it to the base fragment injector's injectMPresenter.
 * The static create method is a factory for the same injector.
 */
package com.lormevan.client.main.guarantee;

import com.lormevan.client.base.BaseFragment_MembersInjector;
import com.lormevan.client.main.guarantee.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The provider is queried on every injection, so whether fragments share one presenter depends
    // on how the HomePresenter binding is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
