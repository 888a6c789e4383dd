/*
 * Shows a screen whose text view, when tapped, hands a fixed order string and a Handler to
 * WxPayUtil.Pay, then logs whatever object comes back in the handler's message.
 */
package com.lormevan.client.main.home

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.lormevan.client.R
import com.lormevan.client.wxapi.WxPayUtil
import kotlinx.android.synthetic.main.activity_text.*

class TextActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text)

        // Fixed signed order string used to try out the payment call
        var testStr = "alipay_sdk=alipay-sdk-php-20200415&app_id=YOUR_APP_ID&biz_content=%7B%22body%22%3A%22Sample%22%2C%22subject%22%3A+%22Sample%22%2C%22out_trade_no%22%3A+%222010275698%22%2C%22timeout_express%22%3A+%2230m%22%2C%22total_amount%22%3A+%220.01%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%7D&charset=utf-8&format=json&method=alipay.trade.app.pay&notify_url=https%3A%2F%2Fpay.example%2Fapi%2Falipay%2Fredirect%2F&sign_type=RSA2&timestamp=2020-10-14+16%3A10%3A00&version=1.0&sign=YOUR_SIGNATURE"
        // A new WxPayUtil is built with this activity on every tap, so repeated taps each start
        // their own Pay call.
        text.setOnClickListener {
                val mWxPayUtil = WxPayUtil(this@TextActivity)
                // Handler() with no Looper binds to the thread that creates it, which is the main
                // thread in a click listener, so handleMessage also runs there.
                mWxPayUtil.Pay(testStr!!, object : Handler() {
                    override fun handleMessage(msg: Message) {
                        // The reply is only logged; the message is then passed on to the base
                        // Handler.
                        Log.d(" ------------0219obj-----------", msg.obj.toString())
                        super.handleMessage(msg)
                    }
                })
            }
    }
}
