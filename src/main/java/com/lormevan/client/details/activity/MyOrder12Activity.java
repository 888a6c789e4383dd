/*
 * Shows one repair order and offers the actions its status allows. onResume loads the order
 * through MyOrder12Presenter, and Succes stores it in data, fills the texts, images, categories
 * and price, and decides which coupons and buttons appear. The buttons call the presenter to
 * cancel the order, accept the quote or start WeChat payment. Each success either reloads the
 * order or closes the screen, posting a sticky OrderEvenbusMsg for other screens. The chosen
 * coupon is the static positions index shared with ConpVHolder, and getCouponId turns it into the
 * id sent with acceptance, payment and the price breakdown.
 */
package com.lormevan.client.details.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormevan.client.R;
import com.lormevan.client.base.BaseActivity;
import com.lormevan.client.bean.IconTagBean;
import com.lormevan.client.bean.ImageItem;
import com.lormevan.client.bean.OrderdetailBean;
import com.lormevan.client.bean.WeiBean;
import com.lormevan.client.details.holder.ConpVHolder;
import com.lormevan.client.details.holder.ImagVHolder;
import com.lormevan.client.details.holder.XiadanVHolder;
import com.lormevan.client.details.presenter.MyOrder12Presenter;
import com.lormevan.client.details.presenter.contract.MyOrder12Contract;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.widget.OrderEvenbusMsg;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;
import com.lormevan.client.widget.easyadapter.adapter.RecyclerArrayAdapter;
import com.lormevan.client.wxapi.WxPayUtil;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;

/**
 * Order detail driven by the order status: "0" can be modified or cancelled, "21" shows the quote
 * to accept (with a coupon) or cancel, "30" is paid on acceptance (with a coupon). Started with
 * the order id as "id".
 */
public class MyOrder12Activity extends BaseActivity<MyOrder12Presenter> implements MyOrder12Contract.View {
    /**
     * Position of the chosen coupon in rv_Discount, -1 for none; ConpVHolder marks that row.
     */
    public static int positions = -1;

