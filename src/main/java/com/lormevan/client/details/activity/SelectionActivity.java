/*
 * Lets the user pick a place and returns it to the caller as a TencentLocationResult extra with
 * RESULT_OK. loction embeds a Tencent map and waits for a device location fix. A good fix fills
 * the two nearby-address labels and the city label, and moves the camera. Each time the camera
 * stops, the presenter is asked for points of interest around the map centre, which arrive in
 * showUserAnalysis and fill rv1. Typing in the search box asks the presenter for matches in the
 * city shown by tv_btn_dizhi, which arrive in showSortList and fill rv2. Tapping a label or a row
 * ends the screen through finshData.
 */
package com.lormevan.client.details.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.lormevan.client.R;
import com.lormevan.client.base.BaseActivity;
import com.lormevan.client.bean.TencentLocationResult;
import com.lormevan.client.bean.UserAnalysisBen;
import com.lormevan.client.bean.UserSearchBen;
import com.lormevan.client.details.city.CitySelectActivity;
import com.lormevan.client.main.sort.presenter.SelectionPresenter;
import com.lormevan.client.main.sort.presenter.contract.SelectionContract;
import com.lormevan.client.map.DemoLocationSource;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.utils.ToastUtil;

import java.util.List;

import org.litepal.LitePalApplication;

public class SelectionActivity extends BaseActivity<SelectionPresenter> implements SelectionContract.View {

    @BindView(R.id.ed_search)
    EditText ed_search;

