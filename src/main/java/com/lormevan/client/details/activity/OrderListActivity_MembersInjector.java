/*
 * Dagger members injector that gives OrderListActivity its SortPresenter: injectMembers takes an
 * instance from the provider and stores it in the mPresenter field through the BaseActivity
 * injector.
 */
package com.lormevan.client.details.activity;

import com.lormevan.client.base.BaseActivity_MembersInjector;
import com.lormevan.client.main.sort.presenter.SortPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListActivity_MembersInjector
    implements MembersInjector<OrderListActivity> {
  private final Provider<SortPresenter> mPresenterProvider;

  public OrderListActivity_MembersInjector(Provider<SortPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderListActivity> create(
      Provider<SortPresenter> mPresenterProvider) {
    return new OrderListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderListActivity instance) {
    // get() is called on each injection; whether it returns the same presenter each time depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
