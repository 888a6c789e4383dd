/*
 * Pairs the home screen's view callbacks with the presenter requests that trigger them. In
 * MainPresenter, getUseInfo answers through Succes, getPopConpen through PopConSucces, getGift
 * through SenGift and getVersion through UpSucces. View extends BaseView, which supplies the
 * progress-dialog methods the presenter calls.
 */
package com.lormevan.client.main.home.presenter.contract;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.MineResult;
import com.lormevan.client.bean.PopConBean;
import com.lormevan.client.bean.UpdateBean;
import com.lormevan.client.bean.VersionResult;

import java.util.List;

public interface MainContract {


    interface View extends BaseView {
        void update(List<UpdateBean> result);

        void Succes(MineResult bean);  //个人信息

        /**
         * type is the gift_type string passed to getPopConpen, parsed as an int.
         */
        void  PopConSucces(List<PopConBean> data,int type);  //弹窗优惠卷

        void SenGift();   //发送优惠卷

        void UpSucces(VersionResult result);  //版本

    }

    interface Presenter extends BasePresenter<View> {
        void update();

        void banner();

        void getUseInfo();

        void getPopConpen(String gift_type);  //弹窗优惠卷

        void getGift(String gift);  //发送优惠卷

        void getVersion();
    }
}
