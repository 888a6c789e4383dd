/*
 * Lets the user pick a city and returns it to the caller through setResult with a "city" extra,
 * plus an "area" extra in mode 1. The mode comes from the launching intent. initEventAndData wires
 * the quick-pick text views, the search box and the side index, then asks the presenter for data.
 * showCityList, the view callback that receives city and hot data, builds the list and its
 * adapter. Until showCityList runs, mAdapter is null, so searches and index touches do nothing.
 * Choosing a quick-pick view, a city or an area sets RESULT_OK and finishes.
 */
package com.lormevan.client.details.city;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormevan.client.R;
import com.lormevan.client.base.BaseActivity;
import com.lormevan.client.bean.AreaBean;
import com.lormevan.client.bean.CityBean;
import com.lormevan.client.bean.CitysBean;
import com.lormevan.client.details.city.widget.CitySelectContract;
import com.lormevan.client.details.city.widget.CitySelectPresenter;
import com.lormevan.client.details.city.widget.SectionItemDecoration;
import com.lormevan.client.details.city.widget.SideIndexBar;
import com.lormevan.client.utils.DividerItemDecoration;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class CitySelectActivity extends BaseActivity<CitySelectPresenter> implements CitySelectContract.View {

    @BindView(R.id.actionbar_layout)
    RelativeLayout rlTitle;

    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.rv_city)
    RecyclerView mRvCity;
    @BindView(R.id.empty_view)
    FrameLayout mEmptyView;
    @BindView(R.id.cp_overlay)
    TextView mTvOverlay;
    @BindView(R.id.cp_side_index_bar)
    SideIndexBar mSideIndexBar;

    @BindView(R.id.tv_xiamen)
    TextView tv_xiamen;
    @BindView(R.id.tv_beijing)
    TextView tv_beijing;
    @BindView(R.id.tv_modu)
    TextView tv_modu;
    @BindView(R.id.tv_gzhou)
    TextView tv_gzhou;

    private CityListAdapter mAdapter;
    /**
     * Used when the intent has no "mode" extra; startForResult without a mode passes 1.
     */
    private int mMode = 2;

    /**
     * Launches in mode 1, where picking a city opens its areas and the result includes the chosen
     * area.
     */
    public static void startForResult(Activity activity, int requestCode) {
        startForResult(activity, requestCode, 1);
    }

    public static void startForResult(Activity activity, int requestCode, int mode) {
        Intent intent = new Intent(activity, CitySelectActivity.class);
        intent.putExtra("mode", mode);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_select;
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

        // showCityList uses this value to choose the adapter mode and the listener, so it has to
        // be set before the adapter is built.
        mMode = getIntent().getIntExtra("mode", 2);

        mPresenter.getCityData();
        // Each quick-pick view returns a fixed city name and closes without going through the list
        // adapter.
        tv_xiamen.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("city","厦门市");
            setResult(RESULT_OK,intent);
            finish();
        });
        tv_beijing.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("city","泉州市");
            setResult(RESULT_OK,intent);
            finish();
        });
        tv_modu.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("city","上海市");
            setResult(RESULT_OK,intent);
            finish();
        });
        tv_gzhou.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("city","广州市");
            setResult(RESULT_OK,intent);
            finish();
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String key = editable.toString();

                // Typing before the list is built is ignored; the filter applies once showCityList
                // has created the adapter.
                if (mAdapter == null) return;

                // An empty query restores the full list from the presenter and points the section
                // headers at it again.
                if (TextUtils.isEmpty(key)) {
                    mEmptyView.setVisibility(View.GONE);

                    List<CitysBean> data = mPresenter.getAllData();
                    mAdapter.updateData(data);

                    // The cast depends on showCityList having inserted SectionItemDecoration at
                    // index 0, ahead of the divider at index 1.
                    SectionItemDecoration decoration = (SectionItemDecoration) mRvCity.getItemDecorationAt(0);
                    decoration.setData(data);


                } else {
                    List<CitysBean> data = mPresenter.queryForText(key);

                    // With no match the empty view is shown and the adapter is given an empty
                    // list.
                    if (data.isEmpty()) {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mAdapter.updateData(new ArrayList<CitysBean>());
                    } else {
                        mEmptyView.setVisibility(View.GONE);
                        mAdapter.updateData(data);
                        SectionItemDecoration decoration = (SectionItemDecoration) mRvCity.getItemDecorationAt(0);
                        decoration.setData(data);
                    }

                }

                // Each change of the query starts the results from the top.
                mRvCity.scrollToPosition(0);

            }
        });

        // Touching a letter in the side bar scrolls to the first city whose section starts with
        // the same character.
        mSideIndexBar.setOverlayTextView(mTvOverlay)
                .setOnIndexChangedListener(new SideIndexBar.OnIndexTouchedChangedListener() {
                    @Override
                    public void onIndexChanged(String section, int position) {
                        if (mAdapter != null) {
                            mAdapter.scrollToSection(section);
                        }
                    }
                });

    }

    @Override
    public void getcitySucces(CityBean city) {

    }

    @Override
    public void showCityList(List<CitysBean> cityData, List<CitysBean> hotData) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRvCity.setLayoutManager(layoutManager);
        mRvCity.setHasFixedSize(true);
        // Explicit indices keep the section decoration at 0, where the search watcher expects to
        // find it.
        mRvCity.addItemDecoration(new SectionItemDecoration(mContext, cityData), 0);
        mRvCity.addItemDecoration(new DividerItemDecoration(mContext), 1);

        mAdapter = new CityListAdapter(mContext, cityData, hotData, mMode);

        // In mode 1 only area taps close the screen, and city taps just toggle the area list.
        // Otherwise a city tap, including one on the hot grid, closes it with just the city name.
        if (mMode == 1) {
            mAdapter.setAreaSelectListener(new AreaSelectListener() {
                @Override
                public void dismiss(CitysBean city, AreaBean area) {
                    // Closes the keyboard before returning the city and area names.
                    SystemUtil.closeKeyboard(mContext);
                    Intent intent = new Intent();
                    intent.putExtra("city", city.getN());
                    intent.putExtra("area", area.getS());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        } else {
            mAdapter.setInnerListener(new InnerListener() {
                @Override
                public void dismiss(int position, CitysBean city) {
                    SystemUtil.closeKeyboard(mContext);
                    Intent intent = new Intent();
                    intent.putExtra("city", city.getN());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }

        // Without this, scrollToSection has no layout manager and side index touches would not
        // scroll.
        mAdapter.setLayoutManager(layoutManager);
        mRvCity.setAdapter(mAdapter);
    }

    /**
     * Finishing without setResult gives the caller RESULT_CANCELED.
     */
    @OnClick({R.id.actionbar_back})
    void onClicks(View view) {
        switch (view.getId()) {
            case R.id.actionbar_back:
                finish();
                break;
        }
    }

    @Override
    public void showNetworkError(int errorState, String msg) {

    }

}
