/*
 * Binds each coupon row so that the selected state of the name and value follows use_status and
 * the tick follows isEnter. Tapping the row flips isEnter on the bean and then reports the row's
 * position to the owner. The adapter does not redraw the row itself, so the owner has to refresh
 * it.
 */
package com.lormevan.client.search.a

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lormevan.client.R
import com.lormevan.client.bean.OrderdetailBean.CouponListBean

class CouponListAdapter(var onClick: (pos: Int) -> Unit) : BaseQuickAdapter<CouponListBean, BaseViewHolder>(R.layout.item_coupon_layout) {
    override fun convert(helper: BaseViewHolder, item: CouponListBean) {
        helper.getView<View>(R.id.name).isSelected = item.use_status != 1
        helper.getView<View>(R.id.value).isSelected = item.use_status != 1
        helper.getView<View>(R.id.mselect).isSelected = item.isEnter
        helper.getView<View>(R.id.llselect).setOnClickListener {
            // Only coupons whose use_status is exactly 1 react to the tap; any other status leaves
            // isEnter unchanged and fires no callback.
            if (item.use_status != 1) return@setOnClickListener
            item.isEnter = !item.isEnter
            onClick.invoke(helper.adapterPosition)
        }
        // The same status that lets the row be toggled hides the amount, so a toggleable coupon
        // shows only its name.
        helper.getView<View>(R.id.value).visibility = if (item.use_status == 1) View.GONE else View.VISIBLE
        helper.setText(R.id.name, item.name)
                .setText(R.id.value, "-${item.value}")
    }
}
