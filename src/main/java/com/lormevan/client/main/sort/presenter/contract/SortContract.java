package com.lormevan.client.main.sort.presenter.contract;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.CallBean;
import com.lormevan.client.bean.OrderBean;

/**
 * Contract pairing the order list screen's view with its presenter, including the phone-call
 * action.
 */
public interface SortContract {


    interface View extends BaseView {
        /**
         * @param sortBen 返回数据
         */
        void showSortList(OrderBean sortBen);

        /**
         * 刷新数据
         */
        void evenbus(String id);

        /**
         * 拨打电话回调
         */
        void Call(CallBean call);
    }

    interface Presenter extends BasePresenter<SortContract.View> {
        /**
         * Loads one page of orders with the given ord_status filter and month; the result
         * arrives through showSortList.
         */
        void getSortList(boolean isFirst, int page, String ord_status, String month);

        /**
         * Requests the number to call for the given order id; the outcome arrives through the
         * view's Call callback.
         */
        void callphone(String id);
    }

}
