/*
 * Drives the goods detail screen. getGoodsDetail loads the item and also starts the first comment
 * page, getGoodsComment loads a comment page with its total, and getGoBuy sends the chosen specs
 * and returns the new order's id and amount. Each request runs on RxUtil's schedulers and is
 * passed to addSubscribe. The view is told only in handleResult, which also dismisses the progress
 * dialog.
 */
package com.lormevan.client.search.p;

import com.google.gson.Gson;
import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.GoBuyBen;
import com.lormevan.client.bean.GoodsCommentBen;
import com.lormevan.client.bean.GoodsDetailBen;

import java.util.List;

import javax.inject.Inject;

public class DetailsOrderPresenter extends RxPresenter<DetailsOrderContract.View>
    implements DetailsOrderContract.Presenter {

  private RetrofitHelper mRetrofitHelper;

  @Inject
  public DetailsOrderPresenter(RetrofitHelper mRetrofitHelper) {
    this.mRetrofitHelper = mRetrofitHelper;
  }


  @Override
  public void getGoodsDetail(String goodsId) {
    mView.showProgressDialog();
    // The comment request starts before the detail request and asks for page "1" with page size
    // "2", so the screen first gets two comments. Both requests show the dialog, and each success
    // dismisses it.
    getGoodsComment(goodsId,"1","2");
    addSubscribe(mRetrofitHelper.getGoodsDetails(goodsId)
        .compose(RxUtil.<GoodsDetailBen>rxSchedulerHelper())
        .subscribe(new CommonSubscriber<GoodsDetailBen>(mView) {
          @Override
          public void handleResult(GoodsDetailBen result) {
            mView.setData(result);
            mView.dismissProgressDialog();
          }
        }));
  }

  @Override
  public void getGoodsComment(String goodsId,String page,String pageSize) {
    mView.showProgressDialog();
    addSubscribe(mRetrofitHelper.getGoodsComment(goodsId,page,pageSize)
        .compose(RxUtil.<GoodsCommentBen>rxSchedulerHelper())
        .subscribe(new CommonSubscriber<GoodsCommentBen>(mView) {
          @Override
          public void handleResult(GoodsCommentBen result) {
            mView.setGoodsComment(result.getComment_list(), result.getTotal());
            mView.dismissProgressDialog();
          }
        }));
  }

  @Override
  public void getGoBuy(String goodsId, List<GoodsDetailBen.SpecListBean> specList) {
    mView.showProgressDialog();
    // Gson turns the whole spec list into one JSON string, so the request carries the specs as
    // text.
    addSubscribe(mRetrofitHelper.getGoBuy(goodsId,new Gson().toJson(specList))
        .compose(RxUtil.<GoBuyBen>rxSchedulerHelper())
        .subscribe(new CommonSubscriber<GoBuyBen>(mView) {
          @Override
          public void handleResult(GoBuyBen result) {
            mView.setBuy(result.getOrder_id(),result.getMoney());
            mView.dismissProgressDialog();
          }
        }));
  }
}
