/*
 * Shows a title bar, a list area with pull-to-refresh, two tab labels and a withdrawal entry. The
 * field type records which tab is selected: "1" for tv_type1 and "2" for tv_type3. Switching tabs
 * swaps the orange and dark text colours between the two labels. Clicks arrive through onClicks,
 * which the view binding attaches to iv_back, the two tabs and tv_tixian.
 */
package com.lormevan.client.details.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormevan.client.R;
import com.lormevan.client.base.BaseActivity;
import com.lormevan.client.details.presenter.ServantPresenter;
import com.lormevan.client.details.presenter.contract.ServantContract;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.widget.MPtrFrameLayout;

public class ServantActivity extends BaseActivity<ServantPresenter> implements ServantContract.View {


    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.ptr_layout)
    MPtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_prices)
    TextView tv_prices;
    @BindView(R.id.tv_type1)
    TextView tv_type1;
    @BindView(R.id.tv_type3)
    TextView tv_type3;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Starts at "1", matching tv_type1 as the tab selected at start.
     */
    private String type = "1";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0);
        StatusBarUtil.offsetView(this, rlTitle);
        // The list gets a layout manager and a refresh header here; no adapter is set in this
        // class.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        addRefreshHeader(mPtrFrameLayout);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_servant;
    }


    /**
     * Handles back, both tabs and the withdrawal entry; the switch below picks the action by view
     * id.
     */
    @OnClick({R.id.iv_back, R.id.tv_type1, R.id.tv_type3,R.id.tv_tixian})
    void onClicks(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_type1:
                // Tapping the tab that is already selected returns before the dialog and colour
                // changes, and also skips the final dismiss.
                if (type.equals("1")) {
                    return;
                }
                // A progress dialog is shown here and dismissed once the tab has switched: no data
                // is loaded for either type.
                showProgressDialog();
                type = "1";
                tv_type1.setTextColor(getResources().getColor(R.color.text_orange));
                tv_type3.setTextColor(getResources().getColor(R.color.black_33));
                break;
            case R.id.tv_type3:
                // The second tab is stored as "2", not "3".
                if (type.equals("2")) {
                    return;
                }
                showProgressDialog();
                type = "2";
                tv_type1.setTextColor(getResources().getColor(R.color.black_33));
                tv_type3.setTextColor(getResources().getColor(R.color.text_orange));
                break;
            case R.id.tv_tixian:
                // Opens the withdrawal screen on top of this one; this screen stays open.
                startActivity(new Intent(mContext, WithdrawalActivity.class));
                break;
        }
        // Runs after every case that breaks, including back and withdrawal, which never showed a
        // dialog.
        dismissProgressDialog();
    }


    @Override
    public void showNetworkError(int stateCode, String msg) {

    }

}
