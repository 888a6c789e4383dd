/*
 * Hosts the orders screen: a horizontal tab strip of stage counts above a ViewPager of six
 * SortListFragment pages, each built with a status filter string. Tab clicks and page swipes both
 * run the same scroll-and-highlight step and write the selected index into the static POSITION
 * that HomeSortVHolder reads, then rebind the strip. Whenever a page reports its totals, its
 * callback replaces the strip's data. A sticky EventBus message can move the pager to a given
 * page, and the presenter callbacks handle dialling, hints and the network error that logs the
 * user out.
 */
package com.lormevan.client.main.sort;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lormevan.client.App;
import com.lormevan.client.R;
import com.lormevan.client.base.BaseFragment;
import com.lormevan.client.bean.CallBean;
import com.lormevan.client.bean.OrderBean;
import com.lormevan.client.login.login.LoginActivity;
import com.lormevan.client.main.home.BasePagerAdapter;
import com.lormevan.client.main.sort.presenter.SortPresenter;
import com.lormevan.client.main.sort.presenter.contract.SortContract;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.widget.OrderPositionMsg;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;
import com.lormevan.client.widget.easyadapter.adapter.RecyclerArrayAdapter;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter comes from Dagger through initInject, and Butter Knife fills the three bound views
 * before initEventAndData runs.
 */
public class SortFragment extends BaseFragment<SortPresenter> implements SortContract.View {

    @BindView(R.id.rv_stone_exhibition)
    RecyclerView mRvStone;

    @BindView(R.id.title_layout)
    RelativeLayout title_layout;

    @BindView(R.id.vpPager)
    ViewPager vpPager;

    /**
     * Backs the tab strip; its items come only from the child pages' total-list callbacks.
     */
    private RecyclerArrayAdapter<OrderBean.TotalListBean> mStoneAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Sticky delivery means a position posted before this fragment registered is still delivered
     * at registration. Moving the pager then fires onPageSelected, which updates POSITION and the
     * strip.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void login(OrderPositionMsg orderPositionMsg) {
        vpPager.setCurrentItem(orderPositionMsg.getPosition());
    }

    @Override
    protected void initEventAndData() {
        // The pager gets its pages before registering, so a sticky position delivered on
        // registration can select one.
        initStoneView();
        // EventBus rejects registering the same subscriber twice, so the check lets this method
        // run again safely.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusBarUtil.setColor(getActivity(), Color.parseColor("#175CA9"), 0);
        StatusBarUtil.offsetView(mActivity, title_layout);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

    }

    /**
     * The strip's adapter must exist before the pager pages are created, because each page's
     * listener writes into mStoneAdapter.
     */
    private void initStoneView() {
        mRvStone.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRvStone.setLayoutManager(linearLayoutManager);
        mStoneAdapter = new RecyclerArrayAdapter<OrderBean.TotalListBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new HomeSortVHolder(parent);
            }
        };
        mRvStone.setAdapter(mStoneAdapter);
        mStoneAdapter.setOnItemClickListener(position -> {
            // Keeps a neighbour of the chosen tab in view. Tab 4 scrolls to 5, tab 1 scrolls to 0,
            // and tab 0 clamps at 0 instead of -1.
            if (position > 2) {
                linearLayoutManager.scrollToPosition(position + 1);
            } else {
                int previous = position - 1;
                linearLayoutManager.scrollToPosition(previous < 0 ? 0 : previous);
            }
            POSITION = position;
            vpPager.setCurrentItem(position);
            // A full rebind is needed because two entries change colour at once, the old selection
            // and the new one.
            mStoneAdapter.notifyDataSetChanged();
        });
        // Page index equals tab index, and each page's filter is a status string. Page 0 has no
        // filter, and page 3 combines statuses 22, 23 and 25.
        vpPager.setAdapter(new BasePagerAdapter(getChildFragmentManager(), Arrays.asList(
                getSortListFragment(""),
                getSortListFragment("0"),
                getSortListFragment("21"),
                getSortListFragment("22,23,25"),
                getSortListFragment("30"),
                getSortListFragment("40")),null));
        // Keeps all six pages alive, so switching tabs does not destroy pages or reload them from
        // scratch.
        vpPager.setOffscreenPageLimit(6);
        vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }


            @Override
            public void onPageSelected(int position) {
                if (position > 2) {
                    linearLayoutManager.scrollToPosition(position + 1);
                } else {
                    int previous = position - 1;
                    linearLayoutManager.scrollToPosition(previous < 0 ? 0 : previous);
                }
                POSITION = position;
                mStoneAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Passes the filter under the "ORDER_ID" key. Every page gets the same listener, so the strip
     * shows the totals from whichever page reported last.
     */
    private SortListFragment getSortListFragment(String state) {
        SortListFragment listFragment = new SortListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", state);
        listFragment.setArguments(bundle);
        listFragment.setListener(totalList -> {
            mStoneAdapter.clear();
            mStoneAdapter.addAll(totalList);
        });
        return listFragment;
    }


    @Override
    public void showSortList(OrderBean orderBean) {

    }

    /**
     * Forwards an order id to the presenter to request a phone number; the result comes back
     * through Call.
     */
    @Override
    public void evenbus(String id) {
        mPresenter.callphone(id);
    }

    @Override
    public void Call(CallBean call) {
        // ACTION_DIAL only opens the dialler with the number filled in, so the user still has to
        // place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + call.getPrivateNumber());
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void showHint(String hint) {
        ToastUtil.show(hint);
    }

    /**
     * Every error is shown as a toast. Code 40001 also clears the stored user, opens the login
     * screen and finishes the host activity.
     */
    @Override
    public void showNetworkError(int code, String message) {
        showHint(message);
        if (code == 40001) {
            App.getInstance().clearLocalUser();
            startActivity(new Intent(mContext, LoginActivity.class));
            getActivity().finish();
        }
    }

    /**
     * Static, so every SortFragment instance and every HomeSortVHolder share one selected index.
     */
    public static int POSITION = 0;
}