    @BindView(com.luck.picture.lib.R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_type)
    ImageView iv_type;
    @BindView(R.id.recyclerView_img)
    RecyclerView recyclerViewImg;
    @BindView(R.id.rl_buton_btn)
    RelativeLayout rl_buton_btn;
    @BindView(R.id.ll_orde_cz)
    LinearLayout ll_orde_cz;
    @BindView(R.id.tv_order_sn)
    TextView tv_order_sn;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_names)
    TextView tv_names;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_dizhi)
    TextView tv_dizhi;
    @BindView(R.id.rv_type_bx)
    RecyclerView rv_type_bx;
    @BindView(R.id.ll_conpe)
    LinearLayout ll_conpe;
    @BindView(R.id.rv_Discount)
    RecyclerView rv_Discount;
    @BindView(R.id.tv_conpe_num)
    TextView tv_conpe_num;
    @BindView(R.id.rl_youhui)
    RelativeLayout rl_youhui;
    @BindView(R.id.tv_newprices)
    TextView tv_newprices;
    @BindView(R.id.tv_oid_price)
    TextView tv_oid_price;
    @BindView(R.id.tv_btn_order)
    TextView tv_btn_order;
    @BindView(R.id.rl_btn_order)
    RelativeLayout rl_btn_order;

    /**
     * Order id from the extras, used by every request.
     */
    private String id;
    /**
     * The last loaded order, null until the first Succes; the action buttons ignore taps until
     * then.
     */
    private OrderdetailBean data;
    private RecyclerArrayAdapter<ImageItem> mAdapter;
    private RecyclerArrayAdapter<IconTagBean.ListBean.ChildListBean> mtypeAdapter;
    /**
     * Coupon rows, filled only while a coupon can apply; positions indexes into this adapter.
     */
    private RecyclerArrayAdapter<OrderdetailBean.CouponListBean> mconAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order12;
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0);
        StatusBarUtil.offsetView(this, rlTitle);
        id = getIntent().getStringExtra("id");
        // positions is static and outlives earlier instances of the screen, so it is reset for
        // each new one.
        positions = -1;
        tv_oid_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        recyclerViewImg.setLayoutManager(new GridLayoutManager(mContext, 4));
        mAdapter = new RecyclerArrayAdapter<ImageItem>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ImagVHolder(parent);
            }
        };
        recyclerViewImg.setAdapter(mAdapter);

        rv_type_bx.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mtypeAdapter = new RecyclerArrayAdapter<IconTagBean.ListBean.ChildListBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new XiadanVHolder(parent);
            }
        };
        rv_type_bx.setAdapter(mtypeAdapter);

        // Nested scrolling is turned off so the coupon list scrolls with the page rather than on
        // its own.
        rv_Discount.setLayoutManager(new LinearLayoutManager(mContext));
        rv_Discount.setNestedScrollingEnabled(false);
        mconAdapter = new RecyclerArrayAdapter<OrderdetailBean.CouponListBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ConpVHolder(parent);
            }
        };
        rv_Discount.setAdapter(mconAdapter);
        mconAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only usable coupons can be chosen; tapping the chosen one again drops it.
                if (mconAdapter.getItem(position).getUse_status() != 1) {
                    return;
                }
                // Example: with row 2 chosen, tapping 2 gives -1 and tapping 3 moves the choice to
                // 3; every row then rebinds so ConpVHolder can redraw its mark.
                positions = positions == position ? -1 : position;
                mconAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog is closed by Succes or by showNetworkError.
        showProgressDialog();
        // Reloads on every resume so a modification or a payment shows on return.
        mPresenter.getData(id);
    }

    /**
     * The chosen coupon's id, or "0" when none is chosen.
     */
    private String getCouponId() {
        // A reload can shrink or refill the list, so the index is checked again: positions 3 with
        // only two coupons, or a row that is no longer usable, gives "0".
        if (positions < 0 || positions >= mconAdapter.getAllData().size()
                || mconAdapter.getItem(positions).getUse_status() != 1) {
            return "0";
        }
        return mconAdapter.getItem(positions).getCounpon_id();
    }

    @OnClick({R.id.rl_btn_order, R.id.back, R.id.rl_modify_order, R.id.rl_canle_order, R.id.tv_detailed})
    void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_detailed:
                // The breakdown screen receives the chosen coupon so it can price the order with
                // it.
                startActivity(new Intent(mContext, ExpenseActivity.class).putExtra("id", id).putExtra("coupon_id", getCouponId()));
                break;
            case R.id.rl_canle_order:
                if (data == null) {
                    return;
                }
                // Cancels at once, with no confirmation step.
                showProgressDialog();
                mPresenter.CanleOrder(id);
                break;
            case R.id.rl_modify_order:
                if (data == null) {
                    return;
                }
                // The type "1" extra and the detail passed as "json" put ModifyOrderActivity into
                // modify mode and prefill it.
                startActivity(new Intent(mContext, ModifyOrderActivity.class).putExtra("id", id).putExtra("type", "1").putExtra("json", data));
                break;
            case R.id.rl_btn_order:
                if (data == null) {
                    return;
                }
                // The main button does something different for each status; any other status does
                // nothing.
                if (data.getOrd_status().equals("21")) {
                    // Accepting the quote moves the order to "22" with the chosen coupon.
                    showProgressDialog();
                    mPresenter.edOrder(id, "22", getCouponId());
                } else if (data.getOrd_status().equals("30")) {
                    showProgressDialog();
                    // Payment is requested with the order number rather than the id, plus the
                    // coupon.
                    mPresenter.paywx(data.getOrder_sn(), getCouponId());
                }
                break;
        }
    }

    @Override
    public void showNetworkError(int code, String msg) {
        dismissProgressDialog();
        ToastUtil.show(msg);
    }

    @Override
    public void Succes(OrderdetailBean result) {
        dismissProgressDialog();
        if (result == null) {
            return;
        }
        data = result;
        String status = result.getOrd_status();

        // Statuses 40 and 50 share one image, and any status not listed gets order_type3.
        switch (status) {
            case "0":
                iv_type.setImageResource(R.mipmap.order_type1);
                break;
            case "21":
                iv_type.setImageResource(R.mipmap.order_type2);
                break;
            case "30":
                iv_type.setImageResource(R.mipmap.order_type4);
                break;
            case "40":
            case "50":
                iv_type.setImageResource(R.mipmap.order_type5);
                break;
            default:
                iv_type.setImageResource(R.mipmap.order_type3);
                break;
        }

        tv_order_sn.setText(result.getOrder_sn());
        tv_des.setText(result.getDesc());
        tv_time.setText(result.getPlanon_time());
        if (result.getAddress_data() != null) {
            tv_names.setText(result.getAddress_data().getName());
            tv_phone.setText(result.getAddress_data().getMobile());
            tv_dizhi.setText(result.getAddress_data().getAddress());
        }
        mAdapter.clear();
        mAdapter.addAll(result.getImArr());
        mtypeAdapter.clear();
        mtypeAdapter.addAll(result.getCategory());

        // Example: 1234.5 is shown as "1,234.50".
        DecimalFormat fm = new DecimalFormat("#,##0.00");
        // A discount shows only when the new price is positive and below the original: a new price
        // of 80 against money of 100 shows ￥80.00 with ￥100.00 struck through, while a new price
        // of 0 shows only ￥100.00.
        if (result.getNew_price() > 0 && result.getNew_price() < result.getMoney()) {
            tv_newprices.setText("￥" + fm.format(result.getNew_price()));
            tv_oid_price.setVisibility(View.VISIBLE);
            tv_oid_price.setText("￥" + fm.format(result.getMoney()));
        } else {
            tv_newprices.setText("￥" + fm.format(result.getMoney()));
            tv_oid_price.setVisibility(View.GONE);
        }

        // Coupons can be chosen only while there is something to accept or pay, and not on a
        // group order.
        // A reload (on every resume) keeps the chosen row, so coming back from the breakdown
        // keeps the coupon.
        boolean canPay = status.equals("21") || status.equals("30");
        // The list is cleared on every load so rows never pile up across reloads.
        mconAdapter.clear();
        if (canPay && "0".equals(result.getGroupid()) && result.getCoupon_list() != null && !result.getCoupon_list().isEmpty()) {
            ll_conpe.setVisibility(View.VISIBLE);
            tv_conpe_num.setText(result.getUseStatus() + "张优惠券可用");
            mconAdapter.addAll(result.getCoupon_list());
        } else {
            // With no coupon list shown, any leftover choice is dropped so it cannot be sent.
            positions = -1;
            ll_conpe.setVisibility(View.GONE);
        }

        // The status sets the bottom bar: "0" shows only the cancel/modify row, "21" shows cancel
        // plus the accept button, "30" shows only the pay button, and any other status hides the
        // bar.
        if (status.equals("0")) {
            rl_buton_btn.setVisibility(View.VISIBLE);
            ll_orde_cz.setVisibility(View.VISIBLE);
            rl_btn_order.setVisibility(View.GONE);
            // A group order cannot be modified, only cancelled.
            findViewById(R.id.rl_modify_order).setVisibility("0".equals(result.getGroupid()) ? View.VISIBLE : View.GONE);
        } else if (status.equals("21")) {
            rl_buton_btn.setVisibility(View.VISIBLE);
            ll_orde_cz.setVisibility(View.VISIBLE);
            findViewById(R.id.rl_modify_order).setVisibility(View.GONE);
            rl_btn_order.setVisibility(View.VISIBLE);
            tv_btn_order.setText("确认报价");
        } else if (status.equals("30")) {
            rl_buton_btn.setVisibility(View.VISIBLE);
            ll_orde_cz.setVisibility(View.GONE);
            rl_btn_order.setVisibility(View.VISIBLE);
            tv_btn_order.setText("验收付款");
        } else {
            rl_buton_btn.setVisibility(View.GONE);
        }
    }

    @Override
    public void dataWei(WeiBean bean) {
        dismissProgressDialog();
        // A missing prepay id is taken to mean the order is already paid, so the page reloads to
        // show its new status.
        if (TextUtils.isEmpty(bean.getPrepayid())) {
            ToastUtil.show("该订单已支付");
            mPresenter.getData(id);
            return;
        }
        // is_pay 1 completes without opening WeChat; otherwise the prepay data goes to WxPayUtil,
        // and the reload in onResume shows the outcome when the user returns.
        if (bean.getIs_pay() == 1) {
            ToastUtil.show("支付成功！");
            EventBus.getDefault().postSticky(new OrderEvenbusMsg());
            mPresenter.getData(id);
        } else {
            new WxPayUtil(mContext).doWxPay(bean);
        }
    }

    @Override
    public void CannleSucces() {
        dismissProgressDialog();
        ToastUtil.show("取消成功！");
        // Sticky, so list screens receive the change when they next register.
        EventBus.getDefault().postSticky(new OrderEvenbusMsg());
        finish();
    }

    @Override
    public void EdZtai() {
        // No dismiss here: the progress dialog from the accept tap stays up until the reload's
        // Succes or showNetworkError closes it.
        ToastUtil.show("确认成功！");
        EventBus.getDefault().postSticky(new OrderEvenbusMsg());
        mPresenter.getData(id);
    }
}
