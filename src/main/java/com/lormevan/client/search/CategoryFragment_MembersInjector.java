/*
 * Sets a CategoryFragment's presenter. injectMembers pulls a CategoryFPresenter from the held
 * provider and passes it to the base-fragment injector, which writes the field declared on
 * BaseFragment.
 */
package com.lormevan.client.search;

import com.lormevan.client.base.BaseFragment_MembersInjector;
import com.lormevan.client.search.p.CategoryFPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<CategoryFPresenter> mPresenterProvider;

  public CategoryFragment_MembersInjector(Provider<CategoryFPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<CategoryFPresenter> mPresenterProvider) {
    return new CategoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // get() runs on each call, so whether two fragments share one presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
