/*
 * Dagger members injector that sets SortFragment's presenter. It takes one SortPresenter from the
 * provider and hands it to the base-fragment injector, which assigns the field.
 */
package com.lormevan.client.main.sort;

import com.lormevan.client.base.BaseFragment_MembersInjector;
import com.lormevan.client.main.sort.presenter.SortPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SortFragment_MembersInjector implements MembersInjector<SortFragment> {
    private final Provider<SortPresenter> mPresenterProvider;

    public SortFragment_MembersInjector(Provider<SortPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SortFragment> create(Provider<SortPresenter> mPresenterProvider) {
        return new SortFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SortFragment instance) {
        // Calls get on each injection; the provider's binding decides whether that gives a fresh
        // presenter or a shared one.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
