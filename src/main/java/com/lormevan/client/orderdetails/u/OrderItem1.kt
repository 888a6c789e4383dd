/*
 * Fills the service-provider section of an order view from mData.getService_data(). It shows the
 * photo, name, star rating, score, record number and completed-order count, each written once at
 * construction. The phone icon forwards the order id to mPresenter.callphone.
 */
package com.lormevan.client.orderdetails.u

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import com.lormevan.client.R
import com.lormevan.client.bean.OrderdetailBean
import com.lormevan.client.orderdetails.p.MyOrderPresenter
import com.lormevan.client.utils.GlideImageLoadUtils
import com.lormevan.client.utils.UserData
import com.lormevan.client.widget.rounded.RoundedImageView

class OrderItem1(context: Context, mData: OrderdetailBean, mPresenter : MyOrderPresenter) : LinearLayout(context) {
    /**
     * The init block hands off to init, so every field is bound as soon as the view is
     * constructed.
     */
    init {
        init(context,mData,mPresenter)
    }
    var show = true
    private fun init(context: Context, mData: OrderdetailBean, mPresenter : MyOrderPresenter) {
        LayoutInflater.from(context).inflate(R.layout.order_item_1_layout, this)
        GlideImageLoadUtils.displayRoundImage(context, UserData.getInstance().getImageUrl(mData.getService_data().getServicepic()), findViewById<RoundedImageView>(R.id.riv_user_img))
        findViewById<TextView>(R.id.tv_name).text = mData.getService_data().getRealname()
        findViewById<RatingBar>(R.id.rgb_ping).setOnClickListener {

        }
        // star is converted to Float for setRating, while synthesis_score on the next line is
        // shown as text with a 分 suffix.
        findViewById<RatingBar>(R.id.rgb_ping).setRating(mData.getService_data().star.toFloat())
        findViewById<TextView>(R.id.tv_fenshu).text = mData.getService_data().synthesis_score.toString()+"分"
        findViewById<TextView>(R.id.tv_major).text = "工号："+mData.getService_data().getRecord_num()
        findViewById<TextView>(R.id.tv_complete_num).text = "目前已完成"+mData.getService_data().order_total+"单"
        // Calling is left to the presenter, which receives the order id rather than a phone
        // number.
        findViewById<ImageView>(R.id.iv_phone).setOnClickListener {
            mPresenter.callphone(mData.getOrder_id())
        }
    }
}
