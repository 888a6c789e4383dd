/*
 * Shows one order's fee breakdown in two lists: fee lines in one, coupon deductions in the other.
 * initEventAndData reads the order id and coupon id from the Intent, builds one adapter per list
 * and asks the presenter to load the data. It shares CommentListPresenter and its view contract
 * with CommentListActivity. Succes fills both lists from the one answer and shows the discount
 * block only when it has coupon rows. The page has no pull to refresh, so a failed load is not
 * retried.
 */
package com.lormevan.client.details.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;
import com.lormevan.client.widget.easyadapter.adapter.RecyclerArrayAdapter;

/**
 * Fee breakdown (明细) of one order: the fee lines, then the coupon deductions. Started with the
 * order id as "id" and the chosen coupon as "coupon_id" ("0" = none).
 */
public class ExpenseActivity extends BaseActivity<CommentListPresenter> implements CommentListContract.View {
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_minxi)
    RecyclerView rv_minxi;
    @BindView(R.id.ll_discount)
    LinearLayout ll_discount;
    @BindView(R.id.rv_discount)
    RecyclerView rv_discount;

    private String id;
    private String coupon_id;
    /**
     * Fee lines only. Each row is shown by MinxiVHolder.
     */
    private RecyclerArrayAdapter<MinxiBean.TypeInfoBean> mAdapter;
    /**
     * Coupon lines only. Each row is shown by ConpeVHolder.
     */
    private RecyclerArrayAdapter<MinxiBean.CouponInfoBean> mconAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expense;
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

        rv_minxi.setLayoutManager(new LinearLayoutManager(mContext));
        // With nested scrolling off, this list does not pass its scroll on to a nested-scrolling
        // parent. The same is set on the discount list below.
        rv_minxi.setNestedScrollingEnabled(false);
        mAdapter = new RecyclerArrayAdapter<MinxiBean.TypeInfoBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new MinxiVHolder(parent);
            }
        };
        rv_minxi.setAdapter(mAdapter);

        rv_discount.setLayoutManager(new LinearLayoutManager(mContext));
        rv_discount.setNestedScrollingEnabled(false);
        mconAdapter = new RecyclerArrayAdapter<MinxiBean.CouponInfoBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ConpeVHolder(parent);
            }
        };
        rv_discount.setAdapter(mconAdapter);

        // The dialog stays open until Succes or showNetworkError dismisses it.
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
        // Only the dialog is closed and the message is shown. Both lists stay empty and nothing
        // reloads.
        dismissProgressDialog();
        ToastUtil.show(msg);
    }

    @Override
    public void Succes(MinxiBean bean) {
        dismissProgressDialog();
        // A null answer leaves both lists and the discount block as they were.
        if (bean == null) {
            return;
        }
        // Each list is cleared before it is filled, so a repeated answer replaces the rows instead
        // of adding duplicates.
        mAdapter.clear();
        mAdapter.addAll(bean.getType_info());
        mconAdapter.clear();
        // The coupon list must be filled before its size decides the visibility on the next line.
        // For example, two coupon rows show the block and zero rows hide it.
        mconAdapter.addAll(bean.getCoupon_info());
        // The discount block is shown only when a coupon takes something off.
        ll_discount.setVisibility(mconAdapter.getAllData().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
