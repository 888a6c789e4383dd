/*
 * Dagger factory for CommentListPresenter. Both get and the static provideInstance pull a fresh
 * RetrofitHelper from the stored Provider and construct a new presenter on each call, so no
 * instance is reused. create only wraps a provider, while newCommentListPresenter takes a ready
 * helper.
 */
package com.lormevan.client.details.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentListPresenter_Factory implements Factory<CommentListPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public CommentListPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public CommentListPresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  // get also goes through this method, so the provider is consulted once per presenter built.
  public static CommentListPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new CommentListPresenter(retrofitHelperProvider.get());
  }

  public static CommentListPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new CommentListPresenter_Factory(retrofitHelperProvider);
  }

  public static CommentListPresenter newCommentListPresenter(RetrofitHelper retrofitHelper) {
    return new CommentListPresenter(retrofitHelper);
  }
}
