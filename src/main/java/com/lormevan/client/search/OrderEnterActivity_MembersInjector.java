/*
 * Sets an OrderEnterActivity's presenter. injectMembers takes an OrderEnterPresenter from the held
 * provider and writes it through the BaseActivity injector, and create wraps a provider into this
 * injector.
 */
package com.lormevan.client.search;

import com.lormevan.client.base.BaseActivity_MembersInjector;
import com.lormevan.client.search.p.OrderEnterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderEnterActivity_MembersInjector implements MembersInjector<OrderEnterActivity> {
  private final Provider<OrderEnterPresenter> mPresenterProvider;

  public OrderEnterActivity_MembersInjector(Provider<OrderEnterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderEnterActivity> create(
      Provider<OrderEnterPresenter> mPresenterProvider) {
    return new OrderEnterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderEnterActivity instance) {
    // get() is called on every injection, so the provider's scope decides whether instances share
    // a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
