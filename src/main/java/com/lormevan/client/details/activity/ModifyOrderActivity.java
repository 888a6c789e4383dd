/*
 * Lets the user change a repair order's categories, description, pictures or videos, visit time
 * and address, then sends the changes through BaoxiuPresenter; with type "2" the same screen joins
 * a group order instead. initEventAndData reads the extras, fills the form (from the serialized
 * order in modify mode) and asks the presenter for the category tree, which arrives in getTag and
 * is kept in mTags. The category dialog edits the choices inside mTags, and
 * TypeDialogUtils.getActive reads the chosen ones back out for both the row and submit. Each
 * gallery pick is uploaded one at a time, and each finished upload is added to the grid. submit
 * combines the chosen categories, the grid's media, address_id, planon_time and the description
 * text.
 */
package com.lormevan.client.details.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.lormevan.client.App;
import com.lormevan.client.R;
import com.lormevan.client.base.BaseActivity;
import com.lormevan.client.bean.BaoxiuBean;
import com.lormevan.client.bean.IconTagBean;
import com.lormevan.client.bean.MineResult;
import com.lormevan.client.bean.ModifyOrderBen;
import com.lormevan.client.bean.OrderEnterBen;
import com.lormevan.client.bean.OrderdetailBean;
import com.lormevan.client.bean.PopConBean;
import com.lormevan.client.bean.ReleaBean;
import com.lormevan.client.bean.UploadItem;
import com.lormevan.client.login.login.LoginActivity;
import com.lormevan.client.main.guarantee.TypeDialogUtils;
import com.lormevan.client.main.guarantee.TypeVHolder;
import com.lormevan.client.main.guarantee.adapter.UploadImgAdapter;
import com.lormevan.client.main.guarantee.presenter.BaoxiuContract;
import com.lormevan.client.main.guarantee.presenter.BaoxiuPresenter;
import com.lormevan.client.settings.AddressListActivity;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.utils.DialogUtils;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;
import com.lormevan.client.widget.easyadapter.adapter.RecyclerArrayAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits a repair order that is still waiting for a quote (type "1", extra "json" the order's
 * detail), or joins the group order of extra "id" (type "2", with the group's "lat", "lng" and
 * "planon_time"): categories, description, pictures/videos, time and address.
 */
public class ModifyOrderActivity extends BaseActivity<BaoxiuPresenter> implements BaoxiuContract.View {

