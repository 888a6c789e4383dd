/*
 * Sets a DetailsOrderActivity's presenter. injectMembers pulls a DetailsOrderPresenter from the
 * held provider and routes it through the BaseSupportActivity injector, so the field it fills
 * belongs to that base class and not to the activity itself.
 */
package com.lormevan.client.search;

import com.lormevan.client.base.BaseSupportActivity_MembersInjector;
import com.lormevan.client.search.p.DetailsOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsOrderActivity_MembersInjector implements MembersInjector<DetailsOrderActivity> {
  private final Provider<DetailsOrderPresenter> mPresenterProvider;

  public DetailsOrderActivity_MembersInjector(Provider<DetailsOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DetailsOrderActivity> create(
      Provider<DetailsOrderPresenter> mPresenterProvider) {
    return new DetailsOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailsOrderActivity instance) {
    // The provider is asked once per injected instance, and injection must happen before the
    // activity uses its presenter.
    BaseSupportActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
