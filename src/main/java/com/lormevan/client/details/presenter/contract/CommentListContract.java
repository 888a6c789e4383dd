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
         * Page is passed as a string, so the caller formats the page number.
         */
        void getCommentList(String orderId, String page);
    }
}
