/*
 * Loads and edits the user's profile, and uploads a picked media file for it. getUseinfo and
 * Edinfo each send a request through RetrofitHelper, apply the shared scheduler transform and
 * register the subscription via addSubscribe. They report to the view through Succes or EdSucces.
 * upload works outside Rx: it shows a progress dialog, then runs an AliyunUploadFile upload on a
 * new thread and reports either an UploadItem or a network error.
 */
package com.lormevan.client.settings.presenter;

import com.luck.picture.lib.entity.LocalMedia;
import com.lormevan.client.base.http.AliyunUploadFile;
import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.BaseResponse;
import com.lormevan.client.bean.MyInfoBean;
import com.lormevan.client.bean.UploadItem;
import com.lormevan.client.settings.presenter.contract.UserInfContract;

import java.util.List;

import javax.inject.Inject;

public class UserInfPresenter extends RxPresenter<UserInfContract.View> implements UserInfContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public UserInfPresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;

    }

    @Override
    public void getUseinfo() {
        addSubscribe(mRetrofitHelper.getMyUserInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<MyInfoBean>(mView) {
                    @Override
                    public void handleResult(MyInfoBean bean) {
                        mView.Succes(bean);

                    }
                }));
    }

    @Override
    public void upload(LocalMedia media) {
        // The dialog is shown on the calling thread before the worker thread is started.
        mView.showProgressDialog();
        // This upload is not registered through addSubscribe. The callbacks below call mView on
        // whatever thread AliyunUploadFile invokes them from.
        new Thread(() -> new AliyunUploadFile(new AliyunUploadFile.AliyunUploadView() {
            @Override
            public void UploadSuccess(LocalMedia image) {
                // A picture type that contains "image", such as "image/jpeg", gives "image". Any
                // other value, such as "video/mp4", gives "video".
                mView.UpSucces(new UploadItem(image.getPath(), (image.getPictureType().contains("image") ? "image" : "video")));
            }

            @Override
            public void Uploaddefeated(String msg) {
                // Upload failures reuse the network error path with a fixed code of 404 and the
                // uploader's message.
                mView.showNetworkError(404, msg);
            }
        }).upload(media)).start();
    }

    @Override
    public void Edinfo(String userpic, String nickname, String sex, String birthday, String area) {

        addSubscribe(mRetrofitHelper.EdMyUserInfo(userpic, nickname, sex, birthday, area)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<BaseResponse>>(mView) {
                    @Override
                    public void handleResult(List<BaseResponse> baseResponse) {
                        // The returned list is ignored, so the view only learns that the edit
                        // succeeded.
                        mView.EdSucces();

                    }
                }));
    }
}
