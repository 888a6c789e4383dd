/*
 * Shows one order's details and runs the actions on it. On open, the presenter loads the order by
 * the ORDER_ID extra and calls back setData, which builds a BaseMyOrder helper that picks the
 * status-specific views, button text and click behaviour. Payment is a chain: setGoPayData
 * requests pay data, setGoIndexPayData starts wallet, WeChat or Alipay payment, and the outcome
 * returns as a PayUtils event to login, which reloads the order. The instance field stays null
 * until the first setData, so handlers that dereference it need the data to have loaded.
 */
package com.lormevan.client.orderdetails

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lormevan.client.R
import com.lormevan.client.base.BaseActivity
import com.lormevan.client.bean.CallBean
import com.lormevan.client.bean.DealMoneyBen
import com.lormevan.client.bean.GoBuyBen
import com.lormevan.client.bean.GoIndexPayBen
import com.lormevan.client.bean.ModifyOrderBen
import com.lormevan.client.bean.Order3lBean
import com.lormevan.client.bean.OrderdetailBean
import com.lormevan.client.details.activity.ExpenseActivity
import com.lormevan.client.details.activity.ModifyOrderActivity
import com.lormevan.client.orderdetails.a.CateJsonAdapter
import com.lormevan.client.orderdetails.a.ImagesJsonAdapter
import com.lormevan.client.orderdetails.p.MyOrderContract
import com.lormevan.client.orderdetails.p.MyOrderPresenter
import com.lormevan.client.orderdetails.u.BaseMyOrder
import com.lormevan.client.utils.GlideUtils
import com.lormevan.client.utils.StatusBarUtil
import com.lormevan.client.utils.ToastUtil
import com.lormevan.client.utils.UserData
import com.lormevan.client.widget.OrderEvenbusMsg
import com.lormevan.client.wxapi.PayUtils
import com.lormevan.client.wxapi.WxPayUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import java.io.Serializable
import java.text.DecimalFormat

