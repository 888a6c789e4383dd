/*
 * Builds RegistPresenter for injection. Because it needs no dependencies, create returns one
 * shared factory, while get, provideInstance and newRegistPresenter each construct a new presenter
 * on every call.
 */
package com.lormevan.client.login.register.presenter;

import dagger.internal.Factory;

public final class RegistPresenter_Factory implements Factory<RegistPresenter> {
  private static final RegistPresenter_Factory INSTANCE = new RegistPresenter_Factory();

  @Override
  public RegistPresenter get() {
    return provideInstance();
  }

  public static RegistPresenter provideInstance() {
    return new RegistPresenter();
  }

  public static RegistPresenter_Factory create() {
    return INSTANCE;
  }

  public static RegistPresenter newRegistPresenter() {
    return new RegistPresenter();
  }
}
