/*
 * Member-page presenter, injected into CommonProblemActivity and MemberDetailsActivity. Each
 * request method shows the progress dialog and subscribes to a RetrofitHelper call through a
 * CommonSubscriber bound to the view. handleResult then gives the result to a View callback before
 * dismissing the dialog. getMemberProblem converts each MemberProblemBen into an ExplanRightBen,
 * so common problems reuse setMemberExplanRight, the callback that also shows member benefits.
 */
package com.lormevan.client.main.money.p;

import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.ExplanRightBen;
import com.lormevan.client.bean.MemberDetailBen;
import com.lormevan.client.bean.MemberPayList;
import com.lormevan.client.bean.MemberProblemBen;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RechargePagePresenter extends RxPresenter<RechargePageContract.View> implements RechargePageContract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public RechargePagePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    @Override
    public void getMemberPayList() {
        // The dialog opens before subscribing and closes in handleResult after setData has run.
        mView.showProgressDialog();
        addSubscribe(mRetrofitHelper.getMemberPayList().compose(RxUtil.<List<MemberPayList>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<MemberPayList>>(mView) {
                    @Override
                    public void handleResult(List<MemberPayList> data) {
                        mView.setData(data);
                        mView.dismissProgressDialog();
                    }
                }));
    }

    @Override
    public void payCharge() {

    }

    @Override
    public void getMemberDetail() {
        // The MemberDetailBen is passed as received; the presenter keeps no copy.
        mView.showProgressDialog();
        addSubscribe(mRetrofitHelper.getMemberDetail().compose(RxUtil.<MemberDetailBen>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<MemberDetailBen>(mView) {
                    @Override
                    public void handleResult(MemberDetailBen data) {
                        mView.setMemberDetail(data);
                        mView.dismissProgressDialog();
                    }
                }));
    }

    @Override
    public void getMemberExplanRight() {
        // Benefit explanations already arrive as ExplanRightBen, so no conversion is needed here,
        // unlike getMemberProblem.
        mView.showProgressDialog();
        addSubscribe(mRetrofitHelper.getMemberExplanRight().compose(RxUtil.<List<ExplanRightBen>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<ExplanRightBen>>(mView) {
                    @Override
                    public void handleResult(List<ExplanRightBen> data) {
                        mView.setMemberExplanRight(data);
                        mView.dismissProgressDialog();
                    }
                }));
    }

    @Override
    public void getMemberProblem() {
        mView.showProgressDialog();
        addSubscribe(mRetrofitHelper.getMemberProblem().compose(RxUtil.<List<MemberProblemBen>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<MemberProblemBen>>(mView) {
                    @Override
                    public void handleResult(List<MemberProblemBen> data) {
                        // Worked example: a response with two problems, titles A and B, gives the
                        // view two ExplanRightBen in the same order. Each holds its title and a
                        // one-element answer list. An empty response gives an empty list.
                        List<ExplanRightBen> explanRightBenList=new ArrayList<>();
                        for (MemberProblemBen problemBen:data){
                            ExplanRightBen explanRightBen=new ExplanRightBen();
                            // A fresh list is needed per problem, because ExplanRightBen holds
                            // answers as a list while a problem carries one answer.
                            List<String> answers=new ArrayList<>();
                            answers.add(problemBen.getAnswer());
                            explanRightBen.setAnswer(answers);
                            explanRightBen.setTitle(problemBen.getTitle());
                            explanRightBenList.add(explanRightBen);
                        }
                        // The built list goes to the view even when it is empty, so the view
                        // always receives a callback after a successful reply.
                        mView.setMemberExplanRight(explanRightBenList);
                        mView.dismissProgressDialog();
                    }
                }));
    }
}
