/*
 * Pairs a presenter that fetches the parent category list with a view that receives that list as
 * ParentCateBen items.
 */
package com.lormevan.client.search.p;

import com.lormevan.client.base.presenter.BasePresenter;
import com.lormevan.client.base.view.BaseView;
import com.lormevan.client.bean.ParentCateBen;

import java.util.List;

public interface CategoryContract {

  interface Presenter extends BasePresenter<View> {

    void getParentCate();

  }

  interface View extends BaseView {

    void setParentCate(List<ParentCateBen> parentCate);
  }
}
