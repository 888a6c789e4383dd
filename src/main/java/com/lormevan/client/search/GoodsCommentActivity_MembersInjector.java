/*
 * Sets a GoodsCommentActivity's presenter to a DetailsOrderPresenter taken from the held provider.
 * It writes the presenter through the BaseActivity injector, not the support-activity one.
 */
package com.lormevan.client.search;

import com.lormevan.client.base.BaseActivity_MembersInjector;
import com.lormevan.client.search.p.DetailsOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsCommentActivity_MembersInjector implements MembersInjector<GoodsCommentActivity> {
  private final Provider<DetailsOrderPresenter> mPresenterProvider;

  public GoodsCommentActivity_MembersInjector(Provider<DetailsOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsCommentActivity> create(
      Provider<DetailsOrderPresenter> mPresenterProvider) {
    return new GoodsCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsCommentActivity instance) {
    // The value injected is a DetailsOrderPresenter, the same type the details-order activity
    // gets, and get() runs once for each instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
