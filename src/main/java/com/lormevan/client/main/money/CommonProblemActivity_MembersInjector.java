/*
 * Dagger MembersInjector for CommonProblemActivity. It keeps a Provider of RechargePagePresenter,
 * so this screen shares a presenter type with MemberDetailsActivity. Each injectMembers call asks
 * the Provider once and stores the result in the activity's presenter field.
 */
package com.lormevan.client.main.money;

import com.lormevan.client.base.BaseSupportActivity_MembersInjector;
import com.lormevan.client.main.money.p.RechargePagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonProblemActivity_MembersInjector implements MembersInjector<CommonProblemActivity> {
  private final Provider<RechargePagePresenter> mPresenterProvider;

  public CommonProblemActivity_MembersInjector(Provider<RechargePagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonProblemActivity> create(
      Provider<RechargePagePresenter> mPresenterProvider) {
    return new CommonProblemActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonProblemActivity instance) {
    // Delegates to the BaseSupportActivity injector, the same helper the other money-screen
    // injectors use, so the field assignment lives in one place.
    BaseSupportActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
