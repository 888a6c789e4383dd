/*
 * Uploads picked media and sends feedback text. upload hands one LocalMedia to AliyunUploadFile on
 * a new thread and reports each result to the view along with its index, while submit posts the
 * content and image string through RetrofitHelper.
 */
package com.lormevan.client.settings.presenter;

import com.luck.picture.lib.entity.LocalMedia;
import com.lormevan.client.base.http.AliyunUploadFile;
import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.UploadItem;
import com.lormevan.client.settings.presenter.contract.FeedbackContract;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class FeedbackPresenter extends RxPresenter<FeedbackContract.View> implements FeedbackContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public FeedbackPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void upload(LocalMedia media,int index) {
        mView.showProgressDialog();


        // The upload runs on its own thread, and AliyunUploadFile decides which thread the
        // callbacks below arrive on.
        new Thread(()->{
            AliyunUploadFile aliyunUploadFile = new AliyunUploadFile(new AliyunUploadFile.AliyunUploadView() {
                @Override
                public void UploadSuccess(LocalMedia uploaded) {
                    // The type is picked by substring: image/jpeg maps to image, while anything
                    // without image in it, such as video/mp4, maps to video. The index is passed
                    // back unchanged.
                    mView.UpSucces(new UploadItem(uploaded.getPath(),uploaded.getPictureType().contains("image")?"image":"video"),index);
                }

                @Override
                public void Uploaddefeated(String answer) {
                    // Failures are reported with the fixed code 404 and the message from the
                    // uploader.
                    mView.showNetworkError(404, answer);
                }
            });
            aliyunUploadFile.upload(media);
        }).start();
    }
    @Override
    public void submit(String content, String images) {
        Subscription vs = mRetrofitHelper.feedback(content, images)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<String>>(mView) {
                    @Override
                    public void handleResult(List<String> list) {
                        // The reply list is ignored, and the view receives a fixed confirmation
                        // text.
                        mView.SenSucces("反馈成功！");
                    }
                });
        addSubscribe(vs);
    }
}
