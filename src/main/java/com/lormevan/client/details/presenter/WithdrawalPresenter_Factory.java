/*
 * Dagger factory for WithdrawalPresenter. get hands off to the static provideInstance, which calls
 * the Provider for a RetrofitHelper and constructs a new presenter each time, so no instance is
 * shared. create builds a factory from a provider, and newWithdrawalPresenter builds a presenter
 * from a helper directly.
 */
package com.lormevan.client.details.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WithdrawalPresenter_Factory implements Factory<WithdrawalPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public WithdrawalPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public WithdrawalPresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  public static WithdrawalPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new WithdrawalPresenter(retrofitHelperProvider.get());
  }

  public static WithdrawalPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new WithdrawalPresenter_Factory(retrofitHelperProvider);
  }

  // Creates a presenter without consulting any Provider.
  public static WithdrawalPresenter newWithdrawalPresenter(RetrofitHelper retrofitHelper) {
    return new WithdrawalPresenter(retrofitHelper);
  }
}
