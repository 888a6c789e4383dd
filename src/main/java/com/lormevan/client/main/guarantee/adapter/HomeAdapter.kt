/*
 * Binds each hot-list item into an item_home_hot_layout row for BaseQuickAdapter, showing its
 * title, price, payer count and image. A tap on the row opens DetailsOrderActivity for the item's
 * cate_goods_id.
 */
package com.lormevan.client.main.guarantee.adapter

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lormevan.client.R
import com.lormevan.client.bean.HomeDataBen
import com.lormevan.client.search.DetailsOrderActivity
import com.lormevan.client.utils.GlideImageLoadUtils
import com.lormevan.client.utils.UserData

class HomeAdapter(hotListData: MutableList<HomeDataBen.HotListBean>) : BaseQuickAdapter<HomeDataBen.HotListBean, BaseViewHolder>(R.layout.item_home_hot_layout, hotListData) {

    override fun convert(helper: BaseViewHolder, item: HomeDataBen.HotListBean?) {
        helper.setText(R.id.item_title, item!!.title)
        helper.setText(R.id.item_money,"￥"+item.price)
        // The count is joined to a fixed suffix, so num "12" is shown as "12人付款".
        helper.setText(R.id.item_subTitle,item.num+"人付款")
        GlideImageLoadUtils.displayImageNo(mContext, UserData.getInstance().getImageUrl(item.url), helper.getView(R.id.item_image))
        helper.getView<View>(R.id.itemLayout).setOnClickListener {
            // mContext is cast to FragmentActivity, so the adapter must be hosted in one;
            // otherwise the tap throws ClassCastException.
            DetailsOrderActivity.starThis(mContext as FragmentActivity,item.cate_goods_id)
        }
    }
}
