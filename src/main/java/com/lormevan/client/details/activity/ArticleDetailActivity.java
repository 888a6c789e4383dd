/*
 * Shows the detail screen for one order. It reads the order id from the launch intent, sets up
 * five list adapters, loads the review tag options once, and reloads the order on every resume.
 * Presenter callbacks fill in the views: Succes binds the worker, prices, photos, coupons and
 * existing review; Call opens the dialer; dataWei either reports the payment or starts WeChat Pay.
 * The bottom button acts on the stored order's status: it pays at "30" and opens the review dialog
 * at "40" or "50". The bean field is shared state, and clicks that need it return early until the
 * first load arrives.
 */
package com.lormevan.client.details.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.lormevan.client.R;
import com.lormevan.client.base.BaseActivity;
import com.lormevan.client.bean.CallBean;
import com.lormevan.client.bean.CommentLable;
import com.lormevan.client.bean.Order3lBean;
import com.lormevan.client.bean.OrderdetailBean;
import com.lormevan.client.bean.WeiBean;
import com.lormevan.client.details.holder.ArComentVHolder;
import com.lormevan.client.details.holder.ArTagVHolder;
import com.lormevan.client.details.holder.ArticleVHolder;
import com.lormevan.client.details.holder.CommentAdapter;
import com.lormevan.client.details.holder.ConpVHolder;
import com.lormevan.client.details.holder.FinishVHolder;
import com.lormevan.client.details.presenter.ArticleDetailPresenter;
import com.lormevan.client.details.presenter.contract.ArticleDetailContract;
import com.lormevan.client.settings.EnclosureActivity;
import com.lormevan.client.utils.DialogUtil;
import com.lormevan.client.utils.GlideImageLoadUtils;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.utils.UserData;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;
import com.lormevan.client.widget.easyadapter.adapter.RecyclerArrayAdapter;
import com.lormevan.client.widget.rounded.RoundedImageView;
import com.lormevan.client.wxapi.WxPayUtil;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailActivity extends BaseActivity<ArticleDetailPresenter> implements ArticleDetailContract.View {
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Order id from the "id" extra. It is passed to every presenter request and to the attachment
     * and expense screens.
     */
    private String id;
    @BindView(R.id.iv_type)
    ImageView iv_type;
    @BindView(R.id.recyclerView_hou)
    RecyclerView recyclerView_hou;
    @BindView(R.id.recyclerView_construction)
    RecyclerView recyclerView_construction;
    /**
     * Each of these five adapters is created in initEventAndData. Succes refills each one with
     * clear then addAll, so a reload replaces rows instead of appending them.
     */
    private RecyclerArrayAdapter<OrderdetailBean.BeforeBean> mAdapter;
    private RecyclerArrayAdapter<OrderdetailBean.FinishBean> mfiniAdapter;
    private RecyclerArrayAdapter<OrderdetailBean.CouponListBean> mconAdapter;
    private RecyclerArrayAdapter<String> mtypeAdapter;
    private RecyclerArrayAdapter<OrderdetailBean.ConxthBean> mmentsAdapter;
    @BindView(R.id.riv_user_img)
    RoundedImageView riv_user_img;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.riv_user_img1)
    RoundedImageView riv_user_img1;
    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.rgb_ping)
    RatingBar rgb_ping;
    @BindView(R.id.tv_fenshu)
    TextView tv_fenshu;
    @BindView(R.id.tv_major)
    TextView tv_major;
    @BindView(R.id.tv_complete_num)
    TextView tv_complete_num;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.rl_gqi)
    RelativeLayout rl_gqi;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.rv_Discount)
    RecyclerView rv_Discount;
    @BindView(R.id.rv_type_bx)
    RecyclerView rv_type_bx;
    @BindView(R.id.ll_conpens)
    LinearLayout ll_conpens;
    @BindView(R.id.rl_kssj)
    RelativeLayout rl_kssj;
    @BindView(R.id.rv_Coments)
    RecyclerView rv_Coments;
    @BindView(R.id.rgb_ping1)
    RatingBar rgb_ping1;
    @BindView(R.id.tv_fenshu1)
    TextView tv_fenshu1;
    @BindView(R.id.tv_btna)
    TextView tv_btna;
    @BindView(R.id.tv_newprices)
    TextView tv_newprices;
    @BindView(R.id.tv_oid_price)
    TextView tv_oid_price;
    /**
     * The last order delivered to Succes. It stays null until then, so the call and order-button
     * clicks do nothing before the first load.
     */
    private OrderdetailBean bean;
    /**
     * Review dialog, built lazily by showDialog. CommentSucces sets it back to null so that the
     * next showDialog rebuilds it from the reloaded order.
     */
    private MaterialDialog dialog;
    private CommentAdapter commentAdapter;
    /**
     * Satisfaction labels indexed by whole star count minus one; for example, 4 stars selects
     * satis[3].
     */
    private String[] satis = new String[]{"非常不满意", "不满意", "一般", "满意", "非常满意"};
    /**
     * Review tag options shared with commentAdapter. TagSucces fills the list, and taps in the
     * dialog flip each entry's check flag in place.
     */
    private List<CommentLable> arrs = new ArrayList<>();
    private IWXAPI mWXAPI;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Static launcher. The "id" extra it sets is the one initEventAndData reads back.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, ArticleDetailActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_article;
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0);
        StatusBarUtil.offsetView(this, rlTitle);
        id = getIntent().getStringExtra("id");
        tv_oid_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // The before and after photo grids both use three columns.
        recyclerView_construction.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView_hou.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new RecyclerArrayAdapter<OrderdetailBean.BeforeBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ArticleVHolder(parent);
            }
        };
        mfiniAdapter = new RecyclerArrayAdapter<OrderdetailBean.FinishBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new FinishVHolder(parent);
            }
        };
        recyclerView_construction.setAdapter(mAdapter);
        recyclerView_hou.setAdapter(mfiniAdapter);
        rv_Discount.setLayoutManager(new LinearLayoutManager(mContext));
        mconAdapter = new RecyclerArrayAdapter<OrderdetailBean.CouponListBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ConpVHolder(parent);
            }
        };
        // A fixed size and disabled nested scrolling keep these lists from scrolling on their own
        // inside the page.
        rv_Discount.setHasFixedSize(true);
        rv_Discount.setNestedScrollingEnabled(false);
        rv_Discount.setAdapter(mconAdapter);
        rv_type_bx.setHasFixedSize(true);
        rv_type_bx.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mtypeAdapter = new RecyclerArrayAdapter<String>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ArTagVHolder(parent);
            }
        };
        rv_type_bx.setAdapter(mtypeAdapter);

        rv_Coments.setLayoutManager(new LinearLayoutManager(mContext));
        mmentsAdapter = new RecyclerArrayAdapter<OrderdetailBean.ConxthBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ArComentVHolder(parent);
            }
        };
        rv_Coments.setHasFixedSize(true);
        rv_Coments.setNestedScrollingEnabled(false);
        rv_Coments.setAdapter(mmentsAdapter);
        // The spinner shown here is dismissed by Succes or showNetworkError. The gettag request
        // only fills the review tag options.
        showProgressDialog();
        mPresenter.gettag();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on every resume means changes made while the screen was in the background,
        // such as a payment, show up when it returns.
        mPresenter.getData(id);
    }

    @OnClick({R.id.tv_detailed, R.id.rl_btn_order, R.id.iv_back, R.id.rl_fujian, R.id.tv_call})
    void clicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_call:
                // Placing a call needs only the id, but it is refused until an order has loaded.
                if (bean == null) {
                    return;
                }
                showProgressDialog();
                mPresenter.callphone(id);
                break;
            case R.id.rl_btn_order:
                if (bean == null) {
                    return;
                }
                // Status "30" pays through WeChat behind the spinner; "40" and "50" open the review
                // dialog. Any other status does nothing.
                if (bean.getOrd_status().equals("30")) {
                    showProgressDialog();
                    mPresenter.paywx(bean.getOrder_sn(), "0");
                } else if (bean.getOrd_status().equals("40")) {
                    showDialog();
                } else if (bean.getOrd_status().equals("50")) {
                    showDialog();
                }
                break;
            case R.id.rl_fujian:
                startActivity(new Intent(mContext,EnclosureActivity.class)
                .putExtra("id",id));
                break;
            case R.id.tv_detailed:
                // The expense screen is opened with coupon_id "0" alongside the order id.
                startActivity(new Intent(mContext, ExpenseActivity.class).putExtra("id", id).putExtra("coupon_id", "0"));
                break;
        }

    }

    @Override
    public void showNetworkError(int code, String msg) {
        // Every failed request reports here, so the spinner left by a call, pay or submit request
        // is cleared as well.
        dismissProgressDialog();
        showHint(msg);
    }

    /**
     * The dialog is built once and reused until a review is sent; its views capture the bean of
     * that build, so the name, avatar and hidden rating widgets keep that status.
     */
    private void showDialog() {
        if (dialog == null) {
            // Everything inside this block runs only on the first show after a build or reset;
            // later calls reuse the existing views.
            commentAdapter = new CommentAdapter(arrs);
            commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The check flag is stored as the string "1" or "0", and isCheck reads it
                    // back, so each tap toggles the tag.
                    arrs.get(position).setIscheck(arrs.get(position).isCheck() ? "0" : "1");
                    commentAdapter.notifyDataSetChanged();
                }
            });
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_comment, null);

            ImageView im_avatar = view.findViewById(R.id.im_avatar);
            TextView tv_name = view.findViewById(R.id.tv_name);
            RatingBar rgb_ping2 = view.findViewById(R.id.rgb_ping);
            TextView tv_satisfa = view.findViewById(R.id.tv_satisfa);
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView_options);
            EditText et_comment = view.findViewById(R.id.et_comment);
            Button btn_submit = view.findViewById(R.id.btn_submit);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            recyclerView.setAdapter(commentAdapter);
            // The label starts from the bar's initial rating; for example, 5 stars shows satis[4].
            tv_satisfa.setText(satis[(int) rgb_ping2.getRating() - 1]);
            tv_name.setText(bean.getService_data().getRealname());
            GlideImageLoadUtils.displayImageNo(mContext, UserData.getInstance().getImageUrl(bean.getService_data().getServicepic()), im_avatar);
            // At status "50" the stars, tags and satisfaction label are hidden, so only the text
            // box remains.
            if (bean.getOrd_status().equals("50")) {
                recyclerView.setVisibility(View.GONE);
                rgb_ping2.setVisibility(View.GONE);
                tv_satisfa.setVisibility(View.GONE);
            }
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The float rating is truncated to an int below when it is sent, so 4.5 is
                    // sent as "4".
                    float star = rgb_ping2.getRating();
                    String content = et_comment.getText().toString();
                    List<String> arr = new ArrayList<>();
                    for (CommentLable label : arrs) {
                        if (label.isCheck()) {
                            arr.add(label.getValue());
                        }
                    }
                    // Checked tag values are joined with a comma after each one; for example, tags
                    // A and B give "A,B,", and no checked tags give an empty string.
                    String labels = "";
                    for (int i = 0; i < arr.size(); i++) {
                        labels += arr.get(i) + ",";
                    }
                    showProgressDialog();
                    // Status "40" sends type "0" with stars, labels and text; any other status
                    // sends type "1" with the text only. The bean here is the one the dialog was
                    // built from.
                    if (bean.getOrd_status().equals("40")) {
                        mPresenter.submitComment(id, "0", (int) star + "", labels, content);
                    } else {
                        mPresenter.submitComment(id, "1", content);
                    }
                    // The dialog closes as soon as the request starts. If the request fails,
                    // dialog stays non-null, so the same views and entered text come back on the
                    // next show.
                    dialog.dismiss();
                }
            });
            rgb_ping2.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    // Dividing by 1.0f and casting truncates the rating, so 3.5 becomes 3.
                    int st = (int) (rating / 1.0f);
                    // Setting 1 re-fires this listener with rating 1, which then writes the label.
                    if (st == 0) {
                        ratingBar.setRating(1);
                        return;
                    }
                    tv_satisfa.setText(satis[st - 1]);
                }
            });
            // The custom view is shown as a full-width sheet aligned to the bottom of the window.
            dialog = DialogUtil.init(mContext)
                    .customView(view, false)
                    .build();
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The isShowing check avoids showing the dialog twice. The refresh below redraws the tags
        // in case TagSucces replaced the entries in arrs.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void Succes(OrderdetailBean data) {
        dismissProgressDialog();
        if (data == null) {
            return;
        }
        bean = data;
        // Group id "0" shows the coupon section. The status checks further down can hide it again,
        // so their order matters.
        if (data.getGroupid().equals("0")) {
            ll_conpens.setVisibility(View.VISIBLE);
        } else {
            ll_conpens.setVisibility(View.GONE);
        }
        // Status "30" gets its own status image; every other status shares the second one.
        if (data.getOrd_status().equals("30")) {
            iv_type.setImageResource(R.mipmap.order_type3);
        } else {
            iv_type.setImageResource(R.mipmap.order_type4);
        }
        GlideImageLoadUtils.displayRoundImage(mContext, UserData.getInstance().getImageUrl(data.getService_data().getServicepic()),
                riv_user_img);
        tv_name.setText(data.getService_data().getRealname());
        rgb_ping.setRating(data.getService_data().getStar());
        tv_fenshu.setText(data.getService_data().getSynthesis_score() + "分");
        tv_major.setText("工号：" + data.getService_data().getRecord_num());
        tv_complete_num.setText("目前已完成" + data.getService_data().getOrder_total() + "单");
        tv_start_time.setText(data.getPlanon_time());
        tv_day.setText(data.getWork_date() + "天");
        mAdapter.clear();
        mfiniAdapter.clear();
        mconAdapter.clear();
        mAdapter.addAll(data.getBefore());
        mfiniAdapter.addAll(data.getFinish());
        mconAdapter.addAll(data.getCoupon_list());
        // A work_date of "0" hides both the start time row and the duration row.
        if (data.getWork_date().equals("0")) {
            rl_kssj.setVisibility(View.GONE);
            rl_gqi.setVisibility(View.GONE);
        } else {
            rl_kssj.setVisibility(View.VISIBLE);
            rl_gqi.setVisibility(View.VISIBLE);
        }
        // A new_price of 0 shows only money. Otherwise the new price is shown with the old one
        // struck through; for example, money 200 and new_price 180 show "￥180" with "￥200" crossed
        // out.
        if (data.getNew_price() == 0) {
            tv_newprices.setText("￥" + data.getMoney()); //新的金额
            tv_oid_price.setVisibility(View.GONE);
        } else {
            tv_newprices.setText("￥" + data.getNew_price()); //新的金额
            tv_oid_price.setVisibility(View.VISIBLE);
            tv_oid_price.setText("￥" + data.getMoney()); //老的金额
        }
        // Statuses "40" and "50" hide the coupon section even when the group id check above showed
        // it. Statuses other than "30", "40" and "50" keep whatever button text was there before.
        if (data.getOrd_status().equals("40")) {
            tv_btna.setText("评价师傅");
            ll_conpens.setVisibility(View.GONE);
        } else if (data.getOrd_status().equals("50")) {
            tv_btna.setText("再次评价");
            ll_conpens.setVisibility(View.GONE);
        } else if (data.getOrd_status().equals("30")) {
            tv_btna.setText("验收付款");
        }
        // This second card shows the existing review: the reviewer's avatar, name, stars, score,
        // star tags and comment entries.
        GlideImageLoadUtils.displayRoundImage(mContext, UserData.getInstance().getImageUrl(data.getComment().getServicepic()),
                riv_user_img1);
        tv_name1.setText(data.getComment().getRealname());
        rgb_ping1.setRating(data.getComment().getStar());
        tv_fenshu1.setText(data.getComment().getSynthesis_score() + "分");
        mtypeAdapter.clear();
        mtypeAdapter.addAll(data.getComment().getStar_tag());
        mmentsAdapter.clear();
        mmentsAdapter.addAll(data.getComment().getContent());
    }

    @Override
    public void Call(CallBean data) {
        dismissProgressDialog();
        // The DIAL action opens the dialer with the private number already entered; it does not
        // place the call.
        Intent phoneIntent = new Intent("android.intent.action.DIAL");
        phoneIntent.setData(Uri.parse("tel:" + data.getPrivateNumber()));
        startActivity(phoneIntent);
    }

    /**
     * Reloads the order so the button, shown review and next review dialog match the new state.
     */
    @Override
    public void CommentSucces() {
        ToastUtil.show("评价成功！");
        // Clearing the cached dialog forces showDialog to rebuild it from the order that getData
        // is about to load.
        dialog = null;
        mPresenter.getData(id);
        dismissProgressDialog();
    }

    @Override
    public void TagSucces(Order3lBean data) {
        // Tags are replaced in place rather than by a new list, so commentAdapter, which holds
        // this same list, sees the change.
        arrs.clear();
        arrs.addAll(data.getArrs());
    }

    @Override
    public void dataWei(WeiBean bean) {
        dismissProgressDialog();
        // An empty prepay id is taken to mean the order is already paid, and no payment is
        // started.
        if (TextUtils.isEmpty(bean.getPrepayid())) {
            ToastUtil.show("该订单已支付");
            return;
        }
        // An is_pay of 1 reloads the order; any other value hands the bean to WxPayUtil to start
        // WeChat Pay.
        if (bean.getIs_pay() == 1) {
            ToastUtil.show("支付成功！");
            mPresenter.getData(id);
        } else {
            new WxPayUtil(mContext).doWxPay(bean);
        }
    }
}
