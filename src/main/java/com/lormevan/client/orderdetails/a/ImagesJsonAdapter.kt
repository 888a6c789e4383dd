/*
 * Shows each order attachment as a rounded thumbnail in an item_image1 row. Tapping the thumbnail
 * or its video overlay opens ImgVideoActivity with the url extra.
 */
package com.lormevan.client.orderdetails.a

import android.content.Intent
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lormevan.client.R
import com.lormevan.client.bean.OrderEnterBen
import com.lormevan.client.details.activity.ImgVideoActivity
import com.lormevan.client.utils.GlideUtils
import com.lormevan.client.utils.UserData

class ImagesJsonAdapter : BaseQuickAdapter<OrderEnterBen.ImageJsonBen, BaseViewHolder>(R.layout.item_image1) {

    override fun convert(helper: BaseViewHolder, item: OrderEnterBen.ImageJsonBen) {
        // Both click handlers pass on this unprefixed url, while only the thumbnail load goes
        // through getImageUrl.
        val url = item.url
        GlideUtils.RoundedCorners(mContext, UserData.getInstance().getImageUrl(url),1,helper.getView<ImageView>(R.id.im_item))
        helper.getView<View>(R.id.im_item).setOnClickListener {
            mContext.startActivity(
                Intent(mContext,ImgVideoActivity::class.java).putExtra("url", url)
            )
        }
        helper.getView<View>(R.id.fl_video).setOnClickListener {
            mContext.startActivity(Intent(mContext, ImgVideoActivity::class.java).putExtra("url", url))
        }
        // The video overlay is shown only when type equals "video" and is hidden otherwise.
        helper.getView<View>(R.id.fl_video).visibility = if(item.type.equals("video")) View.VISIBLE else
                View.GONE
    }
}
