/*
 * Dagger member injector for PersonFragment: it holds a PersonPresenter provider, and
 * injectMembers takes one presenter from it and hands it to BaseFragment's injector, which sets
 * the fragment's presenter field; create only wraps the constructor.
 */
package com.lormevan.client.main.person;

import com.lormevan.client.base.BaseFragment_MembersInjector;
import com.lormevan.client.main.person.presenter.PersonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonFragment_MembersInjector implements MembersInjector<PersonFragment> {
  private final Provider<PersonPresenter> mPresenterProvider;

  public PersonFragment_MembersInjector(Provider<PersonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonFragment> create(
      Provider<PersonPresenter> mPresenterProvider) {
    return new PersonFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
