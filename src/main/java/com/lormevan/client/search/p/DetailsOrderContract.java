/*
 * Pairs a goods-detail presenter with its view. The presenter fetches one item, pages its comments
 * and places a buy request. The view receives the detail, a page of comments with the total count,
 * and the new order's id and amount.
 */
package com.lormevan.client.search.p;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.GoodsCommentBen;
import com.lormevan.client.bean.GoodsDetailBen;

import java.util.List;

public interface DetailsOrderContract {

  interface Presenter extends BasePresenter<View> {

    void getGoodsDetail(String goodsId);

    void getGoodsComment(String goodsId, String page, String pageSize);

    void getGoBuy(String goodsId, List<GoodsDetailBen.SpecListBean> specList);

  }

  interface View extends BaseView {

    void setData(GoodsDetailBen goodsDetail);

    void setGoodsComment(List<GoodsCommentBen.CommentListBean> commentList, int total);

    void setBuy(String orderId,String money);

  }
}
