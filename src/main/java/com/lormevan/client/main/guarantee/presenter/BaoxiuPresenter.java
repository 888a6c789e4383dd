/*
 * Fetches data through RetrofitHelper and passes each result to a single View callback. Every
 * network method uses the same chain: get an Observable from RetrofitHelper, apply
 * RxUtil.rxSchedulerHelper(), subscribe with a CommonSubscriber bound to mView, and register the
 * subscription with addSubscribe. upload is the exception: it shows a progress dialog, then runs
 * an AliyunUploadFile upload on a new plain Thread and reports success or failure from that
 * uploader's callbacks. A view must be attached before any method is called, because each one uses
 * mView.
 */
package com.lormevan.client.main.guarantee.presenter;

import com.luck.picture.lib.entity.LocalMedia;
import com.lormevan.client.base.http.AliyunUploadFile;
import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.BaoxiuBean;
import com.lormevan.client.bean.BaseResponse;
import com.lormevan.client.bean.IconTagBean;
import com.lormevan.client.bean.MineResult;
import com.lormevan.client.bean.PopConBean;
import com.lormevan.client.bean.ReleaBean;
import com.lormevan.client.bean.UploadItem;
import com.lormevan.client.utils.UserData;

import java.util.List;

import javax.inject.Inject;

public class BaoxiuPresenter extends RxPresenter<BaoxiuContract.View> implements BaoxiuContract.Presenter{

    /**
     * The only data source; it is set once in the constructor and never reassigned.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public BaoxiuPresenter(RetrofitHelper retrofitHelper){
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void getUseInfo() {
        addSubscribe(mRetrofitHelper.getUserInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<MineResult>(mView) {
                    @Override
                    public void handleResult(MineResult result) {
                        // The balance is stored in the UserData singleton before the view is
                        // notified, so anything the view reads from UserData during the callback
                        // already has the new value.
                        UserData.getInstance().setBalance(result.getBalance());
                        mView.getUseInfo(result);
                    }
                }));
    }
    @Override
    public void getHomeData() {
        addSubscribe(mRetrofitHelper.getHomeData()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaoxiuBean>(mView) {
                    @Override
                    public void handleResult(BaoxiuBean baoxiuBean) {
                        mView.Succes(baoxiuBean);
                    }
                }));
    }

    @Override
    public void getTag(String filter) {
        addSubscribe(mRetrofitHelper.getTag(filter)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<IconTagBean>(mView) {
                    @Override
                    public void handleResult(IconTagBean iconTagBean) {
                        mView.getTag(iconTagBean);
                    }
                }));
    }

    @Override
    public void upload(LocalMedia file, int position) {
        // Shown before the thread starts, and nothing in this method dismisses it.
        mView.showProgressDialog();
        // Because the work runs on a plain Thread, it is neither registered with addSubscribe nor
        // passed through rxSchedulerHelper.
        new Thread(()->{
            new AliyunUploadFile(new AliyunUploadFile.AliyunUploadView() {
                @Override
                public void UploadSuccess(LocalMedia file) {
                    // The type is "video" unless the picture type contains "image". For example,
                    // "image/jpeg" gives "image", "video/mp4" gives "video", and any other type,
                    // such as "audio/mpeg", also becomes "video". The item carries the path
                    // LocalMedia reports.
                    mView.UpSucces(new UploadItem(file.getPath(), !file.getPictureType().contains("image") ? "video" : "image"),position);
                }

                @Override
                public void Uploaddefeated(String s) {
                    // Every upload failure is reported as code 404 with the uploader's message,
                    // whatever the actual cause.
                    mView.showNetworkError(404,s);
                }
            }).upload(file);
        }).start();
    }

    @Override
    public void release(String cate_json, String images_json, String address_id, String planon_time, String remark, String order_id, String order_type) {
        addSubscribe(mRetrofitHelper.Release(cate_json,images_json,address_id,planon_time,remark,order_id,order_type)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<ReleaBean>(mView) {
                    @Override
                    public void handleResult(ReleaBean releaBean) {
                        // The same callback as editOrder, so the callback alone does not show
                        // which of the two requests produced the result.
                        mView.releaseSucces(releaBean);
                    }
                }));
    }

    @Override
    public void editOrder(String cate_json, String images_json, String address_id, String planon_time, String remark, String order_id) {
        addSubscribe(mRetrofitHelper.XiugaiOrder(cate_json,images_json,address_id,planon_time,remark,order_id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<ReleaBean>(mView) {
                    @Override
                    public void handleResult(ReleaBean releaBean) {
                        mView.releaseSucces(releaBean);
                    }
                }));
    }

    @Override
    public void getPopConpen() {
        // The type is fixed at "1"; this presenter's getPopConpen has no parameter to choose
        // another.
        addSubscribe(mRetrofitHelper.PopCon("1")
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<PopConBean>>(mView) {
                    @Override
                    public void handleResult(List<PopConBean> list) {
                        mView.PopConSucces(list);
                    }
                }));
    }

    @Override
    public void getGift(String  type) {
        // The type string goes to Senpop unchanged; on success the response content is discarded
        // and only SenGift is called.
        addSubscribe(mRetrofitHelper.Senpop(type)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void handleResult(BaseResponse response) {
                        mView.SenGift();
                    }
                }));
    }

}
