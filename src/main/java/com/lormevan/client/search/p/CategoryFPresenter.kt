/*
 * Requests one page of goods for a city and category through RetrofitHelper, switches threads with
 * RxUtil, and hands the result to the view. The subscription goes through addSubscribe so
 * RxPresenter holds it, and CommonSubscriber receives mView for the non-success paths.
 */
package com.lormevan.client.search.p

import com.lormevan.client.base.http.CommonSubscriber
import com.lormevan.client.base.http.RetrofitHelper
import com.lormevan.client.base.http.RxUtil
import com.lormevan.client.base.presenter.RxPresenter
import com.lormevan.client.bean.GoodsListBen
import com.lormevan.client.utils.UserData
import javax.inject.Inject

class CategoryFPresenter @Inject
internal constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<CategoryFContract.View>(), CategoryFContract.Presenter {

    override fun getData(city_name: String, cate_id: String, page: Int, page_size: Int) {
        addSubscribe(mRetrofitHelper.getGoodsList(city_name, cate_id, page, page_size)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : CommonSubscriber<GoodsListBen>(mView) {
                    // The view gets the goods list first, then a banner URL that UserData builds
                    // from the raw banner field.
                    override fun handleResult(result: GoodsListBen) {
                        mView.setData(result.goods_list)
                        mView.setBanner(UserData.getInstance().getImageUrl(result.banner))
                    }
                }))
    }
}
