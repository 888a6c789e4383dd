package com.lormevan.client.settings.presenter.contract;

import com.luck.picture.lib.entity.LocalMedia;
import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.MyInfoBean;
import com.lormevan.client.bean.UploadItem;

/**
 * Contract for the user profile screen.
 */
public interface UserInfContract {
    interface View extends BaseView {
        void Succes(MyInfoBean info);

        /**
         * Can be called from the upload worker thread, so implementations must switch to the UI
         * thread before touching views.
         */
        void UpSucces(UploadItem uploadItem);

        void EdSucces();
    }

    interface Presenter extends BasePresenter<View> {

        void getUseinfo();

        void upload(LocalMedia item);

        /**
         * Arguments are positional and are passed straight through as userpic, nickname, sex,
         * birthday and area, in that order.
         */
        void Edinfo(String userpic, String nickname, String sex, String birthday, String area);
    }
}
