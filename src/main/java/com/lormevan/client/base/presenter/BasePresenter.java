/*
 * Presenter contract: attachView hands over the screen, and detachView releases it.
 */
package com.lormevan.client.base.presenter;

import com.lormevan.client.base.view.BaseView;

public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}
