/*
 * Pairs a view fed a list of AddresListBean with a presenter that loads one page, filtered by
 * keyword and type. getList takes lng before lat, both as Strings.
 */
package com.lormevan.client.settings.presenter.contract;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.AddresListBean;

import java.util.List;

public interface AddressListContract {
    interface View extends BaseView {
        void Succes(List<AddresListBean> addressList);

    }

    interface Presenter extends BasePresenter<View> {

        void getList(int page,String keyword, String type,String lng,String lat);
    }
}
