/*
 * Pairs a screen with its presenter: each Presenter method starts one request, and a View callback
 * receives the result. For example, getTag(filter) answers through View.getTag(IconTagBean),
 * upload(file, position) through UpSucces(item, position), getUseInfo through
 * getUseInfo(MineResult), and release and editOrder both answer through releaseSucces.
 */
package com.lormevan.client.main.guarantee.presenter;

import com.luck.picture.lib.entity.LocalMedia;
import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.BaoxiuBean;
import com.lormevan.client.bean.IconTagBean;
import com.lormevan.client.bean.MineResult;
import com.lormevan.client.bean.PopConBean;
import com.lormevan.client.bean.ReleaBean;
import com.lormevan.client.bean.UploadItem;

import java.util.List;

public interface BaoxiuContract {
    interface View extends BaseView {
        void Succes(BaoxiuBean baoxiuBean);
        void getTag(IconTagBean iconTagBean);
        /**
         * position is passed back unchanged from Presenter.upload, so a caller with several
         * uploads running can match each result to its slot.
         */
        void UpSucces(UploadItem item,int position);
        void releaseSucces(ReleaBean releaBean);
        void PopConSucces(List<PopConBean> Bean);
        /**
         * Called with no arguments after a successful getGift; the response body is not passed on.
         */
        void SenGift();
        void getUseInfo(MineResult result);
    }

    interface Presenter extends BasePresenter<BaoxiuContract.View> {
        void getUseInfo();
        void getHomeData();
        void getTag(String filter);
        /**
         * Unlike the other methods, this one does not go through an RxJava subscription; it runs
         * on its own thread (see BaoxiuPresenter).
         */
        void upload(LocalMedia file,int position);
        /**
         * editOrder takes the same arguments except order_type.
         */
        void release(String cate_json, String images_json, String address_id, String planon_time, String remark, String order_id, String order_type);
        void editOrder(String cate_json, String images_json, String address_id, String planon_time, String remark, String order_id);
        /**
         * Takes no type; BaoxiuPresenter always sends "1".
         */
        void getPopConpen();
        void getGift(String type);
    }
}
