/*
 * Presents three payment options and keeps the chosen one in payIndex, which getPayType returns:
 * pay_2 maps to 1, pay_0 to 2 and pay_1 to 3. onPayClick is the one path that changes both the
 * choice and the selected highlight. Whether pay_2 may be chosen first depends on the bean's
 * isIs_pre. Once the owner calls isSelect, it depends on the flag passed there, which also dims or
 * restores pay_2.
 */
package com.lormevan.client.orderdetails.u

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.lormevan.client.R
import com.lormevan.client.bean.OrderdetailBean
import com.lormevan.client.utils.ToastUtil
import com.lormevan.client.utils.UserData

class OrderItem4 @JvmOverloads constructor(context: Context, data: OrderdetailBean) :
    LinearLayout(context) {

    var isSelect = false
    /**
     * Starts at 2 to match pay_0 being preselected in init.
     */
    var payIndex = 2
    var isIs_pre = true
    var show = true
    private fun init(context: Context, data: OrderdetailBean) {
        val address_data = data.address_data
        LayoutInflater.from(context).inflate(R.layout.order_item_4_layout, this)
        findViewById<TextView>(R.id.balance).text =
            "可用余额￥${UserData.getInstance().balanceString}"
        findViewById<LinearLayout>(R.id.pay_0).isSelected = true

        findViewById<LinearLayout>(R.id.pay_0).setOnClickListener {
            onPayClick(2)
        }

        findViewById<LinearLayout>(R.id.pay_1).setOnClickListener {
            onPayClick(3)
        }
        if (!data.isIs_pre) {
            findViewById<LinearLayout>(R.id.pay_2).alpha = 0.5f
        } else {
            findViewById<LinearLayout>(R.id.pay_2).alpha = 1f
        }
        findViewById<LinearLayout>(R.id.pay_2).setOnClickListener {
            // A prior isSelect call switches this check from data.isIs_pre to the stored flag. If
            // either is false, a toast is shown and payIndex stays unchanged.
            if (isSelect) {
                if (!isIs_pre) {
                    ToastUtil.show("余额不足")
                    return@setOnClickListener
                }
            } else {
                if (!data.isIs_pre) {
                    ToastUtil.show("余额不足")
                    return@setOnClickListener
                }
            }
            onPayClick(1)
        }
    }

    fun getPayType(): Int {
        return payIndex
    }

    fun isSelect(isSelect: Boolean, isIs_pre: Boolean) {
        this.isSelect = isSelect
        this.isIs_pre = isIs_pre
        if (isSelect) {
            if (!isIs_pre) {
                // Drops a pay_2 choice that is no longer available back to pay_0; for example,
                // payIndex 1 with isIs_pre false becomes 2.
                if (payIndex == 1) {
                    onPayClick(2)
                }
                findViewById<LinearLayout>(R.id.pay_2).alpha = 0.5f
            } else {
                findViewById<LinearLayout>(R.id.pay_2).alpha = 1f
            }
        } else {
            findViewById<LinearLayout>(R.id.pay_2).alpha = 1f
        }
    }

    fun onPayClick(index: Int) {
        payIndex = index
        // All three are cleared first so that exactly one stays selected; an index outside 1..3 is
        // still stored but leaves none highlighted.
        findViewById<LinearLayout>(R.id.pay_0).isSelected = false
        findViewById<LinearLayout>(R.id.pay_1).isSelected = false
        findViewById<LinearLayout>(R.id.pay_2).isSelected = false
        when (index) {
            1 -> {
                findViewById<LinearLayout>(R.id.pay_2).isSelected = true
            }

            2 -> {
                findViewById<LinearLayout>(R.id.pay_0).isSelected = true
            }

            3 -> {
                findViewById<LinearLayout>(R.id.pay_1).isSelected = true
            }
        }

    }

    init {
        init(context, data)

    }
}
