/*
 * Declares the launch screen's two-step navigation: the view calls the presenter's startToMain
 * with a Context, and the view's own startToMain performs the switch.
 */
package com.lormevan.client.launch;

import android.content.Context;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;

public interface LaunchContract {

    interface View extends BaseView {
        void startToMain();
    }

    interface Presenter extends BasePresenter<View> {
        void startToMain(Context context);
    }
}