    /**
     * Request codes for the address list and the media picker; RESULT_ADDRESS is the result code
     * the address list must return for onActivityResult to read its extras.
     */
    private static final int REQUEST_ADDRESS = 21;
    private static final int RESULT_ADDRESS = 12;
    private static final int REQUEST_PICK_MEDIA = 1031;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_type_bx)
    RecyclerView rv_type_bx;
    @BindView(R.id.ed_context)
    EditText ed_context;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_names)
    TextView tv_names;
    @BindView(R.id.tv_phones)
    TextView tv_phones;
    @BindView(R.id.tv_addres)
    TextView tv_addres;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    private String id;
    /**
     * "2" joins a group order, and anything else edits an existing order (a missing extra becomes
     * "1"); it is checked wherever the two modes differ.
     */
    private String type;
    /**
     * Group location from the extras, used only in type "2" when opening the address list.
     */
    private String lat;
    private String lng;
    /**
     * Empty keeps the order's address when modifying.
     */
    private String address_id = "";
    /**
     * Visit time sent on submit: in type "2" it is the group's time from the extras, otherwise it
     * stays empty until the time dialog sets it.
     */
    private String planon_time = "";
    /**
     * Category tree from the presenter, null until getTag arrives; the dialog, the category row
     * and submit all read it, and it also holds which categories are chosen.
     */
    private IconTagBean mTags;
    private RecyclerArrayAdapter<IconTagBean.ListBean.ChildListBean> mTypeAdapter;
    private UploadImgAdapter mUploadAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_order;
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

        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // A missing type falls back to modify mode.
        if (type == null) {
            type = "1";
        }
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");

        rv_type_bx.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Chosen categories appear as a horizontal row; tapping any of them reopens the category
        // dialog rather than removing it.
        mTypeAdapter = new RecyclerArrayAdapter<IconTagBean.ListBean.ChildListBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new TypeVHolder(parent);
            }
        };
        mTypeAdapter.setOnItemClickListener(position -> showTypeDialog());
        rv_type_bx.setAdapter(mTypeAdapter);

        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Four-column grid of media; the adapter's callback starts the gallery picker.
        mUploadAdapter = new UploadImgAdapter(v -> pickMedia());
        mRecyclerView.setAdapter(mUploadAdapter);

        if ("2".equals(type)) {
            tv_title.setText("加入拼单");
            tv_submit.setText("确认加入");
            // The group's visit time is fixed, and rl_time refuses to change it in this mode.
            planon_time = getIntent().getStringExtra("planon_time");
            if (planon_time == null) {
                planon_time = "";
            }
            tv_time.setText(planon_time);
            // The group's order is someone else's: no category of it is pre-chosen.
            mPresenter.getTag("");
        } else {
            tv_title.setText("修改订单");
            tv_submit.setText("确认修改");
            // Prefills the form from the order detail passed in; existing media go back in as
            // UploadItems so they sit in the grid beside new uploads.
            OrderdetailBean order = (OrderdetailBean) getIntent().getSerializableExtra("json");
            if (order != null) {
                ed_context.setText(order.getDesc());
                if (order.getImages_json() != null) {
                    for (OrderEnterBen.ImageJsonBen image : order.getImages_json()) {
                        mUploadAdapter.add(new UploadItem(image.getUrl(), image.getType()));
                    }
                }
                // An empty time leaves the layout's own text in place.
                if (!TextUtils.isEmpty(order.getPlanon_time())) {
                    tv_time.setText(order.getPlanon_time());
                }
                if (order.getAddress_data() != null) {
                    tv_names.setText(order.getAddress_data().getName());
                    tv_phones.setText(order.getAddress_data().getMobile());
                    tv_addres.setText(order.getAddress_data().getAddress());
                }
            }
            // With the order id, the order's own categories come back chosen.
            mPresenter.getTag(id);
        }
    }

    @OnClick({R.id.back, R.id.rl_dowm, R.id.rl_time, R.id.ll_ardees, R.id.tv_submit})
    void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_dowm:
                showTypeDialog();
                break;
            case R.id.rl_time:
                if ("2".equals(type)) {
                    ToastUtil.show("拼单的上门时间不能修改");
                    return;
                }
                // The picked time is stored for submit and shown at the same moment.
                DialogUtils.showVisitTimeDialog(mContext, time -> {
                    planon_time = time;
                    tv_time.setText(time);
                });
                break;
            case R.id.ll_ardees:
                if ("2".equals(type)) {
                    // Only addresses near the group can be picked.
                    AddressListActivity.launchForResult(this, true, "2", lat, lng);
                } else {
                    AddressListActivity.launchForResult(this, true);
                }
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void showTypeDialog() {
        // Categories are still loading, or the first request failed: the request is sent again
        // with the same argument initEventAndData used, and the user taps again later.
        if (mTags == null) {
            ToastUtil.show("维修类目加载中，请稍后再试");
            mPresenter.getTag("2".equals(type) ? "" : id);
            return;
        }
        // When the dialog finishes it calls showTypes, which redraws the row from the choices now
        // held in mTags.
        TypeDialogUtils.showDialog(this, mTags, this::showTypes);
    }

    private void showTypes() {
        // Clearing before adding makes the row mirror the current choice exactly, with no
        // leftovers from earlier picks.
        mTypeAdapter.clear();
        mTypeAdapter.addAll(TypeDialogUtils.getActive(mTags));
    }

    private void pickMedia() {
        // onActivityResult reads a single Uri from the result, so each launch adds at most one
        // file.
        try {
            startActivityForResult(UploadImgAdapter.pickIntent(), REQUEST_PICK_MEDIA);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("没有可用的相册");
        }
    }

    private void submit() {
        // At least one category must be chosen in either mode.
        List<IconTagBean.ListBean.ChildListBean> active = TypeDialogUtils.getActive(mTags);
        if (active.isEmpty()) {
            ToastUtil.show("请选择维修类目");
            return;
        }
        String remark = ed_context.getText().toString().trim();
        // Joining a group needs an address the user picked; modify mode may send address_id empty.
        if ("2".equals(type)) {
            if (TextUtils.isEmpty(address_id)) {
                ToastUtil.show("请选择服务地址");
                return;
            }
            showProgressDialog();
            mPresenter.release(TypeDialogUtils.getCateJson(active), mUploadAdapter.getImagesJson(), address_id, planon_time,
                    remark, id, "2");
        } else {
            showProgressDialog();
            mPresenter.editOrder(TypeDialogUtils.getCateJson(active), mUploadAdapter.getImagesJson(), address_id, planon_time,
                    remark, id);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or an address list closed without a choice, may return no Intent;
        // nothing changes then.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_ADDRESS) {
            // A missing id becomes empty, so submit's emptiness check still catches it.
            address_id = data.getStringExtra("address_id");
            if (address_id == null) {
                address_id = "";
            }
            tv_names.setText(data.getStringExtra("name"));
            tv_phones.setText(data.getStringExtra("phone"));
            tv_addres.setText(data.getStringExtra("addres"));
        } else if (requestCode == REQUEST_PICK_MEDIA && resultCode == RESULT_OK && data.getData() != null) {
            // Checked before the file is read, so nothing is processed once the grid already holds
            // UploadImgAdapter.MAX items.
            if (mUploadAdapter.isFull()) {
                ToastUtil.show("最多上传" + UploadImgAdapter.MAX + "个图片或视频");
                return;
            }
            // copyPicked turns the Uri into a LocalMedia for the presenter; null means the file
            // could not be read.
            LocalMedia media = UploadImgAdapter.copyPicked(mContext, data.getData());
            if (media == null) {
                ToastUtil.show("读取文件失败");
                return;
            }
            // A finished upload comes back through UpSucces, which appends it to the grid.
            mPresenter.upload(media, 0);
        }
    }

    @Override
    public void getTag(IconTagBean bean) {
        mTags = bean;
        showTypes();
    }

    /**
     * Comes on the upload thread.
     */
    @Override
    public void UpSucces(UploadItem item, int position) {
        // Grid changes must run on the main thread, and a screen that closed during the upload
        // must not be touched.
        runOnUiThread(() -> {
            dismissProgressDialog();
            if (!isFinishing() && !isDestroyed()) {
                mUploadAdapter.add(item);
            }
        });
    }

    @Override
    public void releaseSucces(ReleaBean bean) {
        dismissProgressDialog();
        // Join succeeded: the caller gets RESULT_OK, then the resulting order's detail opens with
        // the returned order id and order type.
        if ("2".equals(type)) {
            ToastUtil.show("拼单成功");
            setResult(RESULT_OK);
            startActivity(new Intent(mContext, XiaOrderActivity.class)
                    .putExtra("id", bean.getOrder_id())
                    .putExtra("ordertype", bean.getOrder_type()));
        } else {
            ToastUtil.show("修改成功");
            // Posted sticky, so a screen that registers with EventBus after this post still
            // receives it.
            EventBus.getDefault().postSticky(new ModifyOrderBen());
        }
        finish();
    }

    /**
     * Upload failures (code 404) come on the upload thread.
     */
    @Override
    public void showNetworkError(int code, String msg) {
        // Code 40001 logs the user out: the local user is cleared, login opens and this screen
        // closes.
        runOnUiThread(() -> {
            dismissProgressDialog();
            ToastUtil.show(msg);
            if (code == 40001) {
                App.getInstance().clearLocalUser();
                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
            }
        });
    }

    @Override
    public void Succes(BaoxiuBean baoxiuBean) {
    }

    @Override
    public void PopConSucces(List<PopConBean> list) {
    }

    @Override
    public void SenGift() {
    }

    @Override
    public void getUseInfo(MineResult result) {
    }
}
