/*
 * Dagger MembersInjector for MemberDetailsActivity. On each injectMembers call it takes one
 * RechargePagePresenter from the stored Provider and assigns it to the activity. This is the same
 * presenter type CommonProblemActivity receives.
 */
package com.lormevan.client.main.money;

import com.lormevan.client.base.BaseSupportActivity_MembersInjector;
import com.lormevan.client.main.money.p.RechargePagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberDetailsActivity_MembersInjector implements MembersInjector<MemberDetailsActivity> {
  private final Provider<RechargePagePresenter> mPresenterProvider;

  public MemberDetailsActivity_MembersInjector(Provider<RechargePagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberDetailsActivity> create(
      Provider<RechargePagePresenter> mPresenterProvider) {
    return new MemberDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberDetailsActivity instance) {
    // The Provider is queried at injection time, so whatever scoping the Provider has decides
    // whether instances are shared.
    BaseSupportActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
