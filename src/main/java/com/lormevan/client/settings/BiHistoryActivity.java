/*
 * Shows a list of history invoice items that can be filtered by three tabs and refreshed by
 * pulling down. The status string is the only filter state. initEventAndData loads the list for
 * the default status, and each tab click or pull-to-refresh asks the presenter for data again
 * using the current status. The presenter answers through Succes, which replaces the whole adapter
 * contents, or through showNetworkError. Both close the progress dialog and end a running refresh.
 * Tapping an item opens InvoDetailsActivity for that item's invoice id.
 */
package com.lormevan.client.settings;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormevan.client.R;
import com.lormevan.client.base.BaseActivity;
import com.lormevan.client.bean.HistorListBean;
import com.lormevan.client.settings.adapter.BiHistoryVHolder;
import com.lormevan.client.settings.presenter.BiHistoryPresenter;
import com.lormevan.client.settings.presenter.contract.BiHistoryContract;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.widget.MPtrFrameLayout;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;
import com.lormevan.client.widget.easyadapter.adapter.RecyclerArrayAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class BiHistoryActivity extends BaseActivity<BiHistoryPresenter> implements BiHistoryContract.View {
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.mPtrFrameLayout)
    MPtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.rv_homs)
    RecyclerView rv_homs;
    //    状态
    private String status = "99";
    /**
     * Created in initEventAndData before the first getData call, so the presenter's answers have
     * an adapter to fill.
     */
    private RecyclerArrayAdapter<HistorListBean.InvoiceBean> mAdapter;
    @BindView(R.id.tv_quanbu)
    TextView tv_quanbu;
    @BindView(R.id.tv_kj_w)
    TextView tv_kj_w;
    @BindView(R.id.tv_kj_y)
    TextView tv_kj_y;
    @BindView(R.id.v_quanbu)
    View v_quanbu;
    @BindView(R.id.v_kj_w)
    View v_kj_w;
    @BindView(R.id.v_kj_y)
    View v_kj_y;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0);
        //使title适配 状态栏
        StatusBarUtil.offsetView(this, rlTitle);

        // The refresh handler opens the progress dialog before loading, which is why both Succes
        // and showNetworkError dismiss it.
        addRefreshHeader(mPtrFrameLayout);
        mPtrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                showProgressDialog();
                mPresenter.getData(status);
            }
        });


        // Reports vertical scrolling as always allowed for this list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        rv_homs.setLayoutManager(layoutManager);
        // Every row, whatever its view type, is built as a BiHistoryVHolder.
        mAdapter = new RecyclerArrayAdapter<HistorListBean.InvoiceBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new BiHistoryVHolder(parent);
            }
        };
        mAdapter.setNoMore(R.layout.layout_network_no_more);
        rv_homs.setFocusable(false);
        rv_homs.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The clicked position indexes the adapter's current data, so the invoice id comes
                // from whatever list the last Succes installed.
                startActivity(new Intent(mContext, InvoDetailsActivity.class).putExtra("invoice_id", mAdapter.getItem(position).getInvoice_id()));
            }
        });


        // Initial load uses status "99"; unlike the tab clicks, it opens no progress dialog first.
        mPresenter.getData(status);
    }

    @OnClick({R.id.rl_quanbu, R.id.rl_kj_y, R.id.rl_kj_w, R.id.finish})
    void onClicks(View view) {
        // Each tab case sets status and colours its own label red_fd while the other two go
        // base_black. It shows only its own underline view, then reloads. Clicking the already
        // selected tab still reloads, since the old status is never compared.
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.rl_quanbu:
                // Status values used here: "99" for rl_quanbu, "1" for rl_kj_y, "0" for rl_kj_w.
                status = "99";
                tv_quanbu.setTextColor(getResources().getColor(R.color.red_fd));
                tv_kj_w.setTextColor(getResources().getColor(R.color.base_black));
                tv_kj_y.setTextColor(getResources().getColor(R.color.base_black));
                v_quanbu.setVisibility(View.VISIBLE);
                v_kj_w.setVisibility(View.GONE);
                v_kj_y.setVisibility(View.GONE);
                showProgressDialog();
                mPresenter.getData(status);
                break;
            case R.id.rl_kj_y:
                status = "1";
                tv_quanbu.setTextColor(getResources().getColor(R.color.base_black));
                tv_kj_w.setTextColor(getResources().getColor(R.color.base_black));
                tv_kj_y.setTextColor(getResources().getColor(R.color.red_fd));
                v_quanbu.setVisibility(View.GONE);
                v_kj_w.setVisibility(View.GONE);
                v_kj_y.setVisibility(View.VISIBLE);
                showProgressDialog();
                mPresenter.getData(status);
                break;
            case R.id.rl_kj_w:
                status = "0";
                tv_quanbu.setTextColor(getResources().getColor(R.color.base_black));
                tv_kj_w.setTextColor(getResources().getColor(R.color.red_fd));
                tv_kj_y.setTextColor(getResources().getColor(R.color.base_black));
                v_quanbu.setVisibility(View.GONE);
                v_kj_w.setVisibility(View.VISIBLE);
                v_kj_y.setVisibility(View.GONE);
                showProgressDialog();
                mPresenter.getData(status);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bi_history;
    }

    @Override
    public void showNetworkError(int errorType, String message) {
        // Closes the dialog and stops the pull-to-refresh animation if one is running; the adapter
        // keeps its previous items.
        dismissProgressDialog();
        ToastUtil.show(message);
        if (mPtrFrameLayout.isRefreshing()) {
            mPtrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void Succes(HistorListBean data) {
        dismissProgressDialog();
        // A null result returns right after the dialog is dismissed, leaving the shown list
        // untouched.
        if (data == null) {
            return;
        }
        // Clearing before addAll makes each response replace, rather than append to, the shown
        // items.
        mAdapter.clear();
        mAdapter.addAll(data.getInvoice());
        if (mPtrFrameLayout.isRefreshing()) {
            mPtrFrameLayout.refreshComplete();
        }
    }
}
