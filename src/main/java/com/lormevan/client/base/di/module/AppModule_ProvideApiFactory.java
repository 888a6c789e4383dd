/*
 * Each get runs provideApi again, building a new Retrofit and Api; DaggerAppComponent wraps this
 * factory in DoubleCheck, so that happens once.
 */
package com.lormevan.client.base.di.module;

import com.lormevan.client.base.http.api.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for AppModule.provideApi.
 */
public final class AppModule_ProvideApiFactory implements Factory<Api> {
  private final AppModule module;

  public AppModule_ProvideApiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Api get() {
    // A null Api becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideApiFactory create(AppModule module) {
    return new AppModule_ProvideApiFactory(module);
  }
}
