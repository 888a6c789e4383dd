/*
 * Feeds device positions from the Tencent location service to a Tencent map as its location
 * source, and passes every raw callback to a listener supplied by the caller. The map calls
 * activate to register for updates every 30000 ms and deactivate to stop. Between those calls,
 * each callback goes first to the caller's listener. On success, and only while the map's listener
 * is set, it is then turned into an android Location for the map's own position marker. onPause
 * and onResume remove and re-register the same request without touching the map listener.
 */
package com.lormevan.client.map;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.lormevan.client.utils.ToastUtil;

/**
 * location显示源，LBS相关能力
 * 
 */
public class DemoLocationSource implements LocationSource, TencentLocationListener {

    private Context mContext;
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    /**
     * Set by activate and cleared by deactivate; while it is null, fixes still reach
     * locationListener but the map is not updated.
     */
    private OnLocationChangedListener mChangedListener;
    /**
     * Straight-line distance from the latest successful fix to a fixed coordinate pair; it is
     * overwritten on each fix and only logged here.
     */
    private double mDistance;
    private LatLng mDestinationPoint;

    /**
     * Receives every callback, failures included; it must be non-null because onLocationChanged
     * calls it before any check.
     */
    private TencentLocationListener locationListener;

    /**
     * 构造函数
     */
    public DemoLocationSource(Context context,TencentLocationListener locationListener) {
       this.mContext = context;
       // The manager comes from the SDK by context. The request built below is reused by activate
       // and onResume, so every registration uses the same 30000 ms interval.
       locationManager = TencentLocationManager.getInstance(mContext);

        // 创建定位请求
        locationRequest = TencentLocationRequest.create().setInterval(
                30000L).setRequestLevel(3).setQQ("");


       this.locationListener = locationListener;

    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String desc) {

        // The caller's listener runs before the check below. If it calls deactivate, as
        // OfficialFragment does on its first good fix, mChangedListener is already null and this
        // fix never reaches the map.
        locationListener.onLocationChanged(location,error,desc);


        if (error == TencentLocation.ERROR_OK && mChangedListener != null) {
            String msg = "location: " + location.getCity() + " " + location.getProvider() + " " + location.getBearing();
            Log.e("maplocation",msg);
            // 定位成功
            Location locationAdapter = new Location( location.getProvider());
            locationAdapter.setLatitude(location.getLatitude());
            locationAdapter.setLongitude(location.getLongitude());
            locationAdapter.setAccuracy(location.getAccuracy());
            locationAdapter.setBearing(location.getBearing());
            mChangedListener.onLocationChanged(locationAdapter);// 显示系统小蓝点

            // 计算距离
            mDestinationPoint = new LatLng(39.0146380737 ,115.4811359589);
            // The distance is measured to the literal coordinates passed here, not to
            // mDestinationPoint assigned on the line above.
            mDistance = TencentLocationUtils.distanceBetween(locationAdapter.getLatitude(),locationAdapter.getLongitude(),40.007499,116.472209);
            Log.d("jl---", mDistance+"\n"+locationAdapter.getLatitude()+"\n"+locationAdapter.getLongitude());
        }

    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }


    @Override
    public void activate(OnLocationChangedListener listener) {
        // The listener is stored before registering, so a fix delivered right after registration
        // can already reach the map.
        mChangedListener = listener;
        // 注册位置更新
        int error = locationManager.requestLocationUpdates(locationRequest, this);

        // 错误处理
        switch (error) {
            // Return codes 1 to 3 each show their own toast; any other value shows nothing.
            case 1:
                ToastUtil.show("设备缺少使用腾讯定位服务需要的基本条件");
                break;
            case 2:
                ToastUtil.show("manifest 中配置的 key 不正确");
                break;
            case 3:
                ToastUtil.show("自动加载libtencentloc.so失败");
                break;
            default:
                break;
        }
    }

    @Override
    public void deactivate() {

        if (locationManager == null) {
            return;
        }
        // The manager and the request are kept, so a later activate registers again; repeated
        // calls only remove the updates again.
        locationManager.removeUpdates(this);
        mContext = null;
        // With this cleared, any callback still delivered skips the map update and only reaches
        // locationListener.
        mChangedListener = null;
    }

    /**
     * Removes updates but keeps mChangedListener, so onResume can go on feeding the map.
     */
    public void onPause() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }

    }

    /**
     * Registers this object with the same request even if activate was never called; fixes then
     * reach only locationListener until the map sets its listener.
     */
    public void onResume() {
        if (locationManager != null) {
            locationManager.requestLocationUpdates(locationRequest, this);
        }

    }
}
