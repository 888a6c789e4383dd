/*
 * Loads the parent category list for a CategoryContract view. getParentCate shows a progress
 * dialog, requests the categories through RetrofitHelper on the schedulers RxUtil supplies, and on
 * success hands the list to the view and dismisses the dialog. The subscription is passed to
 * RxPresenter's addSubscribe, and this class dismisses the dialog only in handleResult.
 */
package com.lormevan.client.search.p;

import com.lormevan.client.base.http.CommonSubscriber;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.RxUtil;
import com.lormevan.client.base.presenter.RxPresenter;
import com.lormevan.client.bean.ParentCateBen;

import java.util.List;

import javax.inject.Inject;

public class CategoryPresenter extends RxPresenter<CategoryContract.View>
    implements CategoryContract.Presenter {

  private RetrofitHelper mRetrofitHelper;

  @Inject
  public CategoryPresenter(RetrofitHelper mRetrofitHelper) {
    this.mRetrofitHelper = mRetrofitHelper;
  }


  @Override
  public void getParentCate() {
    mView.showProgressDialog();
    addSubscribe(mRetrofitHelper.getParentCate()
        .compose(RxUtil.<List<ParentCateBen>>rxSchedulerHelper())
        .subscribe(new CommonSubscriber<List<ParentCateBen>>(mView) {
          @Override
          public void handleResult(List<ParentCateBen> result) {
            mView.setParentCate(result);
            mView.dismissProgressDialog();
          }

        }));
  }
}
