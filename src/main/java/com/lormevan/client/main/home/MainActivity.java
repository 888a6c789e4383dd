/*
 * Hosts five pages in a NoScrollViewPager and keeps them in step with a radio-button bar:
 * selecting a page checks its button, and checking a button moves to its page, with both switches
 * using one index order. On start it requests the version and the user info. The user-info answer
 * (Succes) may request coupons, and that result (PopConSucces) shows a dialog listing them with a
 * claim button that calls getGift. Sticky EventBus messages jump to page 0 or 1, and closing the
 * screen takes two back presses within 1.5 seconds.
 */
package com.lormevan.client.main.home;

import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormevan.client.R;
import com.lormevan.client.base.BaseFragment;
import com.lormevan.client.base.BaseSupportActivity;
import com.lormevan.client.bean.MainEvenBusMsg;
import com.lormevan.client.bean.MineResult;
import com.lormevan.client.bean.PopConBean;
import com.lormevan.client.bean.UpdateBean;
import com.lormevan.client.bean.VersionResult;
import com.lormevan.client.main.guarantee.BaoxiuFragment;
import com.lormevan.client.main.guarantee.HomeFragment;
import com.lormevan.client.main.home.presenter.MainPresenter;
import com.lormevan.client.main.home.presenter.contract.MainContract;
import com.lormevan.client.main.person.PersonFragment;
import com.lormevan.client.official.OfficialFragment;
import com.lormevan.client.main.sort.SortFragment;
import com.lormevan.client.update.DialogUpdate;
import com.lormevan.client.utils.DownApkUtils;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.widget.NoScrollViewPager;
import com.lormevan.client.widget.OrderPositionMsg;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.AnyLayer;

/**
 * Main screen: a pager with five pages kept in step with the bottom radio tabs, plus update
 * checks and coupon pop-ups.
 */
public class MainActivity extends BaseSupportActivity<MainPresenter> implements MainContract.View, DialogUpdate.OnClickFinishListener {

    @BindView(R.id.record_tab)
    RadioButton record_tab;
    @BindView(R.id.hometab1)
    RadioButton hometab1;
    @BindView(R.id.settings_tab)
    RadioButton settings_tab;
    @BindView(R.id.settings_my)
    RadioButton settings_my;

    @BindView(R.id.settings_oder)
    RadioButton settings_oder;

    @BindView(R.id.tabs_rg)
    RadioGroup mTabRadioGroup;
    /**
     * Time of the last back press in milliseconds. Starting at 0 puts the first press far outside
     * the 1500 ms window.
     */
    private long mTimeRecord = 0;

    @BindView(R.id.vp)
    NoScrollViewPager vp;
    HomeFragment homeFragment;
    private View popupView;
    private PopupWindow popupWindow;
    private String contest = "";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setTranslucentForImageView(mContext, null);

