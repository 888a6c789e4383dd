package com.lormevan.client.base.http;

import com.lormevan.client.App;
import com.lormevan.client.bean.UploadResult;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Uploads a picked picture or video to the backend (Api.upload) and reports the stored file. The
 * upload blocks until the reply, so callers run it off the main thread; the callbacks come on the
 * calling thread.
 */
public class AliyunUploadFile {

    private AliyunUploadView mView;

    public AliyunUploadFile(AliyunUploadView view) {
        this.mView = view;
    }

    /**
     * On success the view gets a media whose path is the uploaded file's path on the server, with
     * the picked media's type.
     */
    public void upload(LocalMedia media) {
        HttpResult<UploadResult> result;
        try {
            // Blocks the calling thread until the first item arrives. Errors come back as
            // RuntimeException, with checked ones such as IOException wrapped as the cause.
            result = App.getAppComponent().retrofitHelper().upload(media.getPath()).toBlocking().first();
        } catch (RuntimeException e) {
            // Only HTTP error statuses and I/O failures are reported to the view, with a fixed
            // hint. Any other error is rethrown to the caller.
            if (e instanceof HttpException || e.getCause() instanceof IOException) {
                mView.Uploaddefeated("上传失败，请检查网络");
                return;
            }
            throw e;
        }
        // A reply that arrives but carries a non-success code passes the server's message to the
        // view.
        if (result.getCode() != HttpResult.SUCCESS) {
            mView.Uploaddefeated(result.getMsg());
            return;
        }
        mView.UploadSuccess(new LocalMedia(result.getData().getUrl(), media.getPictureType()));
    }

    public interface AliyunUploadView {

        void UploadSuccess(LocalMedia media);

        void Uploaddefeated(String msg);
    }
}
