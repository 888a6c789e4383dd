package com.lormevan.client.search.p;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.GoodsListBen;

import java.util.List;

/**
 * Contract for one category page of goods, which is paged by sort order and page size.
 */
public interface CategoryFContract {

  interface Presenter extends BasePresenter<View> {

    /**
     * page and pageSize are passed straight into the list request; order selects the sort.
     */
    void getData(String cateId, String order, int page, int pageSize);

  }

  interface View extends BaseView {

    void setBanner(String adv);

    void setData(List<GoodsListBen.GoodsListBean> goodsList);

  }
}
