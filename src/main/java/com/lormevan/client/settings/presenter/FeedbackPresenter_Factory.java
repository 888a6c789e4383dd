/*
 * Dagger factory for FeedbackPresenter that keeps a Provider of RetrofitHelper and builds
 * presenters from it.
 */
package com.lormevan.client.settings.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public FeedbackPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Each call delegates to provideInstance and so yields a new presenter.
    return provideInstance(retrofitHelperProvider);
  }

  public static FeedbackPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new FeedbackPresenter(retrofitHelperProvider.get());
  }

  /**
   * Stores the provider only, and nothing is requested from it until get is called.
   */
  public static FeedbackPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new FeedbackPresenter_Factory(retrofitHelperProvider);
  }

  /**
   * Takes a helper that is already built, skipping the provider.
   */
  public static FeedbackPresenter newFeedbackPresenter(RetrofitHelper retrofitHelper) {
    return new FeedbackPresenter(retrofitHelper);
  }
}
