package com.lormevan.client.base.view;

/**
 * What every screen offers its presenter.
 */
public interface BaseView {

    void showHint(String msg);

    /**
     * code is the server's error code, -1 when the server could not be reached.
     */
    void showNetworkError(int code, String msg);

    /**
     * Each showProgressDialog needs a dismissProgressDialog; CommonSubscriber calls it on failure
     * only.
     */
    void showProgressDialog();

    void dismissProgressDialog();
}
