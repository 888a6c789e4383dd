/*
 * Supplies AddressListActivity with its presenter. injectMembers takes a value from the provider
 * on each call and passes it to the shared BaseActivity injector.
 */
package com.lormevan.client.settings;

import com.lormevan.client.base.BaseActivity_MembersInjector;
import com.lormevan.client.settings.presenter.AddressListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * {@link AddressListActivity} 注入类
 */
public final class AddressListActivity_MembersInjector implements MembersInjector<AddressListActivity> {

    private final Provider<AddressListPresenter> mPresenterProvider;

    public AddressListActivity_MembersInjector(
            Provider<AddressListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor, returned as the MembersInjector
     * type.
     */
    public static MembersInjector<AddressListActivity> create(
            Provider<AddressListPresenter> mPresenterProvider) {
        return new AddressListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddressListActivity instance) {
        // This must have run before refresh, search, load-more or onResume call mPresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
