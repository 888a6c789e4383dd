/*
 * Dagger MembersInjector for MyMoneyActivity. It holds a Provider of MoneyPresenter and, on each
 * injectMembers call, fetches one presenter and hands it to the BaseSupportActivity injector,
 * which sets the activity's presenter field.
 */
package com.lormevan.client.main.money;

import com.lormevan.client.base.BaseSupportActivity_MembersInjector;
import com.lormevan.client.main.money.p.MoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMoneyActivity_MembersInjector implements MembersInjector<MyMoneyActivity> {
  private final Provider<MoneyPresenter> mPresenterProvider;

  public MyMoneyActivity_MembersInjector(Provider<MoneyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyMoneyActivity> create(
      Provider<MoneyPresenter> mPresenterProvider) {
    return new MyMoneyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyMoneyActivity instance) {
    // One Provider.get() per injection; with the factory shown, that means a new MoneyPresenter
    // each time.
    BaseSupportActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