    @BindView(R.id.tv_btn_dizhi)
    TextView tv_btn_dizhi;
    @BindView(R.id.fujin)
    TextView fujin;
    @BindView(R.id.fujin1)
    TextView fujin1;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.addMapView)
    LinearLayout addMapView;
    @BindView(R.id.srarch)
    ImageView srarch;
    @BindView(R.id.iv_back)
            ImageView iv_back;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Created in loction rather than bound from the layout, so it is null until initEventAndData
     * runs; the lifecycle overrides check for that.
     */
    TextureMapView mapview;
    /**
     * Holds the last successful fix. The nearby-address click handlers read it when they fire, not
     * when they are set.
     */
    TencentLocation location;
    NearbyAdapter nearbyAdapter;
    SearchAdapter searchAdapter;
     /**
      * Kept as a field so that the listener passed to its own constructor can call deactivate on
      * it.
      */
     DemoLocationSource demoLocationSource ;
    /**
     * Request code for the city picker; onActivityResult applies the picker's "city" extra.
     */
    private final int REQUEST_AREA = 3561;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selection;
    }
    @Override
    protected void onDestroy() {
        // Each lifecycle override forwards to the map view before calling through to the
        // superclass.
        if (mapview != null) {
            mapview.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (mapview != null) {
            mapview.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mapview != null) {
            mapview.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        if (mapview != null) {
            mapview.onStop();
        }
        super.onStop();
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
        // The map has to be set up before the list adapters, but the map's results only arrive
        // asynchronously, through showUserAnalysis, which uses nearbyAdapter.
        loction();
        initEdtext();
        initRV();
    }


    /**
     * rv1 lists points of interest near the map centre and rv2 lists keyword matches. Both stay
     * empty until the presenter calls back.
     */
    private void initRV() {
        rv1.setLayoutManager(new LinearLayoutManager(this));
        nearbyAdapter = new NearbyAdapter();
        rv1.setAdapter(nearbyAdapter);
        rv2.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchAdapter();
        rv2.setAdapter(searchAdapter);


    }
    /**
     * Builds the result from whichever argument is non-null. If several were non-null, the last
     * one checked (dataBean) would win, and with all three null the extra is null. Every caller
     * here passes exactly one non-null argument, and each branch passes longitude before latitude.
     */
    private void finshData(
            TencentLocation tencentLocation, UserAnalysisBen.ResultBean.PoisBean poisBean,UserSearchBen.DataBean dataBean  ) {
        Intent it = new Intent();
        TencentLocationResult locationResult=null;
       if (tencentLocation!=null) {
           locationResult = new TencentLocationResult(tencentLocation.getAddress(),tencentLocation.getCity(), tencentLocation.getName(),
                   tencentLocation.getLongitude(), tencentLocation.getLatitude());
       }
        if (poisBean!=null) {
            locationResult = new TencentLocationResult(poisBean.getAddress(),poisBean.getAd_info().getCity(), poisBean.getTitle(),
                    poisBean.getLocation().getLng(), poisBean.getLocation().getLat());
        }
        if (dataBean!=null) {
            locationResult = new TencentLocationResult(dataBean.getAddress(),dataBean.getAd_info().getCity(), dataBean.getTitle(),
                    dataBean.getLocation().getLng(), dataBean.getLocation().getLat());
        }
        // The caller reads the chosen place under the "TencentLocationResult" key.
        it.putExtra("TencentLocationResult", locationResult);
        setResult(Activity.RESULT_OK, it);
        finish();

    }

    /**
     * Shows nearby points of interest as title and address rows; tapping a row's layout view
     * returns that point.
     */
    class NearbyAdapter extends BaseQuickAdapter<UserAnalysisBen.ResultBean.PoisBean, BaseViewHolder> {

        public NearbyAdapter() {
            super(R.layout.item_selection_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserAnalysisBen.ResultBean.PoisBean item) {
            helper.setText(R.id.title, item.getTitle()).setText(R.id.subTitle, item.getAddress());
            helper.getView(R.id.layout).setOnClickListener(v -> {
                finshData(null,item,null);
            });

        }
    }
    /**
     * Uses the same row layout as NearbyAdapter, but for keyword matches; tapping a row returns
     * that match.
     */
    class SearchAdapter extends BaseQuickAdapter<UserSearchBen.DataBean, BaseViewHolder> {

        public SearchAdapter() {
            super(R.layout.item_selection_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserSearchBen.DataBean item) {
            helper.setText(R.id.title, item.getTitle()).setText(R.id.subTitle, item.getAddress());

            helper.getView(R.id.layout).setOnClickListener(v -> {
                finshData(null,null,item);
            });

        }
    }

    private void initEdtext() {
        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so typing "ab" sends one search for "a" and then another for
                // "ab". Input made only of spaces trims to empty and hides the results instead of
                // searching.
                String trim = s.toString().trim();
                if (trim.length() > 0) {
                    srarch.setVisibility(View.VISIBLE);
                    rv2.setVisibility(View.VISIBLE);
                    ll2.setVisibility(View.VISIBLE);
                    // The city label's current text is sent as the area to search in.
                    mPresenter.getUserSearch(trim,tv_btn_dizhi.getText().toString());
                } else {
                    srarch.setVisibility(View.GONE);
                    rv2.setVisibility(View.GONE);
                    ll2.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ed_search.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled here; returning false for any other
            // action leaves it to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String trim = ed_search.getText().toString().trim();
                // Blank input shows a toast and still consumes the action, so no request is sent.
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.show("请输入关键词搜索");
                    return true;
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                mPresenter.getUserSearch(trim,tv_btn_dizhi.getText().toString());
                return true;
            }
            return false;
        });
        srarch.setOnClickListener(v -> {
            // Clearing the text also triggers onTextChanged with empty text, which hides the same
            // views; hiding v also hides the clear icon itself.
            ed_search.setText("");
            rv2.setVisibility(View.GONE);
            ll2.setVisibility(View.GONE);
            v.setVisibility(View.GONE);
        });
        tv_btn_dizhi.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CitySelectActivity.class);
            // The picked city comes back in onActivityResult.
            startActivityForResult(intent, REQUEST_AREA);
        });
        iv_back.setOnClickListener(v -> finish());


    }

    private void loction() {
        // The map view is built with the application context and added to the container in code,
        // so only the lifecycle overrides above drive it.
        mapview = new TextureMapView(LitePalApplication.getContext());
        final TencentMap tencentMap = mapview.getMap();// 获取地图对象
        addMapView.addView(mapview);
        //不显示卫星底图
        tencentMap.setSatelliteEnabled(false);
        //不显示实时交通图层
        tencentMap.setTrafficEnabled(false);
        // Only ERROR_OK fixes are acted on; any other result leaves the labels, camera and stored
        // location unchanged.
        demoLocationSource = new DemoLocationSource(this, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
                if (error == TencentLocation.ERROR_OK) {

                    // Calls deactivate on the source when a good fix arrives, before that fix is
                    // used.
                    demoLocationSource.deactivate();
                    String address = tencentLocation.getAddress();
                    location=tencentLocation;
                    fujin.setText("附近地址：" + address);
                    fujin1.setText("附近地址：" + address);
                    // Both labels return whatever is in the location field when tapped.
                    fujin1.setOnClickListener(v -> {
                          finshData(location,null,null);
                    });
                    fujin.setOnClickListener(v -> {
                          finshData(location,null,null);

                    });
                    // LatLng takes latitude first, while the presenter and finshData get longitude
                    // first.
                    LatLng latLng = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());
                    // 地图移动至指定坐标
                    tencentMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                    // The city from the fix becomes the search area until the user picks another
                    // city.
                    tv_btn_dizhi.setText(tencentLocation.getCity());
                }
            }

            @Override
            public void onStatusUpdate(String name, int status, String desc) {

            }
        });
        //侦听定位
        demoLocationSource.onResume();
        // Makes the map get its location updates from demoLocationSource, which onResume has just
        // started.
        tencentMap.setLocationSource(demoLocationSource);
        tencentMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }
            /**
             * 根据地图中心点经纬度查询附近地点
             */
            @Override
            public void onCameraChangeFinished(CameraPosition cameraPosition) {
                // The target is the map centre. Longitude is sent first: a centre at latitude
                // 39.9, longitude 116.4 sends "116.4" and then "39.9". The camera move made on a
                // fix also ends up here.
                LatLng latLng2 = cameraPosition.target;
                // The dialog stays up until showUserAnalysis or showNetworkError dismisses it.
                showProgressDialog();
                mPresenter.getUserAnalysis(String.valueOf(latLng2.longitude), String.valueOf(latLng2.latitude));

            }

        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_AREA is the only request started for a result here, so an OK result comes from
        // the city picker. Its "city" extra becomes the area for later searches.
        if (resultCode == RESULT_OK) {
            String city = data.getStringExtra("city");
            tv_btn_dizhi.setText(city);
        }
    }

    @Override
    public void showNetworkError(int code, String msg) {
        // Both presenter requests report failures here, so this also closes the dialog opened on a
        // camera stop.
        ToastUtil.show(msg);
        dismissProgressDialog();
    }

    @Override
    public void showSortList(List<UserSearchBen.DataBean> resultBean) {
        dismissProgressDialog();
        // Replaces the whole search list with the latest reply, even one for an older keyword.
        searchAdapter.setNewData(resultBean);
        // A reply that arrives after the search box was cleared leaves the results hidden.
        if (ed_search.getText().toString().trim().length() > 0) {
            rv2.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUserAnalysis(List<UserAnalysisBen.ResultBean.PoisBean> resultBean) {
        dismissProgressDialog();
        // Replaces the whole nearby list with the points for the latest camera position.
        nearbyAdapter.setNewData(resultBean);
    }
}
