/*
 * Supplies MyOrderActivity's presenter for Dagger. injectMembers takes a MyOrderPresenter from the
 * provider on each call and stores it through BaseActivity_MembersInjector.injectMPresenter, so
 * the field it fills belongs to the activity's base class.
 */
package com.lormevan.client.orderdetails;

import com.lormevan.client.base.BaseActivity_MembersInjector;
import com.lormevan.client.orderdetails.p.MyOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderActivity_MembersInjector implements MembersInjector<MyOrderActivity> {
  private final Provider<MyOrderPresenter> mPresenterProvider;

  public MyOrderActivity_MembersInjector(Provider<MyOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyOrderActivity> create(
      Provider<MyOrderPresenter> mPresenterProvider) {
    return new MyOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