import kotlinx.android.synthetic.main.activity_my_order.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyOrderActivity : BaseActivity<MyOrderPresenter>(), MyOrderContract.View {

    lateinit var  imagesJsonAdapter: ImagesJsonAdapter
    lateinit var  cateJsonAdapter: CateJsonAdapter
    /**
     * Toggles selsctLayou1 on taps of ll1; it starts true, so the first tap hides the section.
     */
    var select=true
    /**
     * Replaced on every setData so the helper always matches the latest order data; the click
     * handlers use it with !! and throw if tapped before the first load.
     */
    var  instance: BaseMyOrder?=null;
    override fun getLayoutId(): Int {
        return R.layout.activity_my_order
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initEventAndData() {

        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"),
                0)
        StatusBarUtil.offsetView(this, rl_title)

        mTitle.text = "订单详情"
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        ll1.setOnClickListener {
            select=!select
            selsctLayou1.visibility=if(select) View.VISIBLE else View.GONE
        }
        // A missing extra defaults to 0, which shows the title image. Values 1 to 3 show a status
        // text instead, and 2 and 3 also reveal pindanlayout. Any other value leaves the layout's
        // defaults.
        when (intent.getIntExtra(IS_FIRST, 0)) {
            0 -> {
                tv_type.visibility = View.GONE
                tabIamge.visibility = View.VISIBLE
            }
            1 -> {
                tv_type.visibility = View.VISIBLE
                tv_type.text = "下单成功"
                tabIamge.visibility = View.GONE
            }
            2 -> {
                tv_type.visibility = View.VISIBLE
                tabIamge.visibility = View.GONE
                pindanlayout.visibility=View.VISIBLE
                tv_type.text = "下单成功"
            }
            3 -> {
                tv_type.visibility = View.VISIBLE
                tabIamge.visibility = View.GONE
                pindanlayout.visibility=View.VISIBLE
                tv_type.text = "拼单成功"
            }
        }


        iv_back.setOnClickListener { finish() }
        // Strikes through the original amount so it reads as the old price beside new_price.
        money.paint.flags=Paint.STRIKE_THRU_TEXT_FLAG;

        cate_json.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
         cateJsonAdapter = CateJsonAdapter();
        cate_json.adapter = cateJsonAdapter
        images_json.layoutManager = GridLayoutManager(this, 3);
         imagesJsonAdapter = ImagesJsonAdapter();
        images_json.adapter = imagesJsonAdapter
        // Starts the first load; the result arrives in setData, or in showNetworkError on failure.
        mPresenter.getData(intent.getStringExtra(ORDER_ID))
        changeOrder.setOnClickListener {
            //修改订单
            startActivity(Intent(mContext, ModifyOrderActivity::class.java).putExtra("id", intent.getStringExtra(ORDER_ID)).putExtra("type", "1").putExtra("json",instance!!.mData as Serializable))
        }
        cancelOrder.setOnClickListener {
            //取消订单
           mPresenter.setCancelOrder( intent.getStringExtra(ORDER_ID))
        }
        showDetailsA.paint.flags=Paint.UNDERLINE_TEXT_FLAG
        showDetailsA.setOnClickListener {
            //费用明细
            startActivity(Intent(mContext, ExpenseActivity::class.java).putExtra("id", intent.getStringExtra(ORDER_ID)).putExtra("coupon_id",instance!!.getCouponId()))
        }
    }

    override fun setData(resultAll: OrderdetailBean?) {
       // The helper takes the raw result, and its views are filled before the null check implied
       // by resultAll!! below.
       instance=BaseMyOrder.getInstance(resultAll,this)
        instance!!.initShowView(addlayout, mPresenter)
        instance!!.initBottomView(layout5, layout6)
        GlideUtils.load(this, instance!!.getTitleImage(), tabIamge)

        order_sn.text = resultAll!!.order_sn
        desc.text = resultAll.desc

        cateJsonAdapter.setNewData(resultAll.cate_json)



        imagesJsonAdapter.setNewData(resultAll.images_json)

        planon_time.text = resultAll.planon_time
        address_name.text = resultAll.address_data.name
        mobile.text = resultAll.address_data.mobile
        address.text = "${resultAll.address_data.address}\n${resultAll.address_data.remark}"
        new_price.text = "￥${DecimalFormat("#,##0.00").format(resultAll.new_price.toDouble())}"
        money.text = "￥${DecimalFormat("#,##0.00").format(resultAll.money.toDouble())}"
        enterPay.background=resources.getDrawable(instance!!.getEnterPayBackground())
        enterPay.text=instance!!.getButtonText()
        enterPay.setOnClickListener {
            //进入订单类型
            instance!!.setButtonOnClick(mPresenter)
        }
        // Only orders whose helper exposes an item get a listener; a selection re-prices the order
        // through getPrice, which answers in setPrice.
        if(instance!!.getOrderItem()!=null){
            instance!!.getOrderItem().setListener { mPresenter.getPrice(resultAll.order_id, it) }
        }
        // The pin label is hidden only when groupid is exactly "0".
        tv_pin.visibility=if(resultAll.groupid=="0") View.GONE else View.VISIBLE
        tv_copy.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", resultAll.order_sn)
            clipboard.setPrimaryClip(clip)
            ToastUtil.show("复制成功！")
        }
        // The shop block appears only when the order carries a name; sunhuai is then hidden, and
        // shown otherwise.
        if(!TextUtils.isEmpty(resultAll.name)){
            shopLayout.visibility=View.VISIBLE
            GlideUtils.RoundedCorners(this,UserData.getInstance().getImageUrl(resultAll.small_img),5, img)
            shoptitle.text=resultAll.name

            // Inflates one tag view per entry in label, setting its tagtitle text.
            flowlayout.adapter = object : TagAdapter<String>(resultAll.label) {
                override fun getView(parent: FlowLayout?, position: Int, t: String): View? {
                        val  view= LayoutInflater.from(mContext).inflate(R.layout.item_order_tab_layout, parent, false)
                    view.findViewById<TextView>(R.id.tagtitle).text=t
                    return view

                }
            }
            sunhuai.visibility=View.GONE

        }else{
            sunhuai.visibility=View.VISIBLE
        }

        phone.text=instance!!.getHintContent()
        phone.setOnClickListener {
            //拨打电话
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            intent.data =  Uri.parse("tel:" + 4000000000)
            startActivity(intent)
        }

    }

    /**
     * Second step of payment: combines the created order id with the coupon and payment method
     * held by the helper.
     */
    override fun setGoPayData(goBuyBen: GoBuyBen?) {
        mPresenter.goIndexPay(goBuyBen!!.order_id,instance!!.getCouponId(),instance!!.getPayIndex())

    }
    /**
     * Set only when this screen starts a payment, so login ignores PayUtils events that other
     * screens trigger.
     */
    var isThisActivity = false//是否是当前页面

    /**
     * As a sticky subscriber, it also receives a ModifyOrderBen posted before registration, right
     * when register runs, and reloads then.
     */
    @Subscribe(threadMode = ThreadMode.POSTING,sticky = true)
    fun initRefresh(event: ModifyOrderBen?) {//刷新订单
           mPresenter.getData(intent.getStringExtra(ORDER_ID))

        }

    /**
     * False while a payment started here is pending, reset to true when its result arrives.
     */
    var isPay = true

    override fun setGoIndexPayData(result: GoIndexPayBen?) {
        this.isPay = false
        isThisActivity = true
        // When is_pay is 1, it reports wallet success (type 2) without opening any payment SDK.
        if (result!!.is_pay == 1) {
            EventBus.getDefault().post(PayUtils(2, ""))
            return
        }
        // "1" posts wallet success directly, "2" starts WeChat pay, and "3" starts Alipay, whose
        // Handler posts the status string as type 1. Any other value does nothing and leaves
        // isThisActivity true.
        when ( instance!!.getPayIndex()) {
            "1" -> EventBus.getDefault().post(PayUtils(2, ""))
            "2" -> WxPayUtil((mContext as FragmentActivity)).doWxPay(result)
            "3" -> WxPayUtil((mContext as FragmentActivity)).Pay(result.pay_str, object : Handler() {
                override fun handleMessage(msg: Message) {
                    val resultStatus = msg.obj as String
                    EventBus.getDefault().post(PayUtils(1, resultStatus))
                    super.handleMessage(msg)
                }
            })
        }
    }
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun login(s: PayUtils) {
        // The flags are reset before the outcome is checked, so a repeated event for the same
        // payment is ignored.
        if (!isThisActivity) return
        isThisActivity = false
        this.isPay = true
        // Type 0 counts as success only for indexType "0", and type 1 only for "9000". Type 2
        // always succeeds. Example: an Alipay event with "6001" shows the failure toast and skips
        // the reload.
        when (s.type) {
            0 -> {
                if (s.indexType != "0") {
                    ToastUtil.show("微信支付失败")
                    return
                }
                mPresenter.getData(intent.getStringExtra(ORDER_ID))
                ToastUtil.show("微信支付成功")

            }
            1 -> {
                if (s.indexType != "9000") {
                    ToastUtil.show("支付宝支付失败")
                    return
                }
                mPresenter.getData(intent.getStringExtra(ORDER_ID))
                ToastUtil.show("支付宝支付成功")
            }
            2 -> {
                ToastUtil.show("钱包支付成功")
                mPresenter.getData(intent.getStringExtra(ORDER_ID))

            }
        }


    }

    override fun setPrice(priceBen: DealMoneyBen?) {
         // Unlike setData, this shows the server's price string as is, without the number
         // formatting.
         new_price.text = "￥${priceBen!!.new_price}"

        val data=instance!!.mData
        // Only for status 21 does the fourth item get marked selected, with its second flag set
        // when is_pre is 1.
        if(data.getOrd_IntStatus()==21){
            instance!!.getOrderItem4().isSelect(true, priceBen.is_pre == 1)
        }

    }
    override fun EdZtai() {
       // The sticky post reaches subscribers registered later too, then this screen reloads its
       // own data.
       EventBus.getDefault().postSticky(OrderEvenbusMsg())
        mPresenter.getData(intent.getStringExtra(ORDER_ID))
    }

    override fun Call(bean: CallBean?) {
        // Hides the progress dialog, then opens the dialer with the private number returned for
        // this order.
        dismissProgressDialog()
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data =  Uri.parse("tel:" + bean!!.privateNumber)
        startActivity(intent)
    }

    override fun setTag(bean: Order3lBean?) {
        // Reruns the helper's main-button action once the presenter has answered.
        instance!!.setButtonOnClick(mPresenter)
    }
    override fun cancelOk() {
        ToastUtil.show("取消成功")
        // Notifies other screens before closing, because this one finishes right after.
        EventBus.getDefault().postSticky(OrderEvenbusMsg())
        finish()
    }

    companion object {
        /**
         * Keys shared by starThis and every getStringExtra and getIntExtra lookup here, so both
         * sides must use the same value.
         */
        var ORDER_ID = "ORDER_ID"
        var IS_FIRST = "IS_FIRST"
        @JvmStatic
        fun starThis(activity: FragmentActivity, orderID: String, ISFIRST: Int) {
            activity.startActivity(Intent(activity, MyOrderActivity::class.java).putExtra(IS_FIRST, ISFIRST).putExtra(ORDER_ID, orderID))
        }
    }
    override fun showNetworkError(code: Int, throwable: String) {
        showHint(throwable)
        dismissProgressDialog()
        // Code -1 also opens the no-network dialog, on top of the hint and dismissing the progress
        // dialog.
        if(code==-1){
            mDialogNoNetwork.show()
        }

    }


}
