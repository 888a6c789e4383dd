/*
 * Binds a search result card showing an image, title, price and payment count. Tapping the card
 * opens DetailsOrderActivity for the item's cate_goods_id. The image goes through a 5f
 * CornerTransform and skips Glide's memory cache.
 */
package com.lormevan.client.search.a

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lormevan.client.R
import com.lormevan.client.bean.SearchBen
import com.lormevan.client.search.DetailsOrderActivity
import com.lormevan.client.utils.CornerTransform
import com.lormevan.client.utils.UserData

class SearchAdapter : BaseQuickAdapter<SearchBen, BaseViewHolder>(R.layout.item_search_layout) {
    override fun convert(helper: BaseViewHolder, item: SearchBen) {
        val transformation = CornerTransform(mContext, 5f);
        // The four flags are handed to CornerTransform to choose which corners are exempt from
        // rounding.
        transformation.setExceptCorner(false,false,true,true);
        Glide.with(mContext)
                .load(UserData.getInstance().getImageUrl(item.small_img))
                .skipMemoryCache(true)
                .transform(transformation)
                .into(helper.getView<ImageView>(R.id.item_image))

        helper.setText(R.id.item_title, item.name)
        helper.setText(R.id.item_price, "￥${item.price}")
        // The count comes first and the "人付款" suffix is appended, so a total of 12 reads "12人付款".
        helper.setText(R.id.weifukuan, "${item.total}人付款")
        helper.getView<View>(R.id.layout).setOnClickListener {
            // The cast requires the adapter's context to be a FragmentActivity; any other context
            // throws ClassCastException when the card is tapped.
            DetailsOrderActivity.starThis(mContext as FragmentActivity, item.cate_goods_id)
        }
    }

}
