/*
 * Shows one order's details after it is placed. The order id and ordertype come from the starting
 * intent; ordertype picks the header text, the logo and whether the modify row is shown. Every
 * onResume shows a progress dialog and asks the presenter for the order. Succes caches the result
 * in data and fills the text fields, the image grid and the horizontal category row; the copy and
 * modify actions both need that cached data. Cancel calls CanleOrder, and CannleSucces closes the
 * screen, while network errors dismiss the dialog and show the message.
 */
package com.lormevan.client.details.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.lormevan.client.details.holder.ImagVHolder;
import com.lormevan.client.details.holder.XiadanVHolder;
import com.lormevan.client.details.presenter.XiaorderPresenter;
import com.lormevan.client.details.presenter.contract.XiaorderContract;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;
import com.lormevan.client.widget.easyadapter.adapter.RecyclerArrayAdapter;

public class XiaOrderActivity extends BaseActivity<XiaorderPresenter> implements XiaorderContract.View {
    /**
     * This id comes from the picture library's R class, matching the lookup in the binding.
     */
    @BindView(com.luck.picture.lib.R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_order_sn)
    TextView tv_order_sn;
    @BindView(R.id.tv_des)
    TextView tv_des;

    @BindView(R.id.recyclerView_img)
    RecyclerView recyclerViewImg;
    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_name)
    TextView tv_names;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_dizhi)
    TextView tv_dizhi;


    @BindView(R.id.rv_type_bx)
    RecyclerView rv_type_bx;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.iv_pindanlogo)
    ImageView iv_pindanlogo;

    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.rl_modify_order)
    RelativeLayout rl_modify_order;

    /**
     * Order id from the intent; it is passed to every presenter call and to ModifyOrderActivity.
     */
    private String id;
    private String ordertype;

    /**
     * Null until the first Succes; the copy and modify handlers refuse to act while it is null.
     */
    private OrderdetailBean data;

    private RecyclerArrayAdapter<ImageItem> mAdapter;
    private RecyclerArrayAdapter<IconTagBean.ListBean.ChildListBean> mtypeAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
    @Override
    protected void initEventAndData() {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0);
        // Offsets the title bar so it sits below the colored status bar.
        StatusBarUtil.offsetView(this, rlTitle);

        id = getIntent().getStringExtra("id");
        ordertype = getIntent().getStringExtra("ordertype");

        // The intent must carry ordertype, since a missing extra makes equals throw. "0" and "1"
        // behave the same; any other value shows the logo and hides the modify row.
        if (ordertype.equals("0")) {
            tv_type.setText("下单成功");
            iv_pindanlogo.setVisibility(View.GONE);
        }else if(ordertype.equals("1")){

            tv_type.setText("下单成功");
            iv_pindanlogo.setVisibility(View.GONE);
        }else{
            tv_type.setText("拼单成功");
            iv_pindanlogo.setVisibility(View.VISIBLE);
            rl_modify_order.setVisibility(View.GONE);
        }

        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Guards against a tap before the first load, when there is no order number to
                // copy yet.
                if (data == null) {
                    ToastUtil.show("当前订单信息不对");
                    return;
                }
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("text", data.getOrder_sn()));
                ToastUtil.show("复制成功！");
            }
        });


        // Images are laid out four to a row.
        recyclerViewImg.setLayoutManager(new GridLayoutManager(mContext, 4));
        mAdapter = new RecyclerArrayAdapter<ImageItem>(mContext) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ImagVHolder(parent);
            }
        };

        recyclerViewImg.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });


        // The row's own size does not depend on its contents changing.
        rv_type_bx.setHasFixedSize(true);//使RecyclerView保持固定的大小
        rv_type_bx.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mtypeAdapter = new RecyclerArrayAdapter<IconTagBean.ListBean.ChildListBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new XiadanVHolder(parent);
            }
        };

        rv_type_bx.setAdapter(mtypeAdapter);




    }

    /**
     * The order is fetched again whenever the screen comes back to the foreground, including after
     * returning from ModifyOrderActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        showProgressDialog();
        mPresenter.getData(id);
    }

    @Override
    public void showNetworkError(int errorCode, String msg) {
        // The dialog is dismissed here so that both a failed load and a failed cancel release it.
        dismissProgressDialog();
        ToastUtil.show(msg);
    }


    @OnClick({R.id.close, R.id.rl_canle_order, R.id.rl_modify_order})
    void click(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.rl_canle_order:
                // The dialog stays up until CannleSucces or showNetworkError dismisses it.
                showProgressDialog();
                mPresenter.CanleOrder(id);
                break;
            case R.id.rl_modify_order:
                if (data == null) {
                    return;
                }
                // The cached bean travels as the "json" extra, so OrderdetailBean must be storable
                // in an Intent; "type" is fixed at "1" from this screen.
                startActivity(new Intent(mContext, ModifyOrderActivity.class).putExtra("id", id).putExtra("type", "1").putExtra("json", data));
                break;
        }
    }

    @Override
    public void CannleSucces() {
        dismissProgressDialog();
        ToastUtil.show("取消成功！");
        finish();
    }

    @Override
    public void Succes(OrderdetailBean result) {
        dismissProgressDialog();
        // A null result only hides the dialog, so the previous contents and data remain.
        if (result == null) {
            return;
        }
        this.data = result;
        // Both lists are cleared before refilling, so the reload on every onResume does not
        // duplicate rows.
        mAdapter.clear();
        mtypeAdapter.clear();


        tv_order_sn.setText(result.getOrder_sn());
        tv_des.setText(result.getDesc());

        mAdapter.addAll(result.getImArr());
        mtypeAdapter.addAll(result.getCategory());

        tv_time.setText(result.getPlanon_time());

        // The address block is read without a null check, so the result must contain one.
        tv_names.setText(result.getAddress_data().getName());
        tv_phone.setText(result.getAddress_data().getMobile());
        tv_dizhi.setText(result.getAddress_data().getAddress());


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xia_order;
    }
}
