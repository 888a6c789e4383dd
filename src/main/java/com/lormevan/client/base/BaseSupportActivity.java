/*
 * Adds a typed view lookup to BaseActivity.
 */
package com.lormevan.client.base;

import android.view.View;

import androidx.annotation.IdRes;

import com.lormevan.client.base.presenter.BasePresenter;

/**
 * MVP activity that hosts BaseFragment pages.
 */
public abstract class BaseSupportActivity<T extends BasePresenter> extends BaseActivity<T> {

    /**
     * V is inferred from the assignment, so callers write no cast; a mismatched type throws
     * ClassCastException at that assignment.
     */
    protected <V extends View> V findView(@IdRes int id) {
        return findViewById(id);
    }
}
