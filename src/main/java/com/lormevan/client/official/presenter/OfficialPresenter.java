/*
 * Loads two lists for the official screen and hands each one to its View callback. getDataList
 * sends a fixed set of query values plus the page to getHomeListInfo, then passes the response's
 * list to showOfficialList. getPinList requests getPindanlist by coordinates and page, then passes
 * the result to SuccesCity. Both apply rxSchedulerHelper, register their subscriptions with
 * addSubscribe and call mView in their callbacks, so a view must be attached when results arrive.
 */
package com.lormevan.client.official.presenter;

import android.util.Log;

import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.CommListResp;
import com.lormevan.client.bean.OfficiaBean;
import com.lormevan.client.bean.OfficialInfoBean;
import com.lormevan.client.official.presenter.contract.OfficialContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OfficialPresenter extends RxPresenter<OfficialContract.View> implements OfficialContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public OfficialPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getDataList(int page) {

        // Example: page 3 gives {page=3, contentType=0, limit=10, uploadClassType=2}; only page
        // changes between calls.
        Map<String, Object> map=new HashMap<>();
        map.put("page",page);
        map.put("contentType",0);
        map.put("limit",10);
        map.put("uploadClassType",2);

        addSubscribe(mRetrofitHelper.getHomeListInfo(map)
                .compose(RxUtil.<CommListResp<OfficialInfoBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<CommListResp<OfficialInfoBean>>(mView) {
                    @Override
                    public void handleResult(CommListResp<OfficialInfoBean> data) {
                        mView.showOfficialList(data.getList());
                    }
                }));
    }

    @Override
    public void getPinList(boolean isshow, int page, String lat, String lng) {
        // The dialog is shown only when isshow is true, but handleResult calls
        // dismissProgressDialog in either case.
        if(isshow){
            mView.showProgressDialog();
        }
        Log.d("---------11223------","莫名其妙");
        // The argument order here is lat, lng, page. This differs from the order the method
        // itself takes.
        addSubscribe(mRetrofitHelper.getPindanlist(lat,lng,page)
                .compose(RxUtil.<List<OfficiaBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<OfficiaBean>>(mView) {
                    @Override
                    public void handleResult(List<OfficiaBean> data) {
                        mView.dismissProgressDialog();
                        mView.SuccesCity(data);
                    }
                }));
    }

}
