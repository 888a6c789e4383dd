/*
 * Runs a wallet withdrawal screen that shows the withdrawable balance and the linked WeChat
 * account, and submits an amount. At start the presenter is called with a null argument; at submit
 * it is called with the typed amount. OneSucces fills the labels and caches the balance in amount.
 * Succes shows a toast, updates or re-requests, then closes the screen. The "all" button and the
 * submit check both read the cached amount, so they only reflect the last balance the presenter
 * delivered.
 */
package com.lormevan.client.details.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormevan.client.R;
import com.lormevan.client.base.BaseActivity;
import com.lormevan.client.bean.WithdrawalResult;
import com.lormevan.client.details.presenter.WithdrawalPresenter;
import com.lormevan.client.details.presenter.contract.WithdrawalContract;
import com.lormevan.client.utils.MethodUtil;
import com.lormevan.client.utils.NumberFormatUtil;
import com.lormevan.client.utils.ToastUtil;

import java.math.BigDecimal;

public class WithdrawalActivity extends BaseActivity<WithdrawalPresenter> implements WithdrawalContract.View {
    @BindView(R.id.tv_wechat_account)
    TextView tvWechatAccount;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.btn_all)
    TextView btnAll;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Last balance received; it starts at zero, so a submit before any data arrives rejects every
     * positive amount (e.g. "5" compares as 1 against 0) and lets only zero through.
     */
    BigDecimal amount=new BigDecimal(0);

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected void initEventAndData() {
        // A null argument marks the initial load, as opposed to the typed amount sent on submit.
        mPresenter.getData(null);
    }

    @Override
    public void OneSucces(WithdrawalResult data) {
        // A null result leaves the labels and the cached balance untouched.
        if(data==null){
            return;
        }
        amount = data.getBalance();
        tvAmount.setText(String.format("可提现金额（¥%s）", NumberFormatUtil.format4(data.getBalance())));
        tvWechatAccount.setText(String.format("微信（%s）", data.getWechat()));
    }

    @Override
    public void Succes(WithdrawalResult data) {
        ToastUtil.show("提现成功！");
        // With no result, a fresh null request is issued instead of updating labels; finish()
        // below closes the screen either way.
        if(data==null){
            mPresenter.getData(null);
        }else{
            amount = data.getBalance();
            tvAmount.setText(String.format("可提现金额（¥%s）", NumberFormatUtil.format4(data.getBalance())));
            tvWechatAccount.setText(String.format("微信（%s）", data.getWechat()));
        }
        finish();
    }

    @Override
    public void showNetworkError(int errorCode, String msg) {
        showHint(msg);
    }

    @OnClick({R.id.close,R.id.btn_all, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.btn_all:
                etAmount.requestFocus();
                // Copies the cached balance into the field in the same format4 form as the label,
                // then puts the cursor at the end for editing.
                etAmount.setText(NumberFormatUtil.format4(amount));
                etAmount.setSelection(etAmount.length());
                break;
            case R.id.btn_submit:
                // Checked first so the BigDecimal parse below only receives text MethodUtil
                // accepts as a number.
                if(!MethodUtil.isNumber(etAmount.getText().toString())){
                    ToastUtil.show("请输入正确数值");
                    return;
                }
                // compareTo returns 1 only when the entry exceeds the balance: with a balance of
                // 100.00, "100" gives 0 and passes, while "100.01" gives 1 and is rejected.
                if (new BigDecimal(etAmount.getText().toString()).compareTo(amount)==1) {
                    ToastUtil.show("提现金额不能大于余额");
                    return;
                }
                // The raw text is sent, not the parsed BigDecimal.
                mPresenter.getData(etAmount.getText().toString());
                break;
        }
    }
}
