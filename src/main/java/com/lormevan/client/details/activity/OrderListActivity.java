/*
 * Shows a paged, pull-to-refresh list of orders, filtered by a status code and an optional month,
 * under a horizontal strip of status tabs. The starting tab comes from the intent's type extra.
 * Tapping a tab, picking a month, pulling to refresh or reaching the list end all call
 * mPresenter.getSortList with mPage, order_id and currentMonth. Responses come back through
 * showSortList, which replaces or appends rows and rebuilds the tab strip, or through
 * showNetworkError, which rolls back a failed page. The callbacks share that state, so each
 * request path sets it before calling the presenter.
 */
package com.lormevan.client.details.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lormevan.client.R;
import com.lormevan.client.base.BaseActivity;
import com.lormevan.client.bean.CallBean;
import com.lormevan.client.bean.OrderBean;
import com.lormevan.client.details.holder.OrderListVHolder;
import com.lormevan.client.main.sort.OrderVHolder;
import com.lormevan.client.main.sort.presenter.SortPresenter;
import com.lormevan.client.main.sort.presenter.contract.SortContract;
import com.lormevan.client.orderdetails.MyOrderActivity;
import com.lormevan.client.utils.MethodUtil;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.utils.TimePickUtil;
import com.lormevan.client.widget.MPtrFrameLayout;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;
import com.lormevan.client.widget.easyadapter.adapter.RecyclerArrayAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class OrderListActivity extends BaseActivity<SortPresenter> implements SortContract.View {

    /**
     * Page to request next, starting at 1; reset to 1 for every new filter or refresh, and moved
     * back when a later page returns empty or fails.
     */
    int mPage = 1;
    @BindView(R.id.rv_stone_exhibition)
    RecyclerView mRvStone;
    @BindView(R.id.rv_home)
    RecyclerView rv_homs;
    private RecyclerArrayAdapter<OrderBean.OrderListBean> mAdapter;
    private RecyclerArrayAdapter<OrderBean.TotalListBean> mStoneAdapter;
    //顶部菜单布局
    LinearLayoutManager headManager;
    @BindView(R.id.ptr_layout)
    MPtrFrameLayout mPtrFrameLayout;

    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.tv_oder_num)
    TextView tv_oder_num;

    @BindView(R.id.tv_Data)
    TextView tv_Data;

    @BindView(com.luck.picture.lib.R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    private int type;
    /**
     * True only while a load-more request is pending, so showNetworkError knows to undo the page
     * increment.
     */
    private boolean isLoadMore = false;

    /**
     * Status filter string sent with every request and set from the tab index (empty for tab 0).
     * currentMonth holds a yyyy-MM month, or is empty until one is picked.
     */
    String order_id="";
    String currentMonth="";


    /**
     * Selected tab index, static and so shared by all instances of this activity; it is set from
     * the intent and from tab taps and used to scroll the tab strip after each response.
     */
    public static int positions = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        StatusBarUtil.setDarkMode(this);

        StatusBarUtil.setColor(OrderListActivity.this, Color.parseColor("#175CA9"), 0);
        StatusBarUtil.offsetView(OrderListActivity.this, rlTitle);

        // The type extra picks the starting tab, and an absent extra gives 0. This mapping must
        // match the one in the tab click handler: for example, type 3 maps to "22,23,25", and any
        // value outside 0 to 4 falls to "40".
        type = getIntent().getIntExtra("type", 0);
        positions = type;

        tv_Data.setText("选择日期");
        if (positions == 0) {
            order_id = "";
        } else if (positions == 1) {
            order_id = "0";
        } else if (positions == 2) {
            order_id = "21";
        } else if (positions==3){
            order_id = "22,23,25";
            // Tab 3 also sends a request right here, in addition to the one at the end of this
            // method.
            mPage = 1;
            mPresenter.getSortList(true,mPage,""+order_id,currentMonth);
        }else if (positions==4){
            order_id = "30";
        }else {
            order_id = "40";
        }
        // mStoneAdapter and headManager, which showSortList uses, are created here before the
        // final request.
        initStoneView();
        addRefreshHeader(mPtrFrameLayout);
        mPtrFrameLayout.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                  // A pull restarts at page 1 with the current filters, so the response replaces
                  // the list.
                  mPage=1;
                  mPresenter.getSortList(true,mPage,""+order_id,currentMonth);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {

            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        rv_homs.setLayoutManager(manager);
        mAdapter = new RecyclerArrayAdapter<OrderBean.OrderListBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new OrderVHolder(parent);
            }
        };
        mAdapter.setNoMore(R.layout.layout_network_no_more);
        rv_homs.setFocusable(false);
        // Reaching the list end asks for the next page, and isLoadMore marks the request so an
        // error can undo the increment. For example, mPage goes from 2 to 3 and returns to 2 if
        // the request fails.
        mAdapter.setMore(R.layout.layout_network_load_more, () -> {
            mPage++;
            isLoadMore = true;
            mPresenter.getSortList(true,mPage,""+order_id,currentMonth);
        });
        rv_homs.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {

            private OrderBean.OrderListBean item;

            @Override
            public void onItemClick(int position) {
                // Opens the order detail screen for the tapped row's order_id.
                item = mAdapter.getItem(position);
                MyOrderActivity.starThis(OrderListActivity.this,item.getOrder_id(),0);
            }
        });
        // First load with the starting filter; showSortList or showNetworkError dismisses the
        // dialog.
        showProgressDialog();
        mPresenter.getSortList(true,mPage,""+order_id,currentMonth);
    }

    private void initStoneView() {

        mRvStone.setHasFixedSize(true);
        headManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRvStone.setLayoutManager(headManager);
        mStoneAdapter = new RecyclerArrayAdapter<OrderBean.TotalListBean>(mContext) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new OrderListVHolder(parent);
            }
        };
        mRvStone.setAdapter(mStoneAdapter);
        mStoneAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            // A tab tap switches the status filter, drops any picked month and restarts from page
            // 1, so the next response replaces the list.
            @Override
            public void onItemClick(int position) {
                showProgressDialog();
                positions=position;
                currentMonth="";
                tv_Data.setText("选择日期");
                if (position==0){
                    order_id = "";

                }else if (position==1){
                    order_id = "0";
                }else if (position==2){
                    order_id = "21";
                }else if (position==3){
                    order_id = "22,23,25";
                }else if (position==4){
                    order_id = "30";
                }else {
                    order_id = "40";
                }

                mPage=1;

                mPresenter.getSortList(true,mPage,""+order_id,currentMonth);

                // Rebinds the tab rows now; showSortList later replaces them with the tabs from
                // the response.
                mStoneAdapter.notifyDataSetChanged();
            }
        });

        rl_data.setOnClickListener(v -> {
            // The picker opens on currentMonth and shows year and month only. Choosing a month
            // stores it as yyyy-MM and reloads page 1 under the current status filter.
            TimePickerDialog mDialogAll = TimePickUtil.getBuilder(mContext,currentMonth,"选择月份", Type.YEAR_MONTH).setCallBack(new OnDateSetListener() {
                @Override
                public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                    currentMonth = MethodUtil.formatMilles(millseconds,"yyyy-MM");
                    mPage=1;
                    tv_Data.setText(currentMonth);
                    mPresenter.getSortList(true,mPage,""+order_id,currentMonth);
                }
            }).build();
            mDialogAll.show(getSupportFragmentManager(), "timeselect");
        });

    }

    @OnClick(R.id.back)
    void click(View v) {
        // Only the back view is bound to this method, and it closes the screen.
        if (v.getId() == R.id.back) {
            finish();

        }

    }

    @Override
    public void showSortList(OrderBean orderBean) {
        dismissProgressDialog();
        // Page 1 replaces the list and later pages append to it. An empty later page moves mPage
        // back, for example from 3 to 2, so the next load-more asks for page 3 again.
        if (mPage == 1) {
            mAdapter.clear();
        }
        if (mPage > 1) {
            if (orderBean.getOrderList().isEmpty()) {
                mPage--;
            }
        }

        tv_oder_num.setText("单量合计："+orderBean.getMonth_total());

        // The empty view depends on the page number reported in the response, not on mPage, and
        // appears only when that first page has no rows.
        if (orderBean.getPage()==1 && orderBean.getOrderList().size()<1){
            rl_nodata.setVisibility(View.VISIBLE);
            mPtrFrameLayout.setVisibility(View.GONE);
        }else {
            rl_nodata.setVisibility(View.GONE);
            mPtrFrameLayout.setVisibility(View.VISIBLE);
        }

        mAdapter.addAll(orderBean.getOrderList());

        // The tab strip is rebuilt from every response, then scrolled to the selected index.
        mStoneAdapter.clear();
        mStoneAdapter.addAll(orderBean.getTotal_list_new());
        headManager.scrollToPosition(positions);     //顶部菜单滚动到当前选中项

        if (isLoadMore) {
            isLoadMore = false;
        }
        // Ends the pull spinner if one is showing, whichever path sent the request.
        if (mPtrFrameLayout.isRefreshing()) {
            mPtrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void evenbus(String orderId) {
        // Passes the order id to the presenter's callphone request.
        mPresenter.callphone(orderId);
    }

    @Override
    public void Call(CallBean bean) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + bean.getPrivateNumber());
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void showNetworkError(int code, String msg) {
        dismissProgressDialog();
        // Only a failed load-more is rolled back: the page increment is undone and the load-more
        // footer is paused. A failed page-1 load leaves mPage at 1.
        if (isLoadMore) {
            mPage--;
            isLoadMore = false ;
            mAdapter.pauseMore();
        }
        if (mPtrFrameLayout.isRefreshing()) {
            mPtrFrameLayout.refreshComplete();
        }
        showHint(msg);
    }
}
