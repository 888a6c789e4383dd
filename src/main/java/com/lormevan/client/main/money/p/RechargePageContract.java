/*
 * Defines the member-page callbacks. getMemberPayList answers through setData and getMemberDetail
 * through setMemberDetail. getMemberExplanRight and getMemberProblem both answer through
 * setMemberExplanRight, so a view shows benefit explanations and common problems with the same
 * callback and ExplanRightBen list.
 */
package com.lormevan.client.main.money.p;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.ExplanRightBen;
import com.lormevan.client.bean.MemberDetailBen;
import com.lormevan.client.bean.MemberPayList;

import java.util.List;

public interface RechargePageContract {


    interface View extends BaseView {

        void  setData(List<MemberPayList> list);
        void setMemberDetail(MemberDetailBen memberDetailBen);//查看会员详情
        /**
         * The list may come straight from the server or be built by the presenter from
         * MemberProblemBen items.
         */
        void setMemberExplanRight(List<ExplanRightBen>list);   //查看会员权益说明
    }

    interface Presenter extends BasePresenter<RechargePageContract.View> {
        void  getMemberPayList();

        void  payCharge();

        void getMemberDetail();

        void getMemberExplanRight();

        void getMemberProblem(); //常见问题
    }
}
