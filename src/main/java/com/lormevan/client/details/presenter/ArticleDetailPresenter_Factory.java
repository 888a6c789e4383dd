/*
 * Dagger factory that builds ArticleDetailPresenter from a Provider of RetrofitHelper. get
 * delegates to the static provideInstance, which asks the provider for a helper and constructs a
 * new presenter on every call, so this factory caches nothing. create wraps a provider in a
 * factory, and newArticleDetailPresenter skips the provider entirely.
 */
package com.lormevan.client.details.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleDetailPresenter_Factory implements Factory<ArticleDetailPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ArticleDetailPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public ArticleDetailPresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  // Used by get, and open to callers that hold only a Provider; each invocation produces a
  // distinct presenter.
  public static ArticleDetailPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ArticleDetailPresenter(retrofitHelperProvider.get());
  }

  public static ArticleDetailPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ArticleDetailPresenter_Factory(retrofitHelperProvider);
  }

  public static ArticleDetailPresenter newArticleDetailPresenter(RetrofitHelper retrofitHelper) {
    return new ArticleDetailPresenter(retrofitHelper);
  }
}
