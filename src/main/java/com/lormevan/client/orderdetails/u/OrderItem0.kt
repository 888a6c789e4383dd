/*
 * Builds the coupon-selection section of an order view. It inflates the layout, shows how many
 * coupons are usable, and lists mData.coupon_list through a CouponListAdapter. Tapping the count
 * text toggles the list container. Picking a coupon leaves it as the only entry with isEnter set,
 * reports its id through onChange and redraws the list, and getCouponId later reads that same
 * flag.
 */
package com.lormevan.client.orderdetails.u

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.lormevan.client.R
import com.lormevan.client.bean.OrderdetailBean
import com.lormevan.client.search.a.CouponListAdapter
import com.lormevan.client.widget.MyRecyclerView

class OrderItem0(mcontext: Context, mData: OrderdetailBean) : LinearLayout(mcontext) {
    lateinit var couponListAdapter: CouponListAdapter
    /**
     * This block runs before the onChange and show initializers further down. That causes no
     * trouble because both are read only inside click callbacks.
     */
    init {
        init(mcontext,mData)
    }
    @SuppressLint("SetTextI18n")
    private fun init(mcontext: Context, mData: OrderdetailBean) {
        LayoutInflater.from(mcontext).inflate(R.layout.order_item_0_layout, this)
        val couponListSize = findViewById<TextView>(R.id.coupon_list_size)
        couponListSize.text = "${mData.useStatus}张优惠券可用"
        val couponList = findViewById<MyRecyclerView>(R.id.use_coupon_list)
        couponList.layoutManager = LinearLayoutManager(mcontext)
        findViewById<TextView>(R.id.coupon_list_size).setOnClickListener {
            show = !show
            findViewById<LinearLayout>(R.id.layout1Select).visibility = if(show) View.VISIBLE else View.GONE
        }
        //适配器
        couponListAdapter = CouponListAdapter{
            val data = couponListAdapter.data
            data.forEach {
                it.isEnter= false
            }
            val couponListBean = data[it]
            couponListBean.isEnter = true
            onChange?.invoke(couponListBean.counpon_id)
            couponListAdapter.setNewData(data)
        }
        couponList.adapter = couponListAdapter
        couponListAdapter.setNewData(mData.coupon_list)
    }
    var onChange: ((String) -> Unit)? = null
    var show = true
    fun setListener(func: (String) -> Unit) {
        onChange = func
    }
    /**
     * Returns the first selected coupon's id, or "0" when none is selected.
     */
    fun getCouponId():String{
        couponListAdapter.data.forEach {
            if (it.isEnter) {
                return it.counpon_id
            }
        }
        return "0"
    }
}
