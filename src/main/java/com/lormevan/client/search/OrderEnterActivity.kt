/*
 * Runs the order-confirmation screen: it loads an order through the presenter, then shows its
 * image, name, prices, labels and coupons, and takes the user's choice of coupon, payment method
 * and contact. Paying takes two presenter round trips: enterPay calls goPay, setGoPayData passes
 * the returned order_id to goIndexPay, and setGoIndexPayData starts the chosen payment. Payment
 * outcomes come back as PayUtils events over EventBus, and login handles them by showing a toast
 * and opening MyOrderActivity. The state shared across these steps is payIndex, address_id,
 * isThisActivity and the isEnter flag on each coupon.
 */
package com.lormevan.client.search

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.client.R
import com.lormevan.client.base.BaseActivity
import com.lormevan.client.bean.GoBuyBen
import com.lormevan.client.bean.GoIndexPayBen
import com.lormevan.client.bean.OrderdetailBean
import com.lormevan.client.details.activity.ExpenseActivity
import com.lormevan.client.orderdetails.MyOrderActivity
import com.lormevan.client.search.a.CouponListAdapter
import com.lormevan.client.search.p.OrderEnterContract
import com.lormevan.client.search.p.OrderEnterPresenter
import com.lormevan.client.settings.AddressListActivity
import com.lormevan.client.utils.GlideUtils
import com.lormevan.client.utils.StatusBarUtil
import com.lormevan.client.utils.ToastUtil
import com.lormevan.client.utils.UserData
import com.lormevan.client.wxapi.PayUtils
import com.lormevan.client.wxapi.WxPayUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderEnterActivity() : BaseActivity<OrderEnterPresenter>(), OrderEnterContract.View {
    /**
     * Filled by setData; the coupon click handler reads mData.new_price, so reading it before
     * setData runs throws UninitializedPropertyAccessException.
     */
    lateinit var mData: OrderdetailBean
    lateinit var couponListAdapter: CouponListAdapter
    /**
     * Gate for login: set only when this screen has asked for a payment and cleared after one
     * event, so events posted earlier or elsewhere are dropped.
     */
    var isThisActivity: Boolean = false
    /**
     * Second payment step: the order_id from goPay is sent with the selected coupon id ("" when
     * none) and payIndex as text, for example "3" for Alipay.
     */
    override fun setGoPayData(goBuyBen: GoBuyBen?) {
        mPresenter.goIndexPay(goBuyBen!!.order_id, getCouponId(), payIndex.toString())
    }

    override fun setGoIndexPayData(result: GoIndexPayBen?) {
        isThisActivity = true
        // When is_pay is 1, the same type-2 event used for wallet payment is posted, so login
        // shows the wallet success toast and no third-party payment starts.
        if (result!!.is_pay == 1) {
            EventBus.getDefault().post(PayUtils(2, ""))
            return
        }

        when (payIndex) {
            1 -> {
                // A wallet payment needs no further SDK call, so success is posted at once.
                EventBus.getDefault().post(PayUtils(2, ""))
            }
            2 -> {
                var mContext = mContext as FragmentActivity
                var wxPayUtil = WxPayUtil(mContext)
                wxPayUtil.doWxPay(result)
            }

            3 -> {
                var mContext = mContext as FragmentActivity

                var wxPayUtil: WxPayUtil = WxPayUtil(mContext)
                // The handler casts msg.obj to String, so any other payload throws
                // ClassCastException; the string becomes indexType of a type-1 event.
                wxPayUtil.Pay(result.pay_str, object : Handler() {
                    override fun handleMessage(msg: Message) {
                        EventBus.getDefault().post(PayUtils(1, msg.obj as String))
                        super.handleMessage(msg)
                    }
                })
            }
        }
    }

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    /**
     * Counts coupons whose use_status is 1; for statuses 1, 0, 1 the label reads "2张优惠券可用".
     */
    override fun setData(result: OrderdetailBean) {
        mData = result
        GlideUtils.RoundedCorners(this, UserData.getInstance().getImageUrl(result.small_img), 5, findViewById<ImageView>(R.id.small_img))
        findViewById<TextView>(R.id.name).text = result.name
        couponListAdapter.setNewData(result.coupon_list)
        var usableCount = 0
        for (i in result.coupon_list) {
            if (i.use_status == 1) {
                usableCount++
            }
        }
        findViewById<TextView>(R.id.use_coupon_list_size).text = "" + usableCount + "张优惠券可用"
        // is_free is parsed as an integer, so a non-numeric value throws NumberFormatException.
        findViewById<TextView>(R.id.hint).visibility = if (Integer.valueOf(result.is_free) == 1) View.VISIBLE else View.GONE

        findViewById<TextView>(R.id.use_coupon_list_size).setOnClickListener({
            // Each tap flips layoutShow, so the coupon list opens and closes alternately.
            layoutShow = !layoutShow
            findViewById<RelativeLayout>(R.id.rt_List).visibility = if (layoutShow) View.VISIBLE else View.GONE
        })

        // Assigning flags replaces every existing paint flag with strike-through only.
        findViewById<TextView>(R.id.money).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // "#,##0.00" always gives two decimals and groups thousands: 1234.5 shows as "￥1,234.50".
        findViewById<TextView>(R.id.new_price).text = "￥" + DecimalFormat("#,##0.00").format(result.new_price.toDouble())
        findViewById<TextView>(R.id.money).text = "￥" + DecimalFormat("#,##0.00").format(result.money.toDouble())
        findViewById<TagFlowLayout>(R.id.label).adapter = object : TagAdapter<String>(result.label) {
            override fun getView(parent: FlowLayout?, position: Int, s: String): View? {
                val mContentView: View = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_order_tab_layout, parent, false)
                mContentView.findViewById<TextView>(R.id.tagtitle).text = s
                return mContentView
            }
        }

        findViewById<LinearLayout>(R.id.pay_2).setOnClickListener {
            // The check uses the order's new_price before any coupon, so with balance 50 and
            // new_price 60 the wallet option stays unselected and a toast shows.
            if (UserData.getInstance().balance >= result.new_price) {
                onPayClick(1)
            } else {
                ToastUtil.show("余额不足")
            }
        }


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_enter
    }

    /**
     * Stays empty until onActivityResult fills it; enterPay will not start payment while it is
     * empty.
     */
    var address_id = ""

    // 1: wallet balance, 2: WeChat Pay, 3: Alipay
    var payIndex = 2

    var layoutShow = false


    override fun initEventAndData() {
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0)
        StatusBarUtil.offsetView(this, findViewById<RelativeLayout>(R.id.rl_title));
        findViewById<TextView>(R.id.mTitle).text = "确认订单"
        findViewById<TextView>(R.id.balance).text =
            "可用余额￥" + UserData.getInstance().balanceString
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
        findViewById<TextView>(R.id.showDetailsA).paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
        }
        mPresenter.getData(intent.getStringExtra(ORDER_ID))
        // Single selection: every coupon is cleared before the tapped one is marked, so
        // getCouponId finds at most one. Type "2" scales the price by value/10 (200 with value 8
        // gives 160.00); any other type subtracts value (200 minus 30 gives 170.00). Only the
        // displayed price changes; the server receives the coupon id.
        couponListAdapter = CouponListAdapter { i ->
            var coupons = couponListAdapter.data
            for (items in coupons) {
                items.isEnter = false
            }
            var item: OrderdetailBean.CouponListBean = coupons[i]
            item.isEnter = true
            if (item.type == "2") {
                findViewById<TextView>(R.id.new_price).text = "￥" + DecimalFormat("#,##0.00").format(mData.new_price.toDouble() * item.value / 10)
            } else {
                findViewById<TextView>(R.id.new_price).text = "￥" + DecimalFormat("#,##0.00").format(mData.new_price.toDouble() - item.value).toString()
            }
            couponListAdapter.setNewData(coupons)

        }
        findViewById<RecyclerView>(R.id.coupon_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.coupon_list).adapter = couponListAdapter


        // Preselects pay_0 to match the default payIndex of 2.
        findViewById<LinearLayout>(R.id.pay_0).isSelected = true
        findViewById<LinearLayout>(R.id.pay_0).setOnClickListener {
            onPayClick(2)
        }
        findViewById<LinearLayout>(R.id.pay_1).setOnClickListener {
            onPayClick(3)
        }
        findViewById<LinearLayout>(R.id.address).setOnClickListener {
            AddressListActivity.launchForResult1(this, true);
        }
        findViewById<TextView>(R.id.phone).setOnClickListener {
            val intent = Intent("android.intent.action.DIAL")
            intent.data = Uri.parse("tel:" + "4000000000")
            startActivity(intent)
        }
        findViewById<TextView>(R.id.phone).setOnClickListener {
            AddressListActivity.launchForResult1(this, true)
        }
        findViewById<TextView>(R.id.showDetailsA).setOnClickListener {
            startActivity(Intent(mContext, ExpenseActivity::class.java)
                .putExtra("id", intent.getStringExtra(ORDER_ID))
                .putExtra("coupon_id", if (TextUtils.isEmpty(getCouponId())) "0" else getCouponId())
            )
        }
        findViewById<TextView>(R.id.enterPay).setOnClickListener {
            // First payment step; it needs both the order id from the launch intent and a chosen
            // contact.
            if (TextUtils.isEmpty(address_id)) {
                ToastUtil.show("请选择联系人");
                return@setOnClickListener
            }
            mPresenter.goPay(intent.getStringExtra(ORDER_ID), address_id)
        }
    }

    /**
     * Maps each payIndex to its view: 2 to pay_0, 3 to pay_1, 1 to pay_2. All three are cleared
     * first so exactly one shows as selected.
     */
    fun onPayClick(index: Int) {
        payIndex = index
        findViewById<LinearLayout>(R.id.pay_0).isSelected = false
        findViewById<LinearLayout>(R.id.pay_1).isSelected = false
        findViewById<LinearLayout>(R.id.pay_2).isSelected = false
        when (index) {
            2 -> findViewById<LinearLayout>(R.id.pay_0).isSelected = true
            3 -> findViewById<LinearLayout>(R.id.pay_1).isSelected = true
            1 -> findViewById<LinearLayout>(R.id.pay_2).isSelected = true
        }

    }


    companion object {
        var ORDER_ID = "ORDER_ID"
        /**
         * Passes the order id under ORDER_ID, which getData, goPay, the expense page and
         * MyOrderActivity all read back from the intent.
         */
        fun starThis(activity: FragmentActivity, orderId: String) {
            activity.startActivity(Intent(activity, OrderEnterActivity::class.java)
                .putExtra(ORDER_ID, orderId))
        }
    }

    override fun showNetworkError(code: Int, msg: String?) {
        showHint(msg)
        dismissProgressDialog()

    }

    /**
     * Returns the id of the first coupon marked isEnter, or "" when none is marked.
     */
    fun getCouponId(): String {
        var datas = couponListAdapter.data
        for (i in datas) {
            if (i.isEnter) {
                return i.counpon_id
            }
        }
        return ""

    }

    /**
     * Because the subscription is sticky, the last PayUtils posted is delivered right after
     * registration; the isThisActivity check drops it. POSTING runs the handler on the posting
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun login(s: PayUtils) {
        if (!isThisActivity) return
        isThisActivity = false
        when (s.type) {
            1 -> {
                // For Alipay (type 1), only the result string "9000" takes the success path.
                if (s.indexType.equals("9000")) {
                    ToastUtil.show("支付宝支付成功")

                    MyOrderActivity.starThis(this, this.intent.getStringExtra(ORDER_ID), 1)
                } else {
                    ToastUtil.show("支付宝支付失败")
                }
            }
            0 -> {
                // For WeChat Pay (type 0), only "0" counts as success.
                if (s.indexType.equals("0")) {
                    ToastUtil.show("微信支付成功")

                    MyOrderActivity.starThis(this, this.intent.getStringExtra(ORDER_ID), 1)
                } else {
                    ToastUtil.show("微信支付失败")
                }
            }
            2 -> {
                ToastUtil.show("钱包支付成功")

                MyOrderActivity.starThis(this, this.intent.getStringExtra(ORDER_ID), 1)

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request and result code pair is handled. data is asserted non-null, and the
        // returned address_id unlocks enterPay.
        if (resultCode == 12 && requestCode == 21) {
            var phone = data!!.getStringExtra("phone")
            var name = data.getStringExtra("name")
            var addres = data.getStringExtra("addres")
            address_id = data.getStringExtra("address_id")
            findViewById<TextView>(R.id.tv_phones).text = phone
            findViewById<TextView>(R.id.tv_names).text = name
            findViewById<TextView>(R.id.tv_addres).text = addres

        }
    }
}
