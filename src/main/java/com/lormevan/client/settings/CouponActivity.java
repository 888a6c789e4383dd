/*
 * Lists the user's coupons under four tabs, with pull-to-refresh, and lets the user pick one. The
 * type string names the selected tab. initEventAndData loads type "0"; a tab click reloads only
 * when it changes type, while pull-to-refresh reloads the current type. Results arrive in Succse,
 * which replaces the list or shows a no-data toast, or in showNetworkError. Tapping a coupon with
 * use_status "1" returns RESULT_OK, posts a sticky MainEvenBusMsg and closes the screen; other
 * statuses only show a toast.
 */
package com.lormevan.client.settings;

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
import com.lormevan.client.bean.CouponBean;
import com.lormevan.client.bean.MainEvenBusMsg;
import com.lormevan.client.settings.adapter.CouponVHolder;
import com.lormevan.client.settings.presenter.CouponPresenter;
import com.lormevan.client.settings.presenter.contract.CouponContract;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.widget.MPtrFrameLayout;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;
import com.lormevan.client.widget.easyadapter.adapter.RecyclerArrayAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 优惠券
 */
public class CouponActivity extends BaseActivity<CouponPresenter> implements CouponContract.View {
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.mPtrFrameLayout)
    MPtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.rv_homs)
    RecyclerView rv_homs;
    /**
     * Built in initEventAndData before the first getList call, so responses have an adapter to
     * fill.
     */
    private RecyclerArrayAdapter<CouponBean.ListBean> mAdapter;
    @BindView(R.id.tv_quanbu)
    TextView tv_quanbu;
    @BindView(R.id.tv_kj_w)
    TextView tv_kj_w;
    @BindView(R.id.tv_kj_y)
    TextView tv_kj_y;
    @BindView(R.id.tv_kj_out)
    TextView tv_kj_out;
    //    状态
    private String type = "0";
    @BindView(R.id.v_quanbu)
    View v_quanbu;
    @BindView(R.id.v_kj_w)
    View v_kj_w;
    @BindView(R.id.v_kj_y)
    View v_kj_y;
    @BindView(R.id.v_kj_out)
    View v_kj_out;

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

        addRefreshHeader(mPtrFrameLayout);
        mPtrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh reloads the current type without opening the progress dialog;
                // Succse and showNetworkError still call dismissProgressDialog afterwards.
                mPresenter.getList(type);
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
        mAdapter = new RecyclerArrayAdapter<CouponBean.ListBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Every row is built as a CouponVHolder regardless of view type.
                return new CouponVHolder(parent);
            }
        };
        mAdapter.setNoMore(R.layout.layout_network_no_more);
        rv_homs.setFocusable(false);
        rv_homs.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Branches on the tapped coupon's use_status string: "0" shows "not usable", "2"
                // shows "already used" and "3" shows "expired". Any value other than "0" to "3"
                // does nothing.
                switch (mAdapter.getAllData().get(position).getUse_status()) {
                    case "0":
                        ToastUtil.show("不可使用");
                        break;
                    case "1":
                        // Only a usable coupon closes the screen. RESULT_OK goes back to the
                        // caller, and the event is posted as sticky on the default EventBus so a
                        // subscriber that registers later still receives it. The message is built
                        // with no arguments, so it carries no coupon details.
                        setResult(RESULT_OK);
                        EventBus.getDefault().postSticky(new MainEvenBusMsg());
                        finish();
                        break;
                    case "2":
                        ToastUtil.show("已经使用");
                        break;
                    case "3":
//                        已过期
                        ToastUtil.show("已过期");
                        break;
                }


            }
        });
        // The first load opens the progress dialog, which Succse or showNetworkError closes.
        showProgressDialog();
        mPresenter.getList(type);
    }

    @OnClick({R.id.rl_quanbu, R.id.rl_kj_y, R.id.rl_kj_w, R.id.rl_kj_out, R.id.finish})
    void onClicks(View view) {
        // Each tab case first returns early when its type is already selected, so repeated taps
        // send no request. Otherwise it sets type, colours its own label red_fd and the other
        // three base_black, and shows only its own underline before reloading.
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.rl_quanbu:
                if (type.equals("0")) {
                    return;
                }
                // Type values: "0" for rl_quanbu, "1" for rl_kj_y, "2" for rl_kj_w, "3" for
                // rl_kj_out.
                type = "0";
                tv_quanbu.setTextColor(getResources().getColor(R.color.red_fd));
                tv_kj_w.setTextColor(getResources().getColor(R.color.base_black));
                tv_kj_y.setTextColor(getResources().getColor(R.color.base_black));
                tv_kj_out.setTextColor(getResources().getColor(R.color.base_black));
                v_quanbu.setVisibility(View.VISIBLE);
                v_kj_w.setVisibility(View.GONE);
                v_kj_y.setVisibility(View.GONE);
                v_kj_out.setVisibility(View.GONE);
                showProgressDialog();
                mPresenter.getList(type);
                break;
            case R.id.rl_kj_y:
                if (type.equals("1")) {
                    return;
                }
                type = "1";
                tv_quanbu.setTextColor(getResources().getColor(R.color.base_black));
                tv_kj_w.setTextColor(getResources().getColor(R.color.base_black));
                tv_kj_y.setTextColor(getResources().getColor(R.color.red_fd));
                tv_kj_out.setTextColor(getResources().getColor(R.color.base_black));
                v_quanbu.setVisibility(View.GONE);
                v_kj_w.setVisibility(View.GONE);
                v_kj_y.setVisibility(View.VISIBLE);
                v_kj_out.setVisibility(View.GONE);
                showProgressDialog();
                mPresenter.getList(type);
                break;
            case R.id.rl_kj_w:
                if (type.equals("2")) {
                    return;
                }
                type = "2";
                tv_quanbu.setTextColor(getResources().getColor(R.color.base_black));
                tv_kj_w.setTextColor(getResources().getColor(R.color.red_fd));
                tv_kj_y.setTextColor(getResources().getColor(R.color.base_black));
                tv_kj_out.setTextColor(getResources().getColor(R.color.base_black));
                v_quanbu.setVisibility(View.GONE);
                v_kj_w.setVisibility(View.VISIBLE);
                v_kj_y.setVisibility(View.GONE);
                v_kj_out.setVisibility(View.GONE);
                showProgressDialog();
                mPresenter.getList(type);
                break;
            case R.id.rl_kj_out:
                if (type.equals("3")) {
                    return;
                }
                type = "3";
                tv_quanbu.setTextColor(getResources().getColor(R.color.base_black));
                tv_kj_w.setTextColor(getResources().getColor(R.color.base_black));
                tv_kj_y.setTextColor(getResources().getColor(R.color.base_black));
                tv_kj_out.setTextColor(getResources().getColor(R.color.red_fd));
                v_quanbu.setVisibility(View.GONE);
                v_kj_w.setVisibility(View.GONE);
                v_kj_y.setVisibility(View.GONE);
                v_kj_out.setVisibility(View.VISIBLE);
                showProgressDialog();
                mPresenter.getList(type);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void showNetworkError(int errorType, String message) {
        // Leaves the adapter unchanged, shows the message and ends any running refresh so another
        // pull can start.
        dismissProgressDialog();
        ToastUtil.show(message);
        if (mPtrFrameLayout.isRefreshing()) {
            mPtrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void Succse(CouponBean data) {
        dismissProgressDialog();
        // A null result skips the list update, but the refresh below is still completed.
        if (data != null) {
            // Clearing first means an empty response leaves the list blank, with a "no data yet"
            // toast, instead of keeping the previous tab's coupons.
            mAdapter.clear();
            if (data.getList().size() > 0) {
                mAdapter.addAll(data.getList());
            } else {
                ToastUtil.show("暂无数据！");
            }
        }
        if (mPtrFrameLayout.isRefreshing()) {
            mPtrFrameLayout.refreshComplete();
        }
    }
}
