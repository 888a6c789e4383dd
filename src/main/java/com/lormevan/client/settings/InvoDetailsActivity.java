/*
 * Shows a single invoice fetched by id. initEventAndData prepares the order list, shows a progress
 * dialog and asks the presenter for data. The presenter answers through Succes or
 * showNetworkError, and both dismiss the dialog. Succes copies the bean's fields into the views
 * and swaps the adapter's rows for the invoice's orders. The adapter is created once in
 * initEventAndData and refilled on each Succes.
 */
package com.lormevan.client.settings;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormevan.client.R;
import com.lormevan.client.base.BaseActivity;
import com.lormevan.client.bean.InvoDetailBean;
import com.lormevan.client.settings.presenter.InvoDetailsPresenter;
import com.lormevan.client.settings.presenter.contract.InvoDetailsContract;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;
import com.lormevan.client.widget.easyadapter.adapter.RecyclerArrayAdapter;

/**
 * One invoice: its type, state, title and company data, amount, receiving data and the orders it
 * covers. Started from BiHistoryActivity with "invoice_id".
 */
public class InvoDetailsActivity extends BaseActivity<InvoDetailsPresenter> implements InvoDetailsContract.View {
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.ll_company)
    LinearLayout ll_company;
    @BindView(R.id.tv_taxid)
    TextView tv_taxid;
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.rv_orders)
    RecyclerView rv_orders;

    /**
     * Created in initEventAndData; Succes clears and refills it, so it must exist before any
     * answer arrives.
     */
    private RecyclerArrayAdapter<InvoDetailBean.OrdersBean> mAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invo_details;
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0);
        StatusBarUtil.offsetView(this, rlTitle);

        rv_orders.setLayoutManager(new LinearLayoutManager(mContext));
        // Turns off nested scrolling for the order list, so it does not hand its scrolls to a
        // nested-scrolling parent.
        rv_orders.setNestedScrollingEnabled(false);
        // Every row, whatever its view type, is an OrderHolder.
        mAdapter = new RecyclerArrayAdapter<InvoDetailBean.OrdersBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new OrderHolder(parent);
            }
        };
        rv_orders.setAdapter(mAdapter);

        // The dialog stays up until Succes or showNetworkError dismisses it.
        showProgressDialog();
        // getStringExtra returns null when the extra is missing, and that null goes to the
        // presenter unchanged.
        mPresenter.getData(getIntent().getStringExtra("invoice_id"));
    }

    @OnClick(R.id.finish)
    void click(View view) {
        finish();
    }

    @Override
    public void showNetworkError(int code, String msg) {
        // Only the message is shown; the error code is not used.
        dismissProgressDialog();
        ToastUtil.show(msg);
    }

    @Override
    public void Succes(InvoDetailBean bean) {
        dismissProgressDialog();
        // With no bean the dialog is already gone, and the views keep what the layout put in them.
        if (bean == null) {
            return;
        }
        // Only "1" counts. Any other value, including null, shows the paper type and the
        // not-issued state, and "1".equals cannot throw on null.
        tv_type.setText("1".equals(bean.getType()) ? "电子发票" : "纸质发票");
        tv_status.setText("1".equals(bean.getStatus()) ? "已开票" : "未开票");
        tv_company.setText(bean.getCompany());
        // Tax id, bank and account belong to a company title; a personal title leaves them out.
        ll_company.setVisibility(TextUtils.isEmpty(bean.getTaxID()) ? View.GONE : View.VISIBLE);
        tv_taxid.setText(bean.getTaxID());
        tv_bank.setText(bean.getBank());
        tv_account.setText(bean.getAccount());
        tv_remark.setText(bean.getRemark());
        // Money is shown as sent, with no number formatting: "12.50" becomes "￥12.50".
        tv_money.setText("￥" + bean.getMoney());
        tv_time.setText(bean.getCreate_time());
        tv_phone.setText(bean.getPhone());
        tv_email.setText(bean.getEmail());
        // Clearing first means a second answer replaces the rows instead of appending to them.
        mAdapter.clear();
        mAdapter.addAll(bean.getOrders());
    }

    /**
     * One invoiced order, in the fee-row layout: order number, order time and amount.
     */
    static class OrderHolder extends BaseViewHolder<InvoDetailBean.OrdersBean> {
        private TextView tv_title = $(R.id.tv_title);
        private TextView tv_context = $(R.id.tv_context);
        private TextView tv_price = $(R.id.tv_price);

        /**
         * Rows use item_minxi, so each order shows as a title, a second line and a price.
         */
        OrderHolder(ViewGroup parent) {
            super(parent, R.layout.item_minxi);
        }

        @Override
        public void setData(InvoDetailBean.OrdersBean data) {
            // An order_sn of "A1" shows as "订单号：A1", and addtime fills the second line as text.
            tv_title.setText("订单号：" + data.getOrder_sn());
            tv_context.setText(data.getAddtime());
            tv_price.setText("￥" + data.getMoney());
        }
    }
}