        // Keeps the soft keyboard closed when this window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Both requests start before the pager is built; the setup below does not wait for their
        // answers.
        mPresenter.getVersion();
        mPresenter.getUseInfo();
        // The home page refreshes on resume and when shown once isFirst is set.
        homeFragment = new HomeFragment();
        homeFragment.setFirst(true);
        // Page order is 0 BaoxiuFragment, 1 SortFragment, 2 PersonFragment, 3 homeFragment, 4
        // OfficialFragment; both switch statements below depend on it. The null title list leaves
        // the pages untitled.
        vp.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), Arrays.asList(new BaoxiuFragment(), new SortFragment(), new PersonFragment(), homeFragment, new OfficialFragment()),null));
        // A limit of 4 keeps all five pages in memory.
        vp.setOffscreenPageLimit(4);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int index) {
                // Maps a page to its button: 0 record_tab, 1 settings_oder, 2 settings_my, 3
                // hometab1, 4 settings_tab. Checking a button fires the radio-group listener,
                // which then asks for the page already selected.
                switch (index) {
                    case 0:
                        record_tab.setChecked(true);
                        break;

                    case 1:
                        settings_oder.setChecked(true);
                        break;
                    case 2:
                        settings_my.setChecked(true);
                        break;
                    case 3:
                        hometab1.setChecked(true);
                        break;
                    case 4:
                        settings_tab.setChecked(true);
                        break;

                }
            }

        });
        // Mirrors the page-to-button switch above. A change to either mapping must be made in both
        // to keep tab and page aligned.
        mTabRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.record_tab:
                    vp.setCurrentItem(0);
                    break;
                case R.id.settings_oder:
                    vp.setCurrentItem(1);
                    break;
                case R.id.settings_my:
                    vp.setCurrentItem(2);
                    break;
                case R.id.hometab1:
                    vp.setCurrentItem(3);
                    break;
                case R.id.settings_tab:
                    vp.setCurrentItem(4);
                    break;
            }
        });
        // The check prevents a second registration, since EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Sticky, so a MainEvenBusMsg posted before registration is still delivered when register
     * runs, moving to page 0. POSTING runs the handler on the poster's thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void login(MainEvenBusMsg bean) {
        vp.setCurrentItem(0);
    }

    @Override
    public void showHint(String s) {
        ToastUtil.show(s);
    }

    @Override
    public void showNetworkError(int code, String msg) {
        // Only code -1 shows the no-network dialog; any other code is ignored here.
        if (code == -1) {
            mDialogNoNetwork.show();
        }
    }

    /**
     * Overloads login by parameter type: a sticky OrderPositionMsg moves to page 1.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void login(OrderPositionMsg bean) {
        vp.setCurrentItem(1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: presses at 10000 and 11200 ms differ by 1200, which is within 1500, so the
            // second one finishes. A press at 12000 after one at 10000 only shows the toast and
            // starts a new window.
            if (Math.abs(mTimeRecord - System.currentTimeMillis()) <= 1500) {
                finish();
            } else {
                ToastUtil.show("再次点击退出");
            }
            // Updated on every back press, including the one that finishes. Returning true
            // consumes the key, so the default back handling never runs.
            mTimeRecord = System.currentTimeMillis();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClickFinishListener() {
        finish();
    }

    @Override
    public void update(List<UpdateBean> bean) {

    }

    @Override
    public void UpSucces(VersionResult result) {
        // The version result is handed to DownApkUtils.installDownApk.
        new DownApkUtils(this).installDownApk(result);
    }

    @Override
    public void Succes(MineResult result) {
        // If is_get is "0", coupons of type "1" (new-user pack) are requested. Otherwise, if
        // is_bir is 1, type "2" (birthday) is requested. If neither holds, no pop-up appears.
        if(result.getIs_get().equals("0")) mPresenter.getPopConpen("1");
        else if(result.getIs_bir()==1)mPresenter.getPopConpen("2");
    }

    @Override
    public void PopConSucces(List<PopConBean> Bean, final int type) {
        AnyLayer.dialog(mContext)
                .contentView(R.layout.pop_conpen)
                .backgroundDimDefault()
                .gravity(Gravity.CENTER)
                .bindData(layer -> {
                    layer.getView(R.id.iv_canle).setOnClickListener(view -> layer.dismiss());
                    RecyclerView rv_coinpen = layer.getView(R.id.rv_conpens);
                    TextView title = layer.getView(R.id.title);
                    // Type 1 shows the new-user gift pack title; any other type shows the birthday
                    // gift pack title.
                    title.setText(type==1?"新人特惠大礼包":"生日大礼包");
                    // Inside a lambda, this is the activity itself, not the layer, so the layout
                    // manager gets the activity context.
                    rv_coinpen.setLayoutManager(new LinearLayoutManager(this));
                    rv_coinpen.setAdapter(new Adapter(Bean));

                    // Claiming sends the same type back to getGift and closes the dialog at once
                    // without waiting for the reply; success is shown later by SenGift.
                    layer.getView(R.id.rl_lq).setOnClickListener(view ->{
                        mPresenter.getGift(String.valueOf(type));
                        layer.dismiss();
                    });
                })
                .show();
    }

    @Override
    public void SenGift() {
        ToastUtil.show("领取成功");
    }

    private void lightoff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    private void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * An inner class listing each coupon's name, price and date description in an item_home_pop
     * row.
     */
    class Adapter extends BaseQuickAdapter<PopConBean, BaseViewHolder> {

        public Adapter(List<PopConBean> data) {
            super(R.layout.item_home_pop, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PopConBean item) {
            helper.setText(R.id.tv_context,item.getName())
                    .setText(R.id.tv_price,item.getPrice())
                    .setText(R.id.tv_times,item.getDate_desc());
        }
    }

}
