package com.lormevan.client.details.presenter.contract;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.MinxiBean;

/**
 * Contract for a paged comment list of one order.
 */
public interface CommentListContract {
    interface View extends BaseView {
        void Succes(MinxiBean bean);
    }
    interface Presenter extends BasePresenter<View> {
        /**
         * The chosen coupon id ("0" for none) comes first, then the order id.
         */
        void getCommentList(String couponId, String orderId);
    }
}
