/*
 * Runs the repair-request form. Category chips, the description, a four-column media grid, the
 * visit time and the address are held in fields and views, and submit checks them in a fixed order
 * before calling the presenter's release. Presenter callbacks fill the banners, notices, top image
 * and categories, and report uploads, the placed order, coupons and errors. The chosen categories
 * stay in mTags and are read and cleared through TypeDialogUtils, so the chip row is rebuilt from
 * mTags after each change. A sticky EventBus event clears the chosen address, and error code 40001
 * logs the user out.
 */
package com.lormevan.client.main.guarantee;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lormevan.client.base.BaseFragment;
import com.lormevan.client.bean.BaoXiuEvenBus;
import com.lormevan.client.bean.BaoxiuBean;
import com.lormevan.client.bean.IconTagBean;
import com.lormevan.client.bean.MineResult;
import com.lormevan.client.bean.PopConBean;
import com.lormevan.client.bean.ReleaBean;
import com.lormevan.client.bean.UploadItem;
import com.lormevan.client.details.activity.XiaOrderActivity;
import com.lormevan.client.login.login.LoginActivity;
import com.lormevan.client.main.guarantee.adapter.UploadImgAdapter;
import com.lormevan.client.main.guarantee.presenter.BaoxiuContract;
import com.lormevan.client.main.guarantee.presenter.BaoxiuPresenter;
import com.lormevan.client.settings.AddressListActivity;
import com.lormevan.client.settings.FeedbackActivity;
import com.lormevan.client.settings.WebviewActivity;
import com.lormevan.client.utils.GlideImageLoadUtils;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.utils.DialogUtils;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.utils.UserData;
import com.lormevan.client.widget.AutoTextView;
import com.lormevan.client.widget.dialog.SpeechDialogUtils;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;
import com.lormevan.client.widget.easyadapter.adapter.RecyclerArrayAdapter;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ezy.ui.view.BannerView;
import per.goweii.anylayer.AnyLayer;

/**
 * 报修（首页第一页）：选维修类目、描述问题（可语音）、上传图片/视频、选上门时间和服务地址，
 * 同意协议后“立即报修”或“拼单报修”，成功后打开下单结果页。新用户还会弹出新人礼包。
 */
public class BaoxiuFragment extends BaseFragment<BaoxiuPresenter> implements BaoxiuContract.View {

    /**
     * The category group shown in the category dialog (HotelStoneVHolder highlights it).
     */
    public static int positions = 0;

    /**
     * An address result is accepted only with this request code together with RESULT_ADDRESS.
     */
    private static final int REQUEST_ADDRESS = 21;
    private static final int RESULT_ADDRESS = 12;
    /**
     * Request code of the system picker opened by pickMedia.
     */
    private static final int REQUEST_PICK_MEDIA = 1031;

