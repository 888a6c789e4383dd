/*
 * Sets a ServiceCategoryActivity's presenter. injectMembers takes a CategoryPresenter, the one
 * that loads parent categories, from the held provider and writes it through the
 * BaseSupportActivity injector.
 */
package com.lormevan.client.search;

import com.lormevan.client.base.BaseSupportActivity_MembersInjector;
import com.lormevan.client.search.p.CategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceCategoryActivity_MembersInjector implements MembersInjector<ServiceCategoryActivity> {
  private final Provider<CategoryPresenter> mPresenterProvider;

  public ServiceCategoryActivity_MembersInjector(Provider<CategoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceCategoryActivity> create(
      Provider<CategoryPresenter> mPresenterProvider) {
    return new ServiceCategoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceCategoryActivity instance) {
    // Injection must run before the activity uses the presenter, and each call makes one get() on
    // the provider.
    BaseSupportActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
