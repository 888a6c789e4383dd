/*
 * Collects invoice details for one order and submits them through the injected presenter. On start
 * it reads the order id and amount from the launching intent, derives orderid from the id and
 * shows the amount as a price. A single click() handler tracks two choices in string fields: type,
 * set by the left/right toggles, and body, set from a bottom popup. Submission is refused until
 * body has been chosen. The popup is built on first use, dims the window while open and restores
 * it when dismissed. The presenter answers through showNetworkError or Succes, and both close the
 * progress dialog opened before submitting.
 */
package com.lormevan.client.details.activity;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormevan.client.R;
import com.lormevan.client.base.BaseActivity;
import com.lormevan.client.details.presenter.InvoDetailPresenter;
import com.lormevan.client.details.presenter.contract.InvoDetailContract;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.utils.ToastUtil;

import java.text.DecimalFormat;

public class InvoDetailActivity extends BaseActivity<InvoDetailPresenter> implements InvoDetailContract.View {

    @BindView(com.luck.picture.lib.R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_left)
    RelativeLayout rl_left;
    @BindView(R.id.rl_right)
    RelativeLayout rl_right;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.ll_type_vis)
    LinearLayout ll_type_vis;
    @BindView(R.id.tv_prics)
    TextView tv_prics;
    @BindView(R.id.ed_tt)
    EditText ed_tt;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    /**
     * Raw id extra from the intent; only the trimmed orderid is sent to the presenter.
     */
    private String id;
    /**
     * Order amount from the intent, used only for display.
     */
    private double prices;

    @BindView(R.id.ed_shuihao)
    EditText ed_shuihao;
    @BindView(R.id.ed_zhanghao)
    EditText ed_zhanghao;
    @BindView(R.id.ed_banks)
    EditText ed_banks;
    @BindView(R.id.ed_address)
    EditText ed_address;
    @BindView(R.id.ed_emaill)
    EditText ed_emaill;
    @BindView(R.id.ed_contexts)
    EditText ed_contexts;

    /**
     * "1" when the left toggle is selected (the initial state) and "2" for the right one; sent to
     * Submit unchanged.
     */
    private String type="1";
    /**
     * "0" means no invoice type chosen yet; the popup sets "1" (enterprise) or "2" (individual),
     * and rl_ok refuses to submit while it is still "0".
     */
    private String body="0";
    //弹出框
    private PopupWindow popupWindow;
    /**
     * popupView and animation are created together with popupWindow on the first bottomwindow call
     * and reused afterwards, so all three stay null until the type row is first tapped.
     */
    private View popupView;
    private TranslateAnimation animation;

    @Override
    protected void initInject() {
        // Sets mPresenter through InvoDetailActivity_MembersInjector; it must run before any click
        // reaches mPresenter.Submit.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invo_detail;
    }

    /**
     * Stays "" when the intent carries no id, and that empty value is what Submit then receives.
     */
    private String orderid="";
    @Override
    protected void initEventAndData() {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0);
        StatusBarUtil.offsetView(this, rlTitle);
        id = getIntent().getStringExtra("id");
        if(id!=null){
            // Drops the last character, e.g. "1024A" becomes "1024"; an empty id gives an end
            // index of -1 and substring throws.
            orderid = id.substring(0,id.length()-1);
        }
        // Falls back to 0 when the extra is missing.
        prices=getIntent().getDoubleExtra("prices",0);

        // The pattern groups thousands and keeps two decimals: 1234.5 shows as "￥1,234.50" and 0
        // as "￥0.00".
        tv_prics.setText("￥"+new DecimalFormat("#,##0.00").format(prices));
    }
    @OnClick({R.id.cancel,R.id.rl_left,R.id.rl_ok,R.id.rl_right,R.id.rl_type})
    void click(View view){
        switch (view.getId()){
            case R.id.rl_type:
                bottomwindow(view);
                break;
            case R.id.cancel:
                finish();
                break;
            case R.id.rl_left:
                // Swaps the two backgrounds so only the selected toggle looks active.
                rl_left.setBackgroundResource(R.drawable.attention_fillet_bg);
                rl_right.setBackgroundResource(R.drawable.hui_fillet_bg);
                type="1";
                break;
            case R.id.rl_right:
                rl_right.setBackgroundResource(R.drawable.attention_fillet_bg);
                rl_left.setBackgroundResource(R.drawable.hui_fillet_bg);
                type="2";
                break;
            case R.id.rl_ok:
                // All eight fields are read and sent even when ll_type_vis is hidden for body "2";
                // only body is checked before submitting.
                String tt = ed_tt.getText().toString();
                String phone = ed_phone.getText().toString();
                String shuihao = ed_shuihao.getText().toString();
                String bank = ed_banks.getText().toString();
                String zhanghao = ed_zhanghao.getText().toString();
                String address = ed_address.getText().toString();
                String email = ed_emaill.getText().toString();
                String context = ed_contexts.getText().toString();
                if(body.equals("0")){
                    ToastUtil.show("请选择发票类型！");
                    return;
                }
                // The dialog is closed only by Succes or showNetworkError, so it opens only after
                // the body check has passed.
                showProgressDialog();
                // Arguments are positional, so their order must match the presenter's Submit
                // parameters.
                mPresenter.Submit(orderid,type,shuihao,bank,zhanghao,phone,context,email,tt,body,address);
                break;
        }
    }

    @Override
    public void showNetworkError(int errCode, String msg) {
        // Shows the server message and closes the dialog so the form can be submitted again.
        ToastUtil.show(msg);
        dismissProgressDialog();
    }
    private void bottomwindow(View v) {
        // Built once; later calls skip straight to showing the same popup.
        if (popupWindow == null) {
            popupView = View.inflate(this, R.layout.pop_invodetai_layout, null);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//这里注意高度使用自适应布局即可
            //设置PopupWindow的背景
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // Focusable and outside-touchable together with the background set above let a tap
            // outside the popup close it.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // Restores brightness however the popup closes: the rl_pop area, either choice, or a
            // tap outside.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lighton();
                }
            });
            popupView.findViewById(R.id.rl_pop).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            popupView.findViewById(R.id.rl_qiye).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing enterprise reveals the extra fields in ll_type_vis; the other
                    // choice hides them.
                    tv_type.setText("企业单位");
                    body="1";
                    ll_type_vis.setVisibility(View.VISIBLE);
                    popupWindow.dismiss();
                }
            });
            popupView.findViewById(R.id.rl_noqiye).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_type.setText("个人/非企业单位");
                    body="2";
                    ll_type_vis.setVisibility(View.GONE);
                    popupWindow.dismiss();
                }
            });

            // Moves the content vertically from one parent height below (1f) to its resting place
            // (0f) with no horizontal movement, speeding up over 200 ms.
            animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f
            );
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(200);
        }
        //判断是否正在打开
        if (popupWindow.isShowing()) {
            // Closing an open popup already calls lighton through the dismiss listener; it is then
            // shown again below.
            popupWindow.dismiss();
            lighton();
        }
        // Dims before showing, and onDismiss undoes it later.
        lightoff();
        //弹出的位置
        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //设置动画
        popupView.startAnimation(animation);
    }
    //窗口变暗
    private void lightoff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha 0.3 fades the whole activity window behind the popup, not just one view.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    //窗口变亮
    private void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * Closes the dialog, confirms success and ends the activity, returning to the previous screen.
     */
    @Override
    public void Succes() {
        dismissProgressDialog();
        ToastUtil.show("开具成功！");
        finish();
    }

}
