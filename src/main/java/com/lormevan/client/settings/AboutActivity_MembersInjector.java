/*
 * Dagger members injector that sets the activity's presenter field through
 * BaseActivity_MembersInjector. Each injectMembers call asks the provider again, so which instance
 * is set depends on how that provider is scoped. create only wraps the provider.
 */
package com.lormevan.client.settings;

import com.lormevan.client.base.BaseActivity_MembersInjector;
import com.lormevan.client.settings.presenter.AboutUsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutUsPresenter> mPresenterProvider;

  public AboutActivity_MembersInjector(Provider<AboutUsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<AboutUsPresenter> mPresenterProvider) {
    return new AboutActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
