/*
 * Registration presenter with an injectable no-argument constructor and no behavior beyond what
 * RxPresenter supplies.
 */
package com.lormevan.client.login.register.presenter;

import com.lormevan.client.base.presenter.RxPresenter;

import javax.inject.Inject;

public class RegistPresenter extends RxPresenter<RegistContract.View> implements RegistContract.Presenter {

    @Inject
    public RegistPresenter() {
    }
}
