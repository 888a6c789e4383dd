/*
 * Binds each order category item to an item_baoxiu_type row. It sets the category name as the
 * title and loads the icon through GlideUtils, using the URL that UserData's getImageUrl returns
 * for the icon path.
 */
package com.lormevan.client.orderdetails.a

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lormevan.client.R
import com.lormevan.client.bean.OrderdetailBean
import com.lormevan.client.utils.GlideUtils
import com.lormevan.client.utils.UserData

class CateJsonAdapter : BaseQuickAdapter<OrderdetailBean.CateJsonBean, BaseViewHolder>(R.layout.item_baoxiu_type) {
    override fun convert(helper: BaseViewHolder, item: OrderdetailBean.CateJsonBean) {
        helper.setText(R.id.tv_title,item.catname)
        GlideUtils.load(mContext, UserData.getInstance().getImageUrl(item.icon), helper.getView<ImageView>(R.id.iv_img))
    }
}
