/*
 * Shows a paged, pull-to-refresh list of orders for the order id passed in the fragment arguments,
 * optionally filtered by a month chosen in a dialog. The sticky OrderEvenbusMsg, pull refresh, a
 * month pick or cancel, and initMdATA reset mPage to 1 and call SortPresenter.getSortList with the
 * shared fields isFirsr, order_id and currentMonth. onLazyInitView sends the current mPage, and
 * load-more increments it first. The presenter answers through showSortList, which clears the
 * adapter on page 1 and then appends, or through showNetworkError, which rolls back a failed
 * load-more. initEventAndData must run before these callbacks because it reads order_id and
 * creates mAdapter.
 */
package com.lormevan.client.main.sort;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lormevan.client.App;
import com.lormevan.client.R;
import com.lormevan.client.base.BaseFragment;
import com.lormevan.client.bean.CallBean;
import com.lormevan.client.bean.OrderBean;
import com.lormevan.client.login.login.LoginActivity;
import com.lormevan.client.main.sort.presenter.SortPresenter;
import com.lormevan.client.main.sort.presenter.contract.SortContract;
import com.lormevan.client.orderdetails.MyOrderActivity;
import com.lormevan.client.utils.DialogUtils;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.widget.MPtrFrameLayout;
import com.lormevan.client.widget.OrderEvenbusMsg;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;
import com.lormevan.client.widget.easyadapter.adapter.RecyclerArrayAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SortListFragment extends BaseFragment<SortPresenter> implements SortContract.View {

    public static int positions = 0;
    @BindView(R.id.ptrFrameLayout)
    MPtrFrameLayout mPtrFrameLayout;

    @BindView(R.id.rv_homs)
    RecyclerView rv_homs;
    @BindView(R.id.tv_oder_num)
    TextView tv_oder_num;
    @BindView(R.id.tv_Data)
    TextView tv_Data;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;

    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;

    /**
     * Page to request next; load-more increments it, and it steps back when a later page comes
     * back empty or a load-more fails.
     */
    int mPage = 1;
    /**
     * True only while a load-more request is outstanding, so showNetworkError knows whether to
     * undo the mPage increment and pause the footer.
     */
    private boolean isLoadMore = false;
    private RecyclerArrayAdapter<OrderBean.OrderListBean> mAdapter;
    private Listener listener;
    /**
     * Read from the ORDER_ID argument and sent with every list request.
     */
    String order_id = "";
    /**
     * Month filter sent with each request; it is cleared whenever tv_Data is reset to 全部, and set
     * from the dialog's chosen value otherwise.
     */
    String currentMonth = "";
    /**
     * Passed to the presenter as isFirst, which shows a progress dialog when true; it also gates
     * the reloads in setUserVisibleHint and onResume, and initMdATA sets it to true.
     */
    boolean isFirsr = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_order;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    //消息
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void login(OrderEvenbusMsg msg) {
        // The subscription is sticky, so a message posted before register() in initEventAndData is
        // still delivered at registration; it reloads page 1 with the current filters.
        mPage = 1;
        mPresenter.getSortList(isFirsr, mPage, "" + order_id, currentMonth);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isFirsr) {
                // The month filter is cleared before initMdATA, so the reload on becoming visible
                // requests all months.
                currentMonth = "";
                tv_Data.setText("全部");
                initMdATA();
                //当前Fragment是显示状态所需要进行的操作
            }
        }
    }

    @Override
    protected void initEventAndData() {
        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        order_id = getArguments().getString("ORDER_ID");
        addRefreshHeader(mPtrFrameLayout);
        mPtrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                mPresenter.getSortList(isFirsr, mPage, "" + order_id, currentMonth);
            }
        });
        // The override makes vertical scrolling always allowed, regardless of
        // LinearLayoutManager's own check.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        rv_homs.setLayoutManager(layoutManager);
        mAdapter = new RecyclerArrayAdapter<OrderBean.OrderListBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new OrderVHolder(parent);
            }

        };
        // Footer layout shown once the adapter is told there is no more data.
        mAdapter.setNoMore(R.layout.layout_network_no_more);
        rv_homs.setFocusable(false);
        // The first callback advances mPage and sets isLoadMore before requesting, so
        // showNetworkError can undo both; the second resumes the footer that showNetworkError
        // paused.
        addLoadMoreOption(mAdapter, () -> {
            mPage++;
            isLoadMore = true;
            mPresenter.getSortList(isFirsr, mPage, "" + order_id, currentMonth);
        }, () -> {
            mAdapter.resumeMore();
        });
        rv_homs.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            private OrderBean.OrderListBean item;

            @Override
            public void onItemClick(int postion) {
                // Opens the detail screen for the tapped row's order id.
                item = mAdapter.getItem(postion);
                MyOrderActivity.starThis(getActivity(),item.getOrder_id(),0);
            }
        });

        rl_data.setOnClickListener(view -> {
            // Picking a month sets both currentMonth and its label; cancelling clears the filter
            // back to 全部; both restart the list from page 1.
            new DialogUtils(getActivity()).showDataDioalog(3, new DialogUtils.OnItemListener() {
                @Override
                public void onClick(String data, String month) {
                    currentMonth = data;
                    tv_Data.setText(currentMonth);
                    mPage = 1;
                    mPresenter.getSortList(isFirsr, mPage, "" + order_id, currentMonth);
                }

                @Override
                public void onCancel() {
                    currentMonth = "";
                    tv_Data.setText("全部");
                    mPage = 1;
                    mPresenter.getSortList(isFirsr, mPage, "" + order_id, currentMonth);
                }
            });


        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on each resume, but only while isFirsr is true.
        if (isFirsr) {
            initMdATA();
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Initial request, sent with whatever mPage and filters the fields hold at that moment.
        mPresenter.getSortList(isFirsr, mPage, "" + order_id, currentMonth);
    }

    void initMdATA() {
        isFirsr = true;
        mPage = 1;
        mPresenter.getSortList(isFirsr, mPage, "" + order_id, currentMonth);

    }

    @Override
    public void showSortList(OrderBean bean) {
        // Page 1 replaces the list and later pages append. Example: mPage 3 returns an empty list,
        // so mPage drops back to 2 and the next load-more asks for 3 again.
        if (mPage == 1) {
            mAdapter.clear();
        }
        if (mPage > 1 && bean.getOrderList().isEmpty()) {
            mPage--;
        }

        tv_oder_num.setText("单量合计：" + bean.getMonth_total());
        // The empty placeholder depends on the page number the server reports, so an empty later
        // page keeps the list visible.
        if (bean.getPage() == 1 && bean.getOrderList().size() < 1) {
            rl_nodata.setVisibility(View.VISIBLE);
            mPtrFrameLayout.setVisibility(View.GONE);
        } else {
            rl_nodata.setVisibility(View.GONE);
            mPtrFrameLayout.setVisibility(View.VISIBLE);
        }
        mAdapter.addAll(bean.getOrderList());
        // Called on every result with no null check, so setListener must be called before the
        // first response arrives.
        listener.onClick(bean.getTotal_list_new());
        if (isLoadMore) {
            isLoadMore = false;
        }
        // Ends the pull-to-refresh animation when this result answered a refresh.
        if (mPtrFrameLayout.isRefreshing()) {
            mPtrFrameLayout.refreshComplete();
        }

    }

    /**
     * The SortFragment around the lists asks for the number and dials, once a tap.
     */
    @Override
    public void evenbus(String id) {
    }

    @Override
    public void Call(CallBean calls) {
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission,
        // because the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + calls.getPrivateNumber());
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void showHint(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showNetworkError(int errorMode, String errorMsg) {
        // A failed load-more undoes the mPage increment so the same page is requested next, and it
        // pauses the footer so resumeMore can restart it.
        if (isLoadMore) {
            mPage--;
            isLoadMore = false;
            mAdapter.pauseMore();
        }
        if (mPtrFrameLayout.isRefreshing()) {
            mPtrFrameLayout.refreshComplete();
        }
        showHint(errorMsg);
        // Error mode 40001 clears the stored user, opens LoginActivity and finishes the host
        // activity.
        if (errorMode == 40001) {
            App.getInstance().clearLocalUser();
            startActivity(new Intent(mContext, LoginActivity.class));
            getActivity().finish();
        }
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Receives the total_list_new list from every successful result.
     */
    public interface Listener {
        void onClick(List<OrderBean.TotalListBean> bean);
    }

}
