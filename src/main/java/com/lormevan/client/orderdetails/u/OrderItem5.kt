/*
 * Shows pass_str and an optional pass_remark, and a tap on layout5 toggles selectLayout5 through
 * selectshow; all values are set once at construction.
 */
package com.lormevan.client.orderdetails.u

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.lormevan.client.R
import com.lormevan.client.bean.OrderdetailBean

class OrderItem5 @JvmOverloads constructor(context: Context, data: OrderdetailBean) :
    LinearLayout(context) {


    /**
     * Starts true, so the first tap hides selectLayout5.
     */
    var selectshow = true
    private fun init(context: Context, data: OrderdetailBean) {
        LayoutInflater.from(context).inflate(R.layout.order_item_5_layout, this)
        findViewById<LinearLayout>(R.id.layout5).setOnClickListener {
            selectshow = !selectshow
            findViewById<LinearLayout>(R.id.selectLayout5).visibility =
                if (selectshow) View.VISIBLE else View.GONE
        }
        // Both null and empty remarks hide the view, so its text is only seen when a remark is
        // present.
        findViewById<TextView>(R.id.pass_remark).visibility =
            if (TextUtils.isEmpty(data.pass_remark)) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.pass_remark).text = data.pass_remark
        findViewById<TextView>(R.id.pass_str).text = data.pass_str

    }

    init {
        init(context, data)

    }
}
