/*
 * Lists invoiceable orders and loads them on each onResume and on pull-to-refresh, both through
 * getDatalist(""). The presenter answers through Succes or showNetworkError, and each one closes
 * the progress dialog and any running refresh. Succes resets the bottom summary and replaces the
 * adapter's rows. Each InvoLisVHolder receives the same select-all icon, count, total and 开票
 * views, so those views are state shared by every row and this activity. Loading starts in
 * onResume, not in initEventAndData.
 */
package com.lormevan.client.settings;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormevan.client.R;
import com.lormevan.client.base.BaseActivity;
import com.lormevan.client.bean.InvoiOrderBean;
import com.lormevan.client.settings.adapter.InvoLisVHolder;
import com.lormevan.client.settings.presenter.InvoLisPresenter;
import com.lormevan.client.settings.presenter.contract.InvoLisContract;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.widget.MPtrFrameLayout;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;
import com.lormevan.client.widget.easyadapter.adapter.RecyclerArrayAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Paid orders that can still be invoiced. The rows (InvoLisVHolder) do the selection, the count,
 * the total and the "开票" button, which opens InvoDetailActivity with the chosen orders.
 */
public class InvoListActivity extends BaseActivity<InvoLisPresenter> implements InvoLisContract.View {
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.mPtrFrameLayout)
    MPtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.rv_homs)
    RecyclerView rv_homs;
    @BindView(R.id.iv_select_all)
    ImageView iv_select_all;
    @BindView(R.id.tv_nums)
    TextView tv_nums;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    /**
     * Given to every row holder and given a placeholder listener in initEventAndData.
     */
    @BindView(R.id.rl_kaipiao)
    RelativeLayout rl_kaipiao;

    /**
     * Created once in initEventAndData; Succes clears and refills it.
     */
    private RecyclerArrayAdapter<InvoiOrderBean.ListBean> mAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invo_list;
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0);
        StatusBarUtil.offsetView(this, rlTitle);

        addRefreshHeader(mPtrFrameLayout);
        mPtrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull loads without the progress dialog; the refresh header shows progress, and
                // the answer calls refreshComplete.
                mPresenter.getDatalist("");
            }
        });

        rv_homs.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RecyclerArrayAdapter<InvoiOrderBean.ListBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Every holder gets the same four bottom-bar views, so any row can update the
                // shared count, total, select-all icon and 开票 action.
                return new InvoLisVHolder(parent, iv_select_all, tv_total_price, rl_kaipiao, tv_nums);
            }
        };
        rv_homs.setAdapter(mAdapter);
        // The rows replace this listener as soon as one is shown; it only answers while the list is
        // empty.
        rl_kaipiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show("请选择最少一个订单！");
            }
        });
    }

    /**
     * Reloads on every resume: orders invoiced in InvoDetailActivity leave the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first start too, because initEventAndData does not load anything itself.
        showProgressDialog();
        // An empty month lists the orders of every month.
        mPresenter.getDatalist("");
    }

    @OnClick(R.id.finish)
    void click(View view) {
        finish();
    }

    @Override
    public void showNetworkError(int code, String msg) {
        dismissProgressDialog();
        ToastUtil.show(msg);
        // A load started from onResume does not start the header, so refreshComplete is called
        // only while a pull is running.
        if (mPtrFrameLayout.isRefreshing()) {
            mPtrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void Succes(InvoiOrderBean bean) {
        dismissProgressDialog();
        // Stopped before the null check, so the header closes even when the answer carries no
        // bean.
        if (mPtrFrameLayout.isRefreshing()) {
            mPtrFrameLayout.refreshComplete();
        }
        // With no bean the previous rows and summary stay as they were.
        if (bean == null) {
            return;
        }
        // A new list starts with nothing chosen; the rows recount once they are bound.
        tv_nums.setText("订单数：0");
        tv_total_price.setText("总计：￥0.00");
        iv_select_all.setImageResource(R.mipmap.xymailogo);
        // Clearing first replaces the previous rows instead of appending to them.
        mAdapter.clear();
        mAdapter.addAll(bean.getList());
    }
}
