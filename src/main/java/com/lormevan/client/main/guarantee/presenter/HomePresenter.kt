/*
 * Decides whether the user's city is served, then loads home data into the view.
 * getIsCity(activity) shows a progress dialog and asks Tencent for one location fix. The listener
 * then picks a city name and requests the city check. getIsCity(city_name) skips location and uses
 * the given name. Both paths report is_city to the view and then call getHomeData, whose success
 * delivers the data and dismisses the dialog.
 */
package com.lormevan.client.main.guarantee.presenter

import android.os.Looper
import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.lormevan.client.base.http.CommonSubscriber
import com.lormevan.client.base.http.RetrofitHelper
import com.lormevan.client.base.http.RxUtil.rxSchedulerHelper
import com.lormevan.client.base.presenter.RxPresenter
import com.lormevan.client.bean.HomeDataBen
import com.lormevan.client.utils.UserData

import javax.inject.Inject

class HomePresenter @Inject constructor(internal val mRetrofitHelper: RetrofitHelper)
    : RxPresenter<HomeContract.View>(), HomeContract.Presenter {

    /**
     * Receives the single fix requested by getIsCity(activity). The callback's city parameter is
     * not used.
     */
    internal var tencentLocationListener: TencentLocationListener =
        object : TencentLocationListener {
            override fun onLocationChanged(location: TencentLocation, error: Int, city: String) {
                Log.d(" ------------------ ",location.city+" -- "+location.address)

                var cityname:String = ""
                // Falls back to the city saved in UserData when the fix fails or has no city. For
                // example, any error other than ERROR_OK reuses the last saved name. A good fix
                // overwrites that saved city.
                if(error==TencentLocation.ERROR_OK){
                    if(TextUtils.isEmpty(location.city)){
                        cityname=UserData.getInstance().city
                    }else{
                        cityname=location.city
                        UserData.getInstance().city=(location.city)
                    }
                }else{
                    cityname=UserData.getInstance().city
                }
                addSubscribe(mRetrofitHelper.getIsCity(cityname).compose(rxSchedulerHelper()).subscribe(object : CommonSubscriber<HomeDataBen>(mView) {
                    override fun handleResult(result: HomeDataBen) {
                        mView.setIsCity(result.is_city)
                        // Home data is requested with UserData's isCity value, not with cityname.
                        getHomeData(UserData.getInstance().isCity)
                    }
                }))

            }

            override fun onStatusUpdate(name: String, status: Int, desc: String) {

            }
        }

    override fun getIsCity(activity: FragmentActivity?) {
        mView.showProgressDialog()
        var locationManager =  TencentLocationManager.getInstance(activity)
        // Callbacks are delivered on the main looper, so the listener's view calls run on the UI
        // thread.
        locationManager.requestSingleFreshLocation(null,
            tencentLocationListener, Looper.getMainLooper());
    }

    override fun getIsCity(city_name: String?) {
        // The name is stored before the request, so it becomes the fallback for later failed
        // fixes.
        UserData.getInstance().setCity(city_name)
        addSubscribe(mRetrofitHelper.getIsCity(city_name).compose(rxSchedulerHelper()).subscribe(object : CommonSubscriber<HomeDataBen>(mView) {
            override fun handleResult(result: HomeDataBen) {
                mView.setIsCity(result.is_city)
                getHomeData(UserData.getInstance().isCity)
            }
        }))
    }

    override fun getHomeData(city_name: String) {
        addSubscribe(mRetrofitHelper.getNewHomeData(city_name).compose(rxSchedulerHelper()).subscribe(object : CommonSubscriber<HomeDataBen>(mView) {
            override fun handleResult(result: HomeDataBen) {
                mView.setHomeData(result)

                // In the code shown, this success path is the only place that dismisses the dialog
                // opened by getIsCity(activity).
                mView.dismissProgressDialog()
            }
        }))
    }


}
