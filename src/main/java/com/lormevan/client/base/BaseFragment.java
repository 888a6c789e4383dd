/*
 * Fragment base for MVP pages: the view is inflated from getLayoutId, then onViewCreated binds it,
 * injects, attaches the presenter and calls initEventAndData. Resume, user-visible-hint and
 * hidden-state callbacks all funnel into one check that fires onLazyInitView the first time the
 * page is resumed, visible and not hidden at once. onDestroyView undoes the view-bound part, so a
 * page whose view is rebuilt goes through set-up and the lazy step again.
 */
package com.lormevan.client.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lormevan.client.App;
import com.lormevan.client.R;
import com.lormevan.client.base.di.component.DaggerFragmentComponent;
import com.lormevan.client.base.di.component.FragmentComponent;
import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.widget.RentalsTrainHeader;
import com.lormevan.client.widget.dialog.ProgressDialog;
import com.lormevan.client.widget.easyadapter.adapter.RecyclerArrayAdapter;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * MVP page. onLazyInitView runs once, the first time the page is shown to the user.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {

    @Inject
    protected T mPresenter;
    protected Context mContext;
    protected Activity mActivity;
    private Unbinder mUnBinder;
    private ProgressDialog mProgressDialog;
    private boolean mLazyInitDone;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The host context is expected to be an Activity, as the cast throws ClassCastException
        // otherwise; the progress dialog is built on mActivity.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Cleared for every new view, so after onDestroyView and a rebuilt view the lazy step runs
        // again.
        mLazyInitDone = false;
        initEventAndData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers pages added directly, whose user-visible hint keeps its default of true.
        lazyInitIfShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before the fragment is resumed; the check then waits for onResume.
        lazyInitIfShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transactions report here instead of through the hint.
        lazyInitIfShown();
    }

    private void lazyInitIfShown() {
        // All conditions must hold together; for example a resumed page whose hint is false waits
        // until the hint turns true.
        if (!mLazyInitDone && isResumed() && getUserVisibleHint() && !isHidden()) {
            mLazyInitDone = true;
            // Always passes null, so no saved state reaches the lazy step.
            onLazyInitView(null);
        }
    }

    /**
     * Empty by default; pages override it for work that should wait until they are first shown.
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        dismissProgressDialog();
        // The presenter was detached above, so it loses its view before these bound fields are
        // cleared.
        mUnBinder.unbind();
        super.onDestroyView();
    }

    /**
     * A new component per call; it carries no module, so only AppComponent bindings are available.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .build();
    }

    protected void addRefreshHeader(PtrFrameLayout ptrFrameLayout) {
        RentalsTrainHeader.addTo(ptrFrameLayout);
    }

    /**
     * Gives the adapter its three footer layouts: load-more with onLoadMore, no-more, and error
     * with onErrorClick.
     */
    protected void addLoadMoreOption(RecyclerArrayAdapter adapter, RecyclerArrayAdapter.OnLoadMoreListener onLoadMore,
                                     RecyclerArrayAdapter.OnErrorListener onErrorClick) {
        adapter.setMore(R.layout.layout_network_load_more, onLoadMore);
        adapter.setNoMore(R.layout.layout_network_no_more);
        adapter.setError(R.layout.layout_network_error, onErrorClick);
    }

    @Override
    public void showHint(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mActivity);
        }
        // A call while the dialog is already up does nothing.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    protected abstract int getLayoutId();

    /**
     * Runs after ButterKnife binding and before the presenter is attached; it is where mPresenter
     * gets its value.
     */
    protected abstract void initInject();

    protected abstract void initEventAndData();
}
