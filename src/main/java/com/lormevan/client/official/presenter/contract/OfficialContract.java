/*
 * Pairs the official screen's presenter requests with view callbacks. As OfficialPresenter shows,
 * getDataList answers through showOfficialList with OfficialInfoBean items, and getPinList answers
 * through SuccesCity with OfficiaBean items.
 */
package com.lormevan.client.official.presenter.contract;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.OfficiaBean;
import com.lormevan.client.bean.OfficialInfoBean;

import java.util.List;

public interface OfficialContract {
    interface View extends BaseView {
        void showOfficialList(List<OfficialInfoBean> datas);
        void SuccesCity(List<OfficiaBean> datas);
    }

    interface Presenter extends BasePresenter<View> {
        void getDataList(int page);
        void getPinList(boolean isshow,int page,String lat,String lng);
    }

}
