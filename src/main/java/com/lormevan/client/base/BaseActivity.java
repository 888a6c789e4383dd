/*
 * Activity base for MVP screens. Once SimpleActivity has set the layout and bound the views,
 * onViewCreated builds the no-network dialog, lets the subclass inject and attaches the presenter,
 * so the presenter already has its view when initEventAndData runs. On destroy the presenter is
 * detached and the progress dialog closed, and only then do views get unbound in super.onDestroy.
 * A null presenter is skipped at both ends.
 */
package com.lormevan.client.base;

import com.lormevan.client.App;
import com.lormevan.client.base.di.component.ActivityComponent;
import com.lormevan.client.base.di.component.DaggerActivityComponent;
import com.lormevan.client.base.di.module.ActivityModule;
import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.widget.RentalsTrainHeader;
import com.lormevan.client.widget.dialog.DialogNoNetwork;
import com.lormevan.client.widget.dialog.ProgressDialog;

import javax.inject.Inject;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * MVP activity: Dagger hands it its presenter, which is attached to it for its lifetime.
 */
public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {

    @Inject
    protected T mPresenter;
    protected DialogNoNetwork mDialogNoNetwork;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onViewCreated() {
        // The no-network dialog's refresh button runs the screen's set-up again.
        mDialogNoNetwork = new DialogNoNetwork(this, this::initEventAndData);
        // initInject is where mPresenter gets its value; attachView below runs only if it did, so
        // a subclass that injects nothing still runs without a presenter.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Closes the dialog while the activity's window still exists, since a showing dialog is
        // tied to that window.
        dismissProgressDialog();
        super.onDestroy();
    }

    /**
     * Builds a new component on every call, nothing cached, tied to this activity through
     * ActivityModule and to the shared RetrofitHelper through the AppComponent.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    protected void addRefreshHeader(PtrFrameLayout ptrFrameLayout) {
        RentalsTrainHeader.addTo(ptrFrameLayout);
    }

    @Override
    public void showHint(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showProgressDialog() {
        // Made on first use and kept, so later calls reuse one dialog.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        // A call while the dialog is up does nothing, and a finishing activity gets no new dialog.
        if (!mProgressDialog.isShowing() && !isFinishing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void dismissProgressDialog() {
        // Does nothing when the dialog was never made or is already closed, so onDestroy can call
        // it unconditionally.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Runs in onViewCreated, after the views are bound and before initEventAndData.
     */
    protected abstract void initInject();
}
