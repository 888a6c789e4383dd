/*
 * Pairs the module with an Api provider and builds a new RetrofitHelper on each get; caching comes
 * only from the DoubleCheck that DaggerAppComponent puts around it.
 */
package com.lormevan.client.base.di.module;

import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.api.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AppModule.provideRetrofitHelper, with the Api supplied by a provider.
 */
public final class AppModule_ProvideRetrofitHelperFactory implements Factory<RetrofitHelper> {
  private final AppModule module;

  private final Provider<Api> apiProvider;

  public AppModule_ProvideRetrofitHelperFactory(AppModule module, Provider<Api> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RetrofitHelper get() {
    // Pulls the Api from its provider at this moment; in DaggerAppComponent that provider is
    // itself cached, so every helper built here wraps the same Api.
    return Preconditions.checkNotNull(module.provideRetrofitHelper(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideRetrofitHelperFactory create(AppModule module, Provider<Api> apiProvider) {
    return new AppModule_ProvideRetrofitHelperFactory(module, apiProvider);
  }
}
