/*
 * Starts WeChat and Alipay payments and shows the dialogs before and after paying, all tied to the
 * FragmentActivity it is given. WeChat payments pass server-signed order fields to the WeChat app
 * through a PayReq. Alipay runs PayTask on a background thread and posts only the result status to
 * a caller's Handler. showPayType reports the chosen method as 1 (Alipay) or 2 (WeChat), and
 * showScuss checks a result code before offering a confirmation dialog.
 */
package com.lormevan.client.wxapi

import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lormevan.client.R
import com.lormevan.client.bean.GoIndexPayBen
import com.lormevan.client.bean.WeiBean
import com.lormevan.client.utils.ToastUtil
import per.goweii.anylayer.AnyLayer

class WxPayUtil(private val mContext: FragmentActivity) {


    //微信支付
    fun doWxPay(wxpayArgs: GoIndexPayBen) {
        // The installed check comes first, so a device without WeChat gets a toast and the method
        // returns before registering or sending anything.
        val api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false)
        if (!api.isWXAppInstalled) {
            ToastUtil.show("未安装微信")
            return
        }
        // Registration must happen before sendReq, or WeChat does not accept requests from this
        // app id.
        api.registerApp("YOUR_WECHAT_APP_ID")
        try {
            val request = PayReq()
            request.appId = "YOUR_WECHAT_APP_ID"
            // Each field is copied unchanged from the server order, because sign is computed over
            // these values and any change makes WeChat reject the request.
            request.partnerId = wxpayArgs.partnerid
            request.prepayId = wxpayArgs.prepayid
            request.nonceStr = wxpayArgs.noncestr

            request.timeStamp = wxpayArgs.timestamp
            request.packageValue = wxpayArgs.packageX
            request.sign = wxpayArgs.sign
            api.sendReq(request)


        } catch (e: Exception) {
            // Failures are only printed, so the user gets no feedback here.
            e.printStackTrace()
        }

    }

    //微信支付
    fun doWxPay(wxpayArgs: WeiBean) {
        // Same flow as the GoIndexPayBen overload, reading the same fields from a WeiBean.
        val api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false)
        if (!api.isWXAppInstalled) {
            ToastUtil.show("未安装微信")
            return
        }
        //将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID")
        try {
            val request = PayReq()
            request.appId = "YOUR_WECHAT_APP_ID"
            request.partnerId = wxpayArgs.partnerid
            request.prepayId = wxpayArgs.prepayid
            request.nonceStr = wxpayArgs.noncestr

            request.timeStamp = wxpayArgs.timestamp
            request.packageValue = wxpayArgs.packageX
            request.sign = wxpayArgs.sign
            api.sendReq(request)


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 支付宝支付
     */
    // 调用支付宝
    fun Pay(orderInfo: String, mHandler: Handler) {
        // payV2 blocks until the user finishes in Alipay, so it must run off the main thread; true
        // shows Alipay's loading UI.
        val payRunnable = Runnable {
            val alipay = PayTask(mContext) // 这里调用的是支付类里面的PayTask类
            val result = alipay.payV2(orderInfo, true) // 开启支付

            val payResult = PayResult(result) // 调用支付结果类
            val msg = Message() // 创建消息
            msg.what =
                SDK_PAY_FLAG // 标识这是支付宝支付结果的消息
            // Only the status string is sent; showScuss treats "9000" as Alipay success.
            msg.obj = payResult.resultStatus // 支付结果状态码

            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable) // 创建线程
        // Only the start call runs on the UI thread; payRunnable still runs on payThread.
        mContext.runOnUiThread { payThread.start() } // 在主线程中启动支付线程
    }

    companion object {

        /**
         * Handlers receive Alipay results with msg.what equal to 1.
         */
        private val SDK_PAY_FLAG = 1
    }

    fun showScuss(s: PayUtils, Scuss: ((Boolean) -> Unit)) {
        when (s.type) {

            // Type 0 is WeChat, where "0" means success; on failure the method returns before the
            // dialog, so Scuss is never invoked.
            0 -> {
                if (!s.indexType.equals("0")) {
                    ToastUtil.show("微信支付失败")
                    return
                }
            }
            1 -> {
                if (!s.indexType.equals("9000")) {
                    ToastUtil.show("支付宝支付失败")
                    return
                }
            }
            // The wallet branch does not check indexType.
            2 -> {
                ToastUtil.show("钱包支付成功")
            }
        }
        AnyLayer.dialog(mContext)
                .contentView(R.layout.dialog_pay_utils)
                .backgroundDimDefault()
                .gravity(Gravity.CENTER)
                .bindData { layer ->
                    layer.getView<View>(R.id.cancel).setOnClickListener {
                        layer.dismiss()
                    }
                    layer.getView<View>(R.id.queaa).setOnClickListener {
                        // For types 0 to 2 this is always true here, since failures returned
                        // earlier; for example, type 1 with "9000" gives true. For other type
                        // values, the result depends on indexType.
                        Scuss.invoke(s.indexType.equals("9000") || s.indexType.equals("0") || s.type == 2)
                        layer.dismiss()
                    }
                }.show()

    }

    fun showPayType(s: ((Int) -> Unit)) {
        AnyLayer.dialog(mContext)
                .contentView(R.layout.dialog_pay_type_layout)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .bindData { layer ->
                    val ivAp = layer.getView<View>(R.id.iv_ap)
                    val ivWx = layer.getView<View>(R.id.iv_wx)
                    // pmType starts at 1, so Alipay is preselected when the sheet opens.
                    var pmType = 1
                    ivAp.isSelected = pmType == 1
                    ivAp.setOnClickListener {
                        pmType = 1
                        ivAp.isSelected = pmType == 1
                        ivWx.isSelected = pmType == 2
                    }
                    ivWx.setOnClickListener {
                        pmType = 2
                        ivAp.isSelected = pmType == 1
                        ivWx.isSelected = pmType == 2
                    }
                    // Confirm passes the last tapped choice: 1 for Alipay, 2 for WeChat.
                    layer.getView<View>(R.id.queaa).setOnClickListener {
                        s.invoke(pmType)
                        layer.dismiss()
                    }
                }.show()

    }

}
