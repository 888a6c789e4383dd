/*
 * Supplies AddressActivity with its presenter. injectMembers takes a value from the provider on
 * each call and passes it to the shared BaseActivity injector.
 */
package com.lormevan.client.settings;

import com.lormevan.client.base.BaseActivity_MembersInjector;
import com.lormevan.client.settings.presenter.AddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * {@link AddressActivity} 注入类
 */
public final class AddressActivity_MembersInjector implements MembersInjector<AddressActivity> {

    private final Provider<AddressPresenter> mPresenterProvider;

    public AddressActivity_MembersInjector(
            Provider<AddressPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddressActivity> create(
            Provider<AddressPresenter> mPresenterProvider) {
        return new AddressActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddressActivity instance) {
        // This must have run before any code in the activity calls mPresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
