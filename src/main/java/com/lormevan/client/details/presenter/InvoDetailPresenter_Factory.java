/*
 * Dagger factory for InvoDetailPresenter. Calling get runs provideInstance, which calls
 * retrofitHelperProvider.get and passes the result to the presenter constructor, so a new
 * presenter is built every time. create stores a provider in a new factory, and
 * newInvoDetailPresenter accepts an existing helper.
 */
package com.lormevan.client.details.presenter;

import com.lormevan.client.base.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoDetailPresenter_Factory implements Factory<InvoDetailPresenter> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public InvoDetailPresenter_Factory(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public InvoDetailPresenter get() {
    return provideInstance(retrofitHelperProvider);
  }

  public static InvoDetailPresenter provideInstance(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new InvoDetailPresenter(retrofitHelperProvider.get());
  }

  public static InvoDetailPresenter_Factory create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new InvoDetailPresenter_Factory(retrofitHelperProvider);
  }

  // Builds a presenter directly from a RetrofitHelper, with no Provider involved.
  public static InvoDetailPresenter newInvoDetailPresenter(RetrofitHelper retrofitHelper) {
    return new InvoDetailPresenter(retrofitHelper);
  }
}
