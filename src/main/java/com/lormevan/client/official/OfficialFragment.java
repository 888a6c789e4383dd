/*
 * Shows nearby orders on a Tencent map, with a card holding the address, visit time, participant
 * count and avatars of one selected order. On setup the map view is created and a location source
 * finds the device; its first good fix asks the presenter for orders at that point. Camera moves,
 * map taps and a place picked in the search screen ask again for a new point. SuccesCity fills the
 * card from the first order and adds a tagged marker per order, and tapping a marker refills the
 * card from the order with that tag. The fields id, lat, lng and planon_time carry the card's
 * order into the edit screen, and returning from it triggers a fresh location.
 */
package com.lormevan.client.official;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.lormevan.client.App;
import com.lormevan.client.R;
import com.lormevan.client.base.BaseFragment;
import com.lormevan.client.bean.OfficiaBean;
import com.lormevan.client.bean.OfficialInfoBean;
import com.lormevan.client.bean.TencentLocationResult;
import com.lormevan.client.details.activity.ModifyOrderActivity;
import com.lormevan.client.details.activity.SelectionActivity;
import com.lormevan.client.login.login.LoginActivity;
import com.lormevan.client.map.DemoLocationSource;
import com.lormevan.client.official.presenter.OfficialPresenter;
import com.lormevan.client.official.presenter.contract.OfficialContract;
import com.lormevan.client.utils.GlideImageLoadUtils;
import com.lormevan.client.utils.MethodUtil;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.utils.UserData;
import com.lormevan.client.widget.rounded.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class OfficialFragment extends BaseFragment<OfficialPresenter> implements OfficialContract.View {
    @BindView(R.id.riv_image1)
    RoundedImageView riv_image1;
    @BindView(R.id.riv_image2)
    RoundedImageView riv_image2;
    @BindView(R.id.riv_image3)
    RoundedImageView riv_image3;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.iv_pin)
    ImageView iv_pin;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_pin_num)
    TextView tv_pin_num;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.rl_yesdata)
    FrameLayout rl_yesdata;

    @BindView(R.id.tv_bx)
    TextView tv_bx;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    /**
     * Not bound from the layout: it is created in initMap and added to parentView, so it stays
     * null until then, which is why each lifecycle forward below checks it.
     */
    TextureMapView mapView;
    @BindView(R.id.parentView)
    LinearLayout parentView;
    /**
     * Taken from mapView in initMap; loction installs listeners on it, so initMap must run first.
     */
    TencentMap tencentMap;

    /**
     * Copy of the last non-null list passed to SuccesCity, replaced whole each time.
     */
    private List<OfficiaBean> citydata = new ArrayList<>();
    /**
     * Replaced by a new instance on every loction call; the map is pointed at the newest one.
     */
    private DemoLocationSource locationSource;
    /**
     * Page number sent with every pin request; it is reset to 1 when the camera stops moving and
     * never advanced here.
     */
    private int mpage = 1;
    /**
     * Order id, coordinates and visit time of the order currently in the card, sent to
     * ModifyOrderActivity by tv_add; they are empty strings until a non-empty result arrives.
     */
    private String id = "", lat = "", lng = "",planon_time="";
    private String avatar;

    @BindView(R.id.tv_addres)
    TextView tv_addres;


    @Override
    public void showOfficialList(List<OfficialInfoBean> citydata) {

    }

    /**
     * Mirrors setUserVisibleHint; it is passed to the presenter and gates the empty-result toast,
     * so that toast appears only while the fragment is visible.
     */
    boolean isFirst = false;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collage;
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.offsetView(mActivity, rl_title);
        StatusBarUtil.setColor(getActivity(), Color.parseColor("#175CA9"), 0);
        // initMap must come before loction because loction uses tencentMap, which initMap creates.
        // initMap also calls loction itself, so this second call replaces the first location
        // source.
        initMap();
        loction();
        Log.d("---------11223------", 112 + "");
    }
    //初始化地图
    private void initMap() {
        // Built in code rather than inflated, then appended after the existing children of
        // parentView.
        mapView = new TextureMapView(getContext());
        tencentMap = mapView.getMap();
        // 添加地图view，默认为顶层view
        parentView.addView(mapView);
        tencentMap.setMapType(TencentMap.MAP_TYPE_NORMAL);
        loction();
        Log.d("---------11223------", 22222 + "");
    }

    //地图定位
    private void loction() {
        // The listener acts on one fix. On success it deactivates the source so later fixes stop,
        // loads orders at that point and centres the map there. A failure only shows a toast.
        locationSource = new DemoLocationSource(getActivity(), new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
                if (error == TencentLocation.ERROR_OK) {
                    String msg = "location: " + tencentLocation.getCity() + " " + tencentLocation.getProvider() + " " + tencentLocation.getBearing();
                    Log.e("maplocation", msg);
                    locationSource.deactivate();
                    // Coordinates are sent as strings made by concatenation, latitude before
                    // longitude, in the same order as the other getPinList calls.
                    mPresenter.getPinList(isFirst, mpage, tencentLocation.getLatitude() + "", tencentLocation.getLongitude() + "");
                    LatLng latLng1 = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());
                    tencentMap.moveCamera(CameraUpdateFactory.newLatLng(latLng1));
                } else {
                    ToastUtil.show("获取定位失败");
                }
            }

            @Override
            public void onStatusUpdate(String name, int status, String desc) {

            }
        });
        tencentMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinished(CameraPosition cameraPosition) {
                // Whatever moved the camera, the centre of the final view becomes the new search
                // point and paging restarts at 1.
                LatLng latLng = cameraPosition.target;
                mpage = 1;
                mPresenter.getPinList(isFirst, mpage, latLng.latitude + "", latLng.longitude+"");

            }
        });

        tencentMap.setOnMapClickListener(new TencentMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Unlike a camera move, a tap keeps the current mpage.
                mPresenter.getPinList(isFirst, mpage, latLng.latitude + "", latLng.longitude+"");

            }
        });

        tencentMap.setLocationSource(locationSource);
        // Enabling my-location with this source set is what lets the map call activate on it and
        // start updates.
        tencentMap.setMyLocationEnabled(true);


    }

    @OnClick({R.id.tv_add, R.id.tv_location, R.id.tv_serch})
    void click(View view) {

        switch (view.getId()) {
            case R.id.tv_add:
                // The extras carry the order held in the card; before any order loads, all four
                // are empty strings. Request code 1023 returns to onActivityResult.
                startActivityForResult(new Intent(mContext, ModifyOrderActivity.class).putExtra("id", id).putExtra("type", "2").putExtra("lat", lat).putExtra("lng", lng).putExtra("planon_time", planon_time), 1023);
                break;
            case R.id.tv_location:
                // Starts a new lookup with a fresh location source.
                loction();
                break;
            case R.id.tv_serch:
                // The picked place comes back to onActivityResult under request code 1022.
                startActivityForResult(new Intent(mContext, SelectionActivity.class), 1022);
                break;
            default:
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void SuccesCity(List<OfficiaBean> bean) {
        dismissProgressDialog();

        // Null and empty lists both show the no-data panel.
        if (bean == null || bean.size() < 1) {
            if (isFirst) {
                ToastUtil.show("附近暂无订单");
            }
            rl_yesdata.setVisibility(View.GONE);
            rl_nodata.setVisibility(View.VISIBLE);

        } else {
            rl_yesdata.setVisibility(View.VISIBLE);
            rl_nodata.setVisibility(View.GONE);

            // The card uses the first order; for example, an amount of 2 shows as 2/4 after the
            // label.
            tv_pin_num.setText("拼单人数" + (bean.get(0).getAmount() + "") + "/4");
            tv_addres.setText("维修地址：" + bean.get(0).getAddress_info().getAddress());
            tv_time.setText("上门时间：" + bean.get(0).getPlanon_time());
            id = bean.get(0).getOrder_id();
            lat = bean.get(0).getAddress_info().getLat();
            planon_time = bean.get(0).getPlanon_time();
            lng = bean.get(0).getAddress_info().getLng();

            // For the user's own order the join button is hidden and the pin icon shown; otherwise
            // it is the reverse.
            if (bean.get(0).isIs_self()) {
                tv_add.setVisibility(View.GONE);
                iv_pin.setVisibility(View.VISIBLE);
            } else {
                tv_add.setVisibility(View.VISIBLE);
                iv_pin.setVisibility(View.GONE);
            }

            // Avatars fill up to three image views in order. With two avatars, images 1 and 2 are
            // set and image 3 is hidden. Entries past the third are ignored, and an empty list
            // leaves the views as they were.
            if (!MethodUtil.isEmpty(bean.get(0).getAvatars())) {

                for (int j = 0; j < bean.get(0).getAvatars().size(); j++) {
                    avatar = bean.get(0).getAvatars().get(j);
                    switch (j) {
                        case 0:
                            GlideImageLoadUtils.displayRoundImage(getContext(), UserData.getInstance().getImageUrl(avatar), riv_image1);
                            riv_image2.setVisibility(View.GONE);
                            riv_image3.setVisibility(View.GONE);
                            break;
                        case 1:
                            GlideImageLoadUtils.displayRoundImage(getContext(), UserData.getInstance().getImageUrl(avatar), riv_image2);
                            riv_image2.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            GlideImageLoadUtils.displayRoundImage(getContext(), UserData.getInstance().getImageUrl(avatar), riv_image3);
                            riv_image3.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;

                    }
                }
            }

        }

        // Only null stops here; an empty list still clears the markers and the stored list below.
        if (bean == null) {
            return;
        }

            // The old markers go before the new ones are added.
            tencentMap.clearAllOverlays();
            // The stored list is replaced only after the old markers are cleared, so both describe
            // the same result.
            citydata.clear();
            citydata.addAll(bean);

            // 通过Resource的Id方式获取到bitmap
            BitmapDescriptor bitmap_gray_border = BitmapDescriptorFactory
                    .fromResource(R.mipmap.loctions);
            // 创建marker
            for (int i = 0; i < bean.size(); i++) {
                // Coordinates arrive as strings. A null becomes the text null and, like any other
                // non-numeric text, makes parseDouble throw.
                LatLng latLng = new LatLng(Double.parseDouble((bean.get(i).getAddress_info().getLat() + "")), Double.parseDouble((bean.get(i).getAddress_info().getLng() + "")));
                final Marker marker = tencentMap.addMarker(new MarkerOptions(latLng)
                        .title(bean.get(i).getAddress_info().getAddress())
                        .icon(bitmap_gray_border));
                // The order id tag is how the click handler finds the order behind a marker.
                marker.setTag(bean.get(i).getOrder_id());

                // Each pass replaces the map's single marker-click listener. Every listener
                // searches the same full list by tag, so the last one serves all markers.
                tencentMap.setOnMarkerClickListener(new TencentMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {

                        if (bean.size() > 0) {
                            rl_yesdata.setVisibility(View.VISIBLE);
                            rl_nodata.setVisibility(View.GONE);
                            for (int a = 0; a < bean.size(); a++) {
                                // Matches the order id against the tapped marker's tag; the first
                                // step of that match would throw for an order with a null id.
                                if (bean.get(a).getOrder_id().equals(marker.getTag())) {
                                    tv_pin_num.setText("拼单人数" + bean.get(a).getAmount() + "/4");
                                    tv_addres.setText("维修地址："+bean.get(a).getAddress_info().getAddress());
                                    tv_time.setText("上门时间：" + bean.get(a).getPlanon_time());
                                    if (bean.get(a).isIs_self()) {
                                        tv_add.setVisibility(View.GONE);
                                        iv_pin.setVisibility(View.VISIBLE);
                                    } else {
                                        tv_add.setVisibility(View.VISIBLE);
                                        iv_pin.setVisibility(View.GONE);
                                    }
                                    id = bean.get(a).getOrder_id();
                                    lat = bean.get(a).getAddress_info().getLat();
                                    lng = bean.get(a).getAddress_info().getLng();
                                    planon_time = bean.get(a).getPlanon_time();
                                    if (!MethodUtil.isEmpty(bean.get(a).getAvatars())) {

                                        for (int j = 0; j < bean.get(a).getAvatars().size(); j++) {
                                            avatar = bean.get(a).getAvatars().get(j);
                                            switch (j) {
                                                case 0:
                                                    GlideImageLoadUtils.displayRoundImage(getContext(), UserData.getInstance().getImageUrl(avatar), riv_image1);
                                                    riv_image2.setVisibility(View.GONE);
                                                    riv_image3.setVisibility(View.GONE);
                                                    break;
                                                case 1:
                                                    GlideImageLoadUtils.displayRoundImage(getContext(), UserData.getInstance().getImageUrl(avatar), riv_image2);
                                                    riv_image2.setVisibility(View.VISIBLE);
                                                    break;
                                                case 2:
                                                    GlideImageLoadUtils.displayRoundImage(getContext(), UserData.getInstance().getImageUrl(avatar), riv_image3);
                                                    riv_image3.setVisibility(View.VISIBLE);
                                                    break;
                                                default:
                                                    break;

                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Returns false, so the tap is not reported as consumed by this listener.
                        return false;
                    }
                });
                marker.setClickable(true);
            }

    }

    @Override
    public void showHint(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showNetworkError(int code, String msg) {
        dismissProgressDialog();
        showHint(msg);
        // Code 40001 clears the stored user, opens login and ends the host activity; any other
        // code only shows the message.
        if (code == 40001) {
            App.getInstance().clearLocalUser();
            startActivity(new Intent(mContext, LoginActivity.class));
            getActivity().finish();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isFirst = isVisibleToUser;
    }

    @Override
    public void onStart() {
        // Forwarded only once initMap has created the view.
        if (mapView != null) {
            mapView.onStart();
        }
        super.onStart();
    }

    @Override
    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        if (mapView != null) {
            mapView.onStop();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mapView != null) {
            mapView.onDestroy();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the search screen is used. Its intent must hold a
        // TencentLocationResult whose latitude and longitude strings are numeric.
        if (requestCode == 1022 && resultCode == Activity.RESULT_OK) {
            showProgressDialog();
            TencentLocationResult poisBean = (TencentLocationResult) data.getSerializableExtra("TencentLocationResult");

            // These locals shadow the fields, so the card's lat and lng keep the values of the
            // last shown order.
            String lng = poisBean.getLongitude();
            String lat = poisBean.getLatitude();
            LatLng latLng1 = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
            tencentMap.moveCamera(CameraUpdateFactory.newLatLng(latLng1));
            // mpage is not reset here, unlike after a camera move.
            mPresenter.getPinList(isFirst, mpage, lat, lng);
        }

        // Any return from the edit screen, cancelled or not, relocates and reloads nearby orders.
        if (1023 == requestCode) {
            loction();
            Log.d("---------11223------", 4444 + "");
        }
    }

}
