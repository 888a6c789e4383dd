/*
 * Dagger MembersInjector for RechargePageActivity. Although named after the recharge page, it
 * injects a MoneyPresenter, not RechargePagePresenter, through the shared BaseSupportActivity
 * injector. Each injectMembers call takes one presenter from the Provider.
 */
package com.lormevan.client.main.money;

import com.lormevan.client.base.BaseSupportActivity_MembersInjector;
import com.lormevan.client.main.money.p.MoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargePageActivity_MembersInjector implements MembersInjector<RechargePageActivity> {
  private final Provider<MoneyPresenter> mPresenterProvider;

  public RechargePageActivity_MembersInjector(Provider<MoneyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargePageActivity> create(
      Provider<MoneyPresenter> mPresenterProvider) {
    return new RechargePageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargePageActivity instance) {
    // The field is assigned by the base injector, not by this class.
    BaseSupportActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get())
    ;
  }
}