    @BindView(R.id.tv_bx)
    TextView tv_bx;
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
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.ed_context)
    EditText ed_context;
    @BindView(R.id.iv_top_img)
    ImageView iv_top_img;
    @BindView(R.id.atv)
    AutoTextView autoTextView;
    @BindView(R.id.atv_right)
    AutoTextView autorightView;
    @BindView(R.id.banner1)
    BannerView banner1;
    @BindView(R.id.rl_title)
    LinearLayout rl_title;
    @BindView(R.id.rv_type_bx)
    RecyclerView rv_type_bx;
    @BindView(R.id.iv_chek)
    ImageView iv_chek;
    @BindView(R.id.rl_voice)
    RelativeLayout rl_voice;
    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.feedback)
    ImageView feedback;

    /**
     * Null until the home data arrives. The agreement links read their URLs from it.
     */
    private BaoxiuBean mData;
    /**
     * Holds both the category tree and the chosen categories. Null until the categories have
     * loaded.
     */
    private IconTagBean mTags;
    private RecyclerArrayAdapter<IconTagBean.ListBean.ChildListBean> mTypeAdapter;
    private UploadImgAdapter mUploadAdapter;
    /**
     * An empty string means no choice yet, and submit refuses to continue. releaseSucces resets
     * planon_time but keeps address_id.
     */
    private String address_id = "";
    private String planon_time = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_baoxiu;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.offsetView(mActivity, rl_title);
        // EventBus throws when the same subscriber registers twice, so a repeated call skips
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        rv_type_bx.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mTypeAdapter = new RecyclerArrayAdapter<IconTagBean.ListBean.ChildListBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new TypeVHolder(parent);
            }
        };
        // Tapping any chip opens the whole category dialog instead of acting on that chip.
        mTypeAdapter.setOnItemClickListener(position -> showTypeDialog());
        rv_type_bx.setAdapter(mTypeAdapter);

        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The adapter's add tile calls pickMedia.
        mUploadAdapter = new UploadImgAdapter(v -> pickMedia());
        mRecyclerView.setAdapter(mUploadAdapter);

        ed_context.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200, for example "37/200". The watcher itself
                // does not cut the text.
                hint.setText(s.length() + "/200");
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Starts the home, category and user-info loads. Until they answer, mData and mTags stay
        // null, and the links and category dialog ask the user to retry.
        mPresenter.getHomeData();
        mPresenter.getTag("");
        mPresenter.getUseInfo();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is destroyed, so no event reaches the views that are going
        // away.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @OnClick({R.id.iv_chek, R.id.rl_voice, R.id.feedback, R.id.tv_server, R.id.tv_server1, R.id.rl_dowm,
            R.id.ll_ardees, R.id.rl_time, R.id.rl_guarantee, R.id.rl_Collage})
    void click(View view) {
        switch (view.getId()) {
            case R.id.iv_chek:
                // The selected state of this tick is the agreement flag that submit checks.
                iv_chek.setSelected(!iv_chek.isSelected());
                break;
            case R.id.rl_voice:
                new SpeechDialogUtils(getActivity()).showDialog();
                break;
            case R.id.feedback:
                startActivity(new Intent(mContext, FeedbackActivity.class));
                break;
            case R.id.tv_server:
                openPage(mData == null ? null : mData.getService_url(), "服务协议");
                break;
            case R.id.tv_server1:
                openPage(mData == null ? null : mData.getPrivacy_url(), "隐私政策");
                break;
            case R.id.rl_dowm:
                showTypeDialog();
                break;
            case R.id.ll_ardees:
                // The chosen address comes back in onActivityResult.
                AddressListActivity.launchForResult(mActivity, true, this, "", "", "");
                break;
            case R.id.rl_time:
                // The chosen time is saved in planon_time for submit and also shown on screen.
                DialogUtils.showVisitTimeDialog(mContext, time -> {
                    planon_time = time;
                    tv_time.setText(time);
                });
                break;
            case R.id.rl_guarantee:
                // "0" places the order alone, and "1" starts a group order.
                submit("0");
                break;
            case R.id.rl_Collage:
                submit("1");
                break;
        }
    }

    private void openPage(String url, String title) {
        // With no URL, usually because the home data has not arrived yet, the user is told to
        // retry and the home data is requested again.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show("页面加载中，请稍后再试");
            mPresenter.getHomeData();
            return;
        }
        startActivity(new Intent(mContext, WebviewActivity.class).putExtra("url", url).putExtra("title", title));
    }

    private void showTypeDialog() {
        // Before the categories have loaded, the dialog is not shown and the loading is started
        // again.
        if (mTags == null) {
            ToastUtil.show("维修类目加载中，请稍后再试");
            mPresenter.getTag("");
            return;
        }
        // showTypes runs when the dialog reports a change and rebuilds the chips from mTags.
        TypeDialogUtils.showDialog(mActivity, mTags, this::showTypes);
    }

    private void showTypes() {
        // Clears the chips before adding, so the row shows exactly the chosen categories and never
        // builds up duplicates.
        mTypeAdapter.clear();
        mTypeAdapter.addAll(TypeDialogUtils.getActive(mTags));
    }

    private void pickMedia() {
        try {
            // ActivityNotFoundException means no app can handle the picker intent, so the user
            // gets a message instead of a crash.
            startActivityForResult(UploadImgAdapter.pickIntent(), REQUEST_PICK_MEDIA);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("没有可用的相册");
        }
    }

    /**
     * type "0" places a repair order alone, "1" opens a group order others can join.
     */
    private void submit(String type) {
        // The checks run in order: category, visit time, address, then agreement. Only the first
        // missing item is reported.
        List<IconTagBean.ListBean.ChildListBean> active = TypeDialogUtils.getActive(mTags);
        if (active.isEmpty()) {
            ToastUtil.show("请选择维修类目");
            return;
        }
        if (TextUtils.isEmpty(planon_time)) {
            ToastUtil.show("请选择上门时间");
            return;
        }
        if (TextUtils.isEmpty(address_id)) {
            ToastUtil.show("请选择服务地址");
            return;
        }
        if (!iv_chek.isSelected()) {
            ToastUtil.show("请阅读并同意服务协议");
            return;
        }
        // The progress dialog stays open until releaseSucces or showNetworkError dismisses it.
        showProgressDialog();
        mPresenter.release(TypeDialogUtils.getCateJson(active), mUploadAdapter.getImagesJson(), address_id, planon_time,
                ed_context.getText().toString().trim(), "", type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or screen can return no Intent, and both branches below need one.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_ADDRESS) {
            address_id = data.getStringExtra("address_id");
            // A result without an id resets the field to "", so submit still asks for an address.
            if (address_id == null) {
                address_id = "";
            }
            tv_names.setText(data.getStringExtra("name"));
            tv_phones.setText(data.getStringExtra("phone"));
            tv_addres.setText(data.getStringExtra("addres"));
        } else if (requestCode == REQUEST_PICK_MEDIA && resultCode == Activity.RESULT_OK && data.getData() != null) {
            // A full grid rejects the file before it is copied or uploaded.
            if (mUploadAdapter.isFull()) {
                ToastUtil.show("最多上传" + UploadImgAdapter.MAX + "个图片或视频");
                return;
            }
            // copyPicked returns null when the picked file could not be read, and nothing is
            // uploaded in that case.
            LocalMedia media = UploadImgAdapter.copyPicked(mContext, data.getData());
            if (media == null) {
                ToastUtil.show("读取文件失败");
                return;
            }
            mPresenter.upload(media, 0);
        }
    }

    /**
     * An address was added, edited or deleted: the one chosen here may be gone, so it is chosen
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void addressChanged(BaoXiuEvenBus msg) {
        // Sticky events are delivered again on each registration, so removing the event keeps it
        // from clearing the address once more the next time this fragment registers.
        EventBus.getDefault().removeStickyEvent(msg);
        // Clears the chosen address and its shown name, phone and address, so a new one must be
        // picked before submitting.
        address_id = "";
        tv_names.setText("");
        tv_phones.setText("");
        tv_addres.setText("");
    }

    @Override
    public void Succes(BaoxiuBean bean) {
        // A null body leaves the page as it was, including any mData already loaded.
        if (bean == null) {
            return;
        }
        mData = bean;
        if (bean.getBanner() != null) {
            // Each banner page is drawn by a new BannerHolder.
            banner.setPages(bean.getBanner(), BannerHolder::new);
        }
        // For example, five notices n0 to n4 give a left line of n0, n2 and n4 and a right line of
        // n1 and n3. Each line is joined with six spaces.
        List<String> left = new ArrayList<>();
        List<String> right = new ArrayList<>();
        if (bean.getNotice() != null) {
            // Two scrolling lines: the notices are dealt to them in turn.
            for (int i = 0; i < bean.getNotice().size(); i++) {
                (i % 2 == 0 ? left : right).add(bean.getNotice().get(i));
            }
        }
        autoTextView.setText(TextUtils.join("      ", left));
        autorightView.setText(TextUtils.join("      ", right));
        // With a single notice the right line is empty and hidden.
        autorightView.setVisibility(right.isEmpty() ? View.GONE : View.VISIBLE);
        // The top image is shown only when the data names one, and its path is turned into a full
        // URL by UserData.
        if (TextUtils.isEmpty(bean.getTop_img())) {
            iv_top_img.setVisibility(View.GONE);
        } else {
            iv_top_img.setVisibility(View.VISIBLE);
            GlideImageLoadUtils.displayImageNo(mContext, UserData.getInstance().getImageUrl(bean.getTop_img()), iv_top_img);
        }
    }

    @Override
    public void getTag(IconTagBean bean) {
        // Replaces the category tree together with any choice stored in the old one, then rebuilds
        // the chips.
        mTags = bean;
        showTypes();
    }

    /**
     * Comes on the upload thread.
     */
    @Override
    public void UpSucces(UploadItem item, int position) {
        // Views may only be touched on the main thread. The check skips the add when the adapter
        // or list is no longer set.
        mActivity.runOnUiThread(() -> {
            dismissProgressDialog();
            if (mUploadAdapter != null && mRecyclerView != null) {
                mUploadAdapter.add(item);
            }
        });
    }

    @Override
    public void releaseSucces(ReleaBean bean) {
        dismissProgressDialog();
        ToastUtil.show("下单成功");
        // Opens the order result page with the id and type of the new order.
        startActivity(new Intent(mContext, XiaOrderActivity.class)
                .putExtra("id", bean.getOrder_id())
                .putExtra("ordertype", bean.getOrder_type()));
        // The form is emptied for the next request; the address and the agreement stay.
        TypeDialogUtils.clearActive(mTags);
        // Rebuilds the chips from mTags, which have just been cleared, so the row ends up empty.
        showTypes();
        // Empties the media, description and visit time. The address and the agreement tick stay
        // for the next request.
        mUploadAdapter.clear();
        ed_context.setText("");
        planon_time = "";
        tv_time.setText("");
    }

    @Override
    public void getUseInfo(MineResult result) {
        // The gift packs (new-user and birthday) are offered by MainActivity when it starts.
    }

    @Override
    public void PopConSucces(List<PopConBean> list) {
        // With no coupons, or when the fragment is no longer attached, no dialog is shown.
        if (list == null || list.isEmpty() || getActivity() == null) {
            return;
        }
        AnyLayer.dialog(mActivity)
                .contentView(R.layout.pop_conpen)
                .backgroundDimDefault()
                .gravity(Gravity.CENTER)
                .bindData(layer -> {
                    // The close button only dismisses the dialog. It does not claim the pack.
                    layer.getView(R.id.iv_canle).setOnClickListener(view -> layer.dismiss());
                    TextView title = layer.getView(R.id.title);
                    title.setText("新人特惠大礼包");
                    RecyclerView rv_conpens = layer.getView(R.id.rv_conpens);
                    rv_conpens.setLayoutManager(new LinearLayoutManager(mContext));
                    RecyclerArrayAdapter<PopConBean> adapter = new RecyclerArrayAdapter<PopConBean>(mContext) {
                        @Override
                        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                            return new PopVHolder(parent);
                        }
                    };
                    adapter.addAll(list);
                    rv_conpens.setAdapter(adapter);
                    // Claiming calls getGift("1") and closes the dialog at once. SenGift reports a
                    // successful claim.
                    layer.getView(R.id.rl_lq).setOnClickListener(view -> {
                        mPresenter.getGift("1");
                        layer.dismiss();
                    });
                })
                .show();
    }

    @Override
    public void SenGift() {
        ToastUtil.show("领取成功");
    }

    /**
     * Upload failures (code 404) come on the upload thread.
     */
    @Override
    public void showNetworkError(int code, String msg) {
        // Moved to the main thread because this callback can come from the upload thread.
        mActivity.runOnUiThread(() -> {
            dismissProgressDialog();
            showHint(msg);
            // Code 40001 clears the stored user, opens the login screen and finishes the host
            // activity.
            if (code == 40001) {
                App.getInstance().clearLocalUser();
                startActivity(new Intent(mContext, LoginActivity.class));
                mActivity.finish();
            }
        });
    }

    /**
     * One banner page; a page with a link opens it.
     */
    static class BannerHolder implements MZViewHolder<BaoxiuBean.BannerBean> {
        /**
         * Set in createView and used by onBind for the same page.
         */
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // Inflated without a parent. The banner view attaches it later.
            View view = LayoutInflater.from(context).inflate(R.layout.banner_home_item, null);
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, BaoxiuBean.BannerBean data) {
            GlideImageLoadUtils.displayImageNo(context, UserData.getInstance().getImageUrl(data.getUrl()), mImageView);
            // A page with an empty link still shows its image, but tapping it does nothing.
            mImageView.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(data.getLink())) {
                    context.startActivity(new Intent(context, WebviewActivity.class).putExtra("url", data.getLink()).putExtra("title", data.getTitle()));
                }
            });
        }
    }
}
