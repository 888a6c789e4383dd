/*
 * Supplies the presenter to a CitySelectActivity for Dagger. The provider given at creation is
 * asked for a presenter on each injectMembers call, and the value is stored through
 * BaseActivity_MembersInjector.injectMPresenter, so the activity's mPresenter field is set once
 * injection runs.
 */
package com.lormevan.client.details.city;

import com.lormevan.client.base.BaseActivity_MembersInjector;
import com.lormevan.client.details.city.widget.CitySelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CitySelectActivity_MembersInjector implements MembersInjector<CitySelectActivity> {
    private final Provider<CitySelectPresenter> mPresenterProvider;

    public CitySelectActivity_MembersInjector(Provider<CitySelectPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CitySelectActivity> create(Provider<CitySelectPresenter> mPresenterProvider) {
        return new CitySelectActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CitySelectActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
