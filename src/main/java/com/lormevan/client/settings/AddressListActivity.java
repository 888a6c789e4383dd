/*
 * Lists the user's saved addresses with pull-to-refresh, paged loading and keyword search, all
 * through presenter.getList with the current page, keyword, type and coordinates. mPage is shared
 * by every path: refresh, search and onResume reset it to 1, load-more raises it, and Succes
 * clears the list only when the page is 1. A tap either opens AddressActivity with the address in
 * its extras when type is "5", or returns the chosen address to the caller with result code 12 and
 * closes. Callers start the screen through the static launch methods, all of which use request
 * code 21.
 */
package com.lormevan.client.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormevan.client.R;
import com.lormevan.client.base.BaseActivity;
import com.lormevan.client.bean.AddresListBean;
import com.lormevan.client.main.guarantee.BaoxiuFragment;
import com.lormevan.client.settings.adapter.AddresslistVHolder;
import com.lormevan.client.settings.presenter.AddressListPresenter;
import com.lormevan.client.settings.presenter.contract.AddressListContract;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.widget.MPtrFrameLayout;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;
import com.lormevan.client.widget.easyadapter.adapter.RecyclerArrayAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class AddressListActivity extends BaseActivity<AddressListPresenter> implements AddressListContract.View {
    @BindView(com.luck.picture.lib.R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_homs)
    RecyclerView rv_homs;
    @BindView(R.id.add)
    FrameLayout add;
    @BindView(R.id.ptrframelayout)
    MPtrFrameLayout mPtrFrameLayout;

    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.search_order)
    TextView searOrder;
    private RecyclerArrayAdapter<AddresListBean> mAdapter;
    /**
     * Each of these may arrive null from the intent; only type is replaced with "" afterwards.
     */
    private String type = "", lat = "", lng = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0);
        StatusBarUtil.offsetView(this, rlTitle);
        type = getIntent().getStringExtra("type");
        // Keeps type.equals("5") in the item click from failing when the extra is absent.
        if (type == null) {
            type = "";
        }
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");
        addRefreshHeader(mPtrFrameLayout);
        // A pull starts again from page 1 with the current keyword, so the list is rebuilt rather
        // than extended.
        mPtrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                showProgressDialog();
                mPage = 1;
                mPresenter.getList(mPage, input.getText().toString().trim(), type, lng, lat);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // Always true, so the list scrolls regardless of the base manager's state.
                return true;
            }
        };
        rv_homs.setLayoutManager(layoutManager);
        mAdapter = new RecyclerArrayAdapter<AddresListBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new AddresslistVHolder(parent);
            }
        };
        // Load-more raises the page before asking; after page 1, for example, it requests page 2,
        // and Succes appends that page instead of clearing.
        mAdapter.setMore(R.layout.layout_network_load_more, () -> {
            mPage++;
            isLoadMore = true;
            mPresenter.getList(mPage, input.getText().toString().trim(), type, lng, lat);
        });
        mAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            private AddresListBean item;

            @Override
            public void onItemClick(int position) {

                item = mAdapter.getItem(position);
                // Addresses flagged as outside the service range are refused with a toast and are
                // neither edited nor returned.
                if (item.isIs_outside()) {
                    ToastUtil.show("当前地址超出范围，请重新选择!");
                    return;
                }
                // Edit mode: every extra that AddressActivity reads, including address_id and the
                // coordinates, is filled, so it opens with the form filled and the delete row
                // shown.
                if (type.equals("5")) {
                    startActivity(new Intent(mContext, AddressActivity.class)
                            .putExtra("phone", item.getMobile())
                            .putExtra("name", item.getName())
                            .putExtra("Address", item.getAddress())
                            .putExtra("remark", item.getRemark())
                            .putExtra("defaultX", item.isDefaultX())
                            .putExtra("tag", item.getTag())
                            .putExtra("address_id", item.getAddress_id())
                            .putExtra("lats", item.getLat())
                            .putExtra("lngs", item.getLng())

                    );
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("phone", item.getMobile());
                    intent.putExtra("name", item.getName());
                    // The caller gets one string made of remark followed directly by address, with
                    // nothing between them; remark "Room 3" and address "Main St" give "Room 3Main
                    // St".
                    intent.putExtra("addres", item.getRemark() + item.getAddress());
                    intent.putExtra("address_id", item.getAddress_id());
                    // Result code 12 plus finish hands the selection back to whoever started this
                    // screen for a result.
                    setResult(12, intent);
                    finish();
                }

            }
        });
        mAdapter.setNoMore(R.layout.layout_network_no_more);
        rv_homs.setFocusable(false);
        rv_homs.setAdapter(mAdapter);

        add.setOnClickListener(v -> {
            // No extras are passed, so AddressActivity opens in create mode.
            startActivity(new Intent(mContext, AddressActivity.class));
        });

        searOrder.setOnClickListener(v -> {
            showProgressDialog();
            String keyword = input.getText().toString().trim();

            // An empty keyword shows a toast and closes the progress dialog that was just opened.
            if (TextUtils.isEmpty(keyword)) {

                ToastUtil.show("搜索内容不能为空");
                dismissProgressDialog();
                return;
            } else {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Toggles the soft keyboard, which hides it when it is still showing after typing.
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                // A search starts again at page 1, so Succes replaces the list.
                mPage = 1;
                mPresenter.getList(mPage, keyword, type, lng, lat);

            }


        });







    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the screen comes back, including after AddressActivity closes, so saved
        // or deleted addresses show up; it also resets paging to page 1.
        showProgressDialog();
        mPage = 1;
        mPresenter.getList(mPage, input.getText().toString().trim(), type, lng, lat);
    }


    @OnClick({R.id.back,  R.id.rl_address})
    void click(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.finish:
                finish();
                break;

            case R.id.rl_address:
                // Opens AddressActivity without extras, in create mode.
                startActivity(new Intent(mContext, AddressActivity.class));
                break;
            default:
                break;

        }

    }


    @Override
    public void showNetworkError(int code, String message) {
        dismissProgressDialog();
        ToastUtil.show(message);
        // Ends the refresh header's animation, which would otherwise keep spinning after a failed
        // request.
        if (mPtrFrameLayout.isRefreshing()) {
            mPtrFrameLayout.refreshComplete();
        }
    }

    /**
     * Sends is_choose, type, lat and lng; the result goes to the fragment under code 21.
     */
    public static void launchForResult(Activity context, boolean isChoose, BaoxiuFragment fragment, String type, String lat, String lng) {
        Intent intent = new Intent(context, AddressListActivity.class);
        intent.putExtra("is_choose", isChoose);
        intent.putExtra("type", type);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        // Started from the fragment, so the result is delivered to the fragment's onActivityResult
        // rather than the activity's.
        fragment.startActivityForResult(intent, 21);
    }

    public static void launchForResult1(Activity context, boolean isChoose) {
        Intent intent = new Intent(context, AddressListActivity.class);
        intent.putExtra("is_choose", isChoose);
        // No type is sent, so type becomes "" and a tap returns the address instead of opening the
        // editor.
        context.startActivityForResult(intent, 21);
    }

    public static void launchForResult(Activity context, boolean isChoose) {
        Intent intent = new Intent(context, AddressListActivity.class);
        intent.putExtra("is_choose", isChoose);
        context.startActivityForResult(intent, 21);
    }

    /**
     * Sends type and location as well; type "5" switches taps into edit mode.
     */
    public static void launchForResult(Activity context, boolean isChoose, String type, String lat, String lng) {
        Intent intent = new Intent(context, AddressListActivity.class);
        intent.putExtra("is_choose", isChoose);
        intent.putExtra("type", type);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        context.startActivityForResult(intent, 21);
    }

    /**
     * Page to request next; 1 marks a fresh load that replaces the list.
     */
    int mPage = 1;

    @Override
    public void Succes(List<AddresListBean> list) {
        dismissProgressDialog();
        // Page 1 replaces the list, whether the request came from onResume, a pull or a search.
        if (mPage == 1) {
            mAdapter.clear();
        }
        // An empty later page means the end has been reached: pauseMore stops further load-more
        // calls, and addAll below adds nothing.
        if (mPage > 1 && list.isEmpty()) {
            if (isLoadMore) {
                isLoadMore = false;
            }
            mAdapter.pauseMore();
        }
        mAdapter.addAll(list);
        // Only a pull-started load has a running header to end; loads from onResume, search or
        // load-more skip this.
        if (mPtrFrameLayout.isRefreshing()) {
            mPtrFrameLayout.refreshComplete();
        }
    }

    /**
     * Set by each load-more and cleared when a later page comes back empty.
     */
    boolean isLoadMore = true;


}
