/*
 * Builds GoodsCommentPresenter instances from a RetrofitHelper provider. get goes through
 * provideInstance, which takes a helper and calls the constructor, newGoodsCommentPresenter builds
 * one from a helper already in hand, and create wraps a provider in a factory.
 */
package com.lormevan.client.search.p;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsCommentPresenter_Factory implements Factory<GoodsCommentPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public GoodsCommentPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public GoodsCommentPresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  public static GoodsCommentPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Each call yields a separate presenter, so two callers never get the same instance from this
    // method.
    return new GoodsCommentPresenter(retrofitHelperProvider.get());
  }

  public static GoodsCommentPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new GoodsCommentPresenter_Factory(retrofitHelperProvider);
  }

  public static GoodsCommentPresenter newGoodsCommentPresenter(RetrofitHelper retrofitHelper) {
    return new GoodsCommentPresenter(retrofitHelper);
  }
}
