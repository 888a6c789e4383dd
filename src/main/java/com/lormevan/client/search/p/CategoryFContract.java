package com.lormevan.client.search.p;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.GoodsListBen;

import java.util.List;

/**
 * Contract for one category page of goods in a city, which is paged by page size.
 */
public interface CategoryFContract {

  interface Presenter extends BasePresenter<View> {

    /**
     * page and pageSize are passed straight into the list request; cateId selects the category.
     */
    void getData(String cityName, String cateId, int page, int pageSize);

  }

  interface View extends BaseView {

    void setBanner(String adv);

    void setData(List<GoodsListBen.GoodsListBean> goodsList);

  }
}
