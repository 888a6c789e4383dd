/*
 * Shows an order's fee breakdown as one pull-to-refresh list. initEventAndData reads the order id
 * and coupon id from the Intent and sets up the refresh handler and a two-type adapter. It then
 * asks the presenter to load the data. Both the first load and each pull call the same presenter
 * method with the same two values. Succes rebuilds the list from the answer, fee lines first and
 * coupon lines after, while showNetworkError only clears the loading indicators and shows the
 * message.
 */
package com.lormevan.client.details.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormevan.client.R;
import com.lormevan.client.base.BaseActivity;
import com.lormevan.client.bean.MinxiBean;
import com.lormevan.client.details.holder.ConpeVHolder;
import com.lormevan.client.details.holder.MinxiVHolder;
import com.lormevan.client.details.presenter.CommentListPresenter;
import com.lormevan.client.details.presenter.contract.CommentListContract;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.widget.MPtrFrameLayout;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;
import com.lormevan.client.widget.easyadapter.adapter.RecyclerArrayAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The lines of an order's fee breakdown as one refreshable list: fee rows first, then coupon
 * rows. Started like ExpenseActivity, with the order id as "id" and "coupon_id" ("0" = none).
 */
public class CommentListActivity extends BaseActivity<CommentListPresenter> implements CommentListContract.View {
    private static final int TYPE_FEE = 0;
    /**
     * The view type returned for coupon rows. Every other row falls back to the adapter's default
     * type and gets a fee holder.
     */
    private static final int TYPE_COUPON = 1;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.mPtrFrameLayout)
    MPtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    private String id;
    /**
     * This always holds a value after initEventAndData, since it falls back to "0" there.
     */
    private String coupon_id;
    private RecyclerArrayAdapter<Object> mAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0);
        StatusBarUtil.offsetView(this, rlTitle);
        id = getIntent().getStringExtra("id");
        coupon_id = getIntent().getStringExtra("coupon_id");
        // A missing or empty extra becomes "0", so the request always carries a coupon_id.
        if (TextUtils.isEmpty(coupon_id)) {
            coupon_id = "0";
        }

        addRefreshHeader(mPtrFrameLayout);
        mPtrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull repeats the same request. Both Succes and showNetworkError end the
                // refresh, so the header stops spinning either way.
                mPresenter.getCommentList(coupon_id, id);
            }
        });

        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RecyclerArrayAdapter<Object>(mContext) {
            @Override
            public int getItemViewType(int position) {
                // getItem is reached only for positions inside the data list. Positions past it
                // use the default type instead of failing the lookup.
                if (position < getAllData().size() && getItem(position) instanceof MinxiBean.CouponInfoBean) {
                    return TYPE_COUPON;
                }
                return super.getItemViewType(position);
            }

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // For example, three fee lines and one coupon give rows 0 to 2 as MinxiVHolder and
                // row 3 as ConpeVHolder.
                if (viewType == TYPE_COUPON) {
                    return new ConpeVHolder(parent);
                }
                return new MinxiVHolder(parent);
            }
        };
        rv_list.setAdapter(mAdapter);

        // The dialog covers only this first load. Later reloads show the pull header instead, and
        // dismissProgressDialog in both callbacks closes the dialog.
        showProgressDialog();
        // The presenter sends its first argument as coupon_id and its second as order_id.
        mPresenter.getCommentList(coupon_id, id);
    }

    @OnClick(R.id.back)
    void click(View view) {
        finish();
    }

    @Override
    public void showNetworkError(int code, String msg) {
        dismissProgressDialog();
        ToastUtil.show(msg);
        // The refresh is ended only while one is running, so an error on the first load leaves the
        // header alone.
        if (mPtrFrameLayout.isRefreshing()) {
            mPtrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void Succes(MinxiBean bean) {
        dismissProgressDialog();
        if (mPtrFrameLayout.isRefreshing()) {
            mPtrFrameLayout.refreshComplete();
        }
        // The loading indicators are stopped before this check, so a null answer keeps the
        // previous rows without leaving a spinner behind.
        if (bean == null) {
            return;
        }
        // Clearing first keeps a refresh from adding duplicate rows. Fee lines go in before coupon
        // lines, and that order is what places the coupon rows last.
        mAdapter.clear();
        mAdapter.addAll(bean.getType_info());
        mAdapter.addAll(bean.getCoupon_info());
    }
}
