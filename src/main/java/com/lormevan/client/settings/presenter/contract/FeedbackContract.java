/*
 * Feedback flow. upload takes a picked LocalMedia plus an int index, and UpSucces reports an
 * UploadItem together with an index. submit sends the content text and the images as a single
 * String, and SenSucces answers it with a message.
 */
package com.lormevan.client.settings.presenter.contract;

import com.luck.picture.lib.entity.LocalMedia;
import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.UploadItem;

public interface FeedbackContract {
    interface View extends BaseView {
        void UpSucces(UploadItem item, int index);

        void SenSucces(String msg);
    }

    interface Presenter extends BasePresenter<View> {

        void upload(LocalMedia item, int index);

        void submit(String content, String images);
    }
}
