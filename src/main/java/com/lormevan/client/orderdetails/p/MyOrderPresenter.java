/*
 * Runs the order detail requests and reports each result to the attached view. The request methods
 * share one pattern: show the progress dialog, call RetrofitHelper, apply rxSchedulerHelper,
 * subscribe with a CommonSubscriber bound to mView and register it with addSubscribe. In
 * handleResult each one then passes the data on and dismisses the dialog, except that
 * submitComment reloads the order instead. The arrs field is the only state kept between calls,
 * and it links getTag and getTagList. mView is dereferenced at the start of each request, so a
 * view must be attached first.
 */
package com.lormevan.client.orderdetails.p;

import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.BaseResponse;
import com.lormevan.client.bean.CallBean;
import com.lormevan.client.bean.CommentLable;
import com.lormevan.client.bean.DealMoneyBen;
import com.lormevan.client.bean.GoBuyBen;
import com.lormevan.client.bean.GoIndexPayBen;
import com.lormevan.client.bean.Order3lBean;
import com.lormevan.client.bean.OrderdetailBean;
import com.lormevan.client.widget.OrderEvenbusMsg;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MyOrderPresenter extends RxPresenter<MyOrderContract.View> implements MyOrderContract.Presenter {

    private RetrofitHelper mRetrofitHelper;
    /**
     * Cache of comment tags, filled by getTag(). It starts empty and is never null.
     */
    List<CommentLable> arrs=new ArrayList<>();

    @Inject
    public MyOrderPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getPrice(String orderId, String type) {
        // Nothing blocks a repeat call while one is still pending. Each call adds its own
        // subscription, and the first result to arrive dismisses the dialog.
        mView.showProgressDialog();
        // handleResult runs only for a successful result; failures are left to CommonSubscriber,
        // which receives mView.
        addSubscribe(mRetrofitHelper.getDealMoney(orderId, type)
                .compose(RxUtil.<DealMoneyBen>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DealMoneyBen>(mView) {
                    @Override
                    public void handleResult(DealMoneyBen date) {
                        mView.setPrice(date);
                        mView.dismissProgressDialog();
                    }
                }));
    }

    @Override
    public void getData(String orderId) {
        // Used both for the first load and for the reload after each successful comment, so
        // setData is also the refresh path for comments.
        mView.showProgressDialog();
        addSubscribe(mRetrofitHelper.getOrderDetailThird(orderId)
                .compose(RxUtil.<OrderdetailBean>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<OrderdetailBean>(mView) {
                    @Override
                    public void handleResult(OrderdetailBean date) {
                        mView.setData(date);
                        mView.dismissProgressDialog();
                    }
                }));
    }

    @Override
    public void setCancelOrder(String orderId) {
        mView.showProgressDialog();
        // The List<BaseResponse> body is not read; success alone triggers cancelOk.
        addSubscribe(mRetrofitHelper.getCanleDingdan(orderId)
                .compose(RxUtil.<List<BaseResponse>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<BaseResponse>>(mView) {
                    @Override
                    public void handleResult(List<BaseResponse> date) {
                        mView.cancelOk();
                        mView.dismissProgressDialog();
                    }
                }));
    }

    @Override
    public void goPay(String orderId, String goBuyTuiHuan) {
        mView.showProgressDialog();
        // Only orderId and goBuyTuiHuan come from the caller; the other three arguments to goPay
        // are passed as empty strings.
        addSubscribe(mRetrofitHelper.goPay(orderId, "", "", goBuyTuiHuan, "")
                .compose(RxUtil.<GoBuyBen>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<GoBuyBen>(mView) {
                    @Override
                    public void handleResult(GoBuyBen date) {
                        mView.setGoPayData(date);
                        mView.dismissProgressDialog();
                    }
                }));
    }

    @Override
    public void goIndexPay(String orderId, String pay_type, String indexId) {
        mView.showProgressDialog();
        addSubscribe(mRetrofitHelper.getIndexPay(orderId, pay_type, indexId)
                .compose(RxUtil.<GoIndexPayBen>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<GoIndexPayBen>(mView) {
                    @Override
                    public void handleResult(GoIndexPayBen date) {
                        mView.setGoIndexPayData(date);
                        mView.dismissProgressDialog();
                    }
                }));
    }

    @Override
    public void edOrder(String orderId, String ordStatus, String couponId) {
        mView.showProgressDialog();
        // As with cancelling, the response list is ignored and EdZtai only signals success.
        addSubscribe(mRetrofitHelper.getXiugaiOrder(orderId, ordStatus, couponId)
                .compose(RxUtil.<List<BaseResponse>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<BaseResponse>>(mView) {
                    @Override
                    public void handleResult(List<BaseResponse> date) {
                        mView.EdZtai();
                        mView.dismissProgressDialog();
                    }
                }));
    }

    @Override
    public void getTag() {
        mView.showProgressDialog();

        addSubscribe(mRetrofitHelper.getTags()
                .compose(RxUtil.<Order3lBean>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<Order3lBean>(mView) {
                    @Override
                    public void handleResult(Order3lBean date) {
                        // Replacing the cache here lets later getTagList calls return without a
                        // network request. With no tags the view is not called back, as its
                        // getTagList would only ask again.
                        arrs=date.getArrs()==null?new ArrayList<>():date.getArrs();
                        if(arrs.size()>0) mView.setTag(date);
                        mView.dismissProgressDialog();
                    }
                }));
    }

    @Override
    public void callphone(String orderId) {

        mView.showProgressDialog();
        addSubscribe(mRetrofitHelper.getCall(orderId)
                .compose(RxUtil.<CallBean>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<CallBean>(mView) {
                    @Override
                    public void handleResult(CallBean date) {
                        mView.Call(date);
                        mView.dismissProgressDialog();
                    }
                }));
    }

    @Override
    public List<CommentLable> getTagList() {
        // Returns the cache itself, not a copy, so a caller that edits the list also edits arrs.
        if(arrs.size()>0){
            return arrs;
        }else {
            // Starts a fetch and returns a new empty list at once. The tags reach the view later
            // through setTag, and only a later getTagList call returns them.
            getTag();
            return new ArrayList<>();
        }
    }

    @Override
    public void submitComment(String order_id, String reply, String star, String labels, String content) {
        mView.showProgressDialog();
        // Sends order_id, reply, star, labels and content in the same order as this method's
        // parameters.
        addSubscribe(mRetrofitHelper.getComment(order_id, reply, star,labels,content)
                .compose(RxUtil.<List<BaseResponse>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<BaseResponse>>(mView) {
                    @Override
                    public void handleResult(List<BaseResponse> date) {
                        // The dialog is dismissed before getData, which shows it again for the
                        // reload. Because the OrderEvenbusMsg is posted as sticky, EventBus keeps
                        // the latest one, so subscribers that register later still receive it.
                        mView.dismissProgressDialog();
                        getData(order_id);
                        EventBus.getDefault().postSticky(new OrderEvenbusMsg());
                    }
                }));
    }

    /**
     * Short overload. It has the same refresh and broadcast behaviour as the full form, but sends
     * no star or labels.
     */
    @Override
    public void submitComment(String order_id, String reply, String content) {
        mView.showProgressDialog();
        addSubscribe(mRetrofitHelper.getComment(order_id, reply, content)
                .compose(RxUtil.<List<BaseResponse>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<List<BaseResponse>>(mView) {
                    @Override
                    public void handleResult(List<BaseResponse> date) {
                        mView.dismissProgressDialog();
                        // Reloading by order_id brings the screen up to date with the new comment
                        // without needing a separate view callback.
                        getData(order_id);
                        EventBus.getDefault().postSticky(new OrderEvenbusMsg());
                    }
                }));
    }
}
