/*
 * Shows recharge amounts in a three-column grid, lets the user pick one and a payment type, and
 * asks the presenter to create a charge order. The presenter returns the order through
 * setPayChage, which starts WeChat or Alipay payment depending on payIndex. The outcome comes back
 * as a sticky PayUtils event to login, which closes the screen with RESULT_OK on success. The
 * selection lives in both index and adapter.index, and isThisActivity must be set before an event
 * arrives or login ignores it.
 */
package com.lormevan.client.main.money

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lormevan.client.R
import com.lormevan.client.base.BaseSupportActivity
import com.lormevan.client.bean.GoIndexPayBen
import com.lormevan.client.bean.MemberPayList
import com.lormevan.client.bean.WalletBen
import com.lormevan.client.main.money.p.MoneyContract
import com.lormevan.client.main.money.p.MoneyPresenter
import com.lormevan.client.utils.StatusBarUtil
import com.lormevan.client.utils.ToastUtil
import com.lormevan.client.wxapi.PayUtils
import com.lormevan.client.wxapi.WxPayUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RechargePageActivity: BaseSupportActivity<MoneyPresenter>(), MoneyContract.View {
    override fun showNetworkError(code: Int, msg: String?) {
    }

    override fun setWallet(list: WalletBen?) {
    }

    /**
     * Setting isThisActivity here lets login act only on payments started from this screen.
     * payIndex 2 passes the whole order to WeChat and payIndex 1 passes pay_str to Alipay. Any
     * other value starts nothing.
     */
    override fun setPayChage(list: GoIndexPayBen?) {
        isThisActivity = true
        when (payIndex) {
            2 -> {//微信
                val wxPayUtil = WxPayUtil(mContext as FragmentActivity)
                wxPayUtil.doWxPay(list!!);
            }
            1 -> {//支付宝
                val util = WxPayUtil(mContext as FragmentActivity)
                // The handler reposts Alipay's result as PayUtils type 1, so both payment paths
                // end in login.
                util.Pay(list!!.pay_str, object : Handler() {
                    override fun handleMessage(msg: Message) {
                        EventBus.getDefault().post(PayUtils(1, msg.obj as String))
                        super.handleMessage(msg)
                    }
                })
            }
        }
    }
    var adapter: Adapter? = null
    /**
     * Holds the previously selected position so the click callback can redraw the old cell before
     * moving to the new one.
     */
    var index = 0
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun login(s: PayUtils) {
        // The flag is cleared before the result is checked, so a repeated or re-delivered sticky
        // event is ignored. Type 0 succeeds only on indexType "0", type 1 only on "9000", and type
        // 2 always succeeds. A failure shows a toast and keeps the screen open.
        if (!isThisActivity) {
            return
        }
        isThisActivity = false
        when (s.type) {
            0 -> {//微信
                if (s.indexType != "0"){
                    ToastUtil.show("微信支付失败")
                    return
                }
                setResult(Activity.RESULT_OK)
                finish()
            }
            1 -> {//支付宝
                if (s.indexType != "9000"){
                    ToastUtil.show("支付宝支付失败")
                    return
                }
                setResult(Activity.RESULT_OK)
                finish()
            }
            2 -> {//钱包支付
                ToastUtil.show("钱包支付成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun setData(list: List<MemberPayList>?) {
        // Replaces the whole grid contents, and the list must be non-null.
        adapter!!.setNewData(list!!)
    }
    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initEventAndData() {
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this,Color.parseColor("#175CA9"),0)
        StatusBarUtil.offsetView(this,findViewById<RelativeLayout>(R.id.rl_title))
        val mTitle = findViewById<TextView>(R.id.mTitle)
        mTitle.text = "现金充值"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rvlist).layoutManager = layoutManager
        // Example: with index 0, tapping position 2 sets adapter.index to 2 and rebinds cells 0
        // and 2, so only cell 2 is drawn selected. It then sets index to 2 and shows the tapped
        // amount after "￥".
        adapter = Adapter { position, money ->
            adapter!!.index = position
            adapter!!.notifyItemChanged(index)
            adapter!!.notifyItemChanged(position)
            index = position
            findViewById<TextView>(R.id.money).text = "￥$money"
        }
        findViewById<RecyclerView>(R.id.rvlist).adapter = adapter
        // The request comes after the adapter is attached because setData dereferences adapter.
        mPresenter.getMemberPayList()
        findViewById<TextView>(R.id.enter).setOnClickListener {
            // Uses the current selection, which defaults to the first item; a tap does nothing
            // while the list is still empty.
            val bean = (adapter!!.data.getOrNull(index) ?: return@setOnClickListener) as MemberPayList
            WxPayUtil(this as FragmentActivity).showPayType { position ->
                payIndex = position
                mPresenter.payCharge(position.toString(), bean.pay_list_id)
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the guarded register in initEventAndData.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    var payIndex : Int = 1
    var isThisActivity : Boolean = false
    override fun getLayoutId(): Int {
        return R.layout.activity_recharge_page
    }

    class Adapter(var s: (Int, String) -> Unit) :
        BaseQuickAdapter<MemberPayList, BaseViewHolder>(R.layout.item_recharge_layout) {
        /**
         * Starts at 0, so the first amount is drawn selected and used by the confirm button until
         * the user taps another.
         */
        var index = 0
        override fun convert(helper: BaseViewHolder, bean: MemberPayList) {
            val view = helper.getView<View>(androidx.constraintlayout.widget.R.id.layout)
            view.isSelected = helper.adapterPosition == index
            helper
                .setText(R.id.title, bean.money)
                .setText(R.id.subtitle, bean.desc)

            view.setOnClickListener {
                // Reads adapterPosition at tap time, so it reports the cell's current position
                // rather than the one it was bound at.
                s(helper.adapterPosition, bean.money)
            }
        }
    }
}
