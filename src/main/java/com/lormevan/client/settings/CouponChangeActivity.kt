/*
 * Screen that redeems a coupon code and lists the coupons already redeemed. initEventAndData
 * styles the status bar, wires the back and redeem buttons, and attaches Adapter to the
 * RecyclerView. It then asks the presenter for existing coupons through getHasChange. The
 * presenter answers through Succse, which replaces the adapter's data, or through
 * showNetworkError, which closes the progress dialog and shows the message.
 */
package com.lormevan.client.settings

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lormevan.client.R
import com.lormevan.client.base.BaseSupportActivity
import com.lormevan.client.bean.CouponChangeBen
import com.lormevan.client.settings.presenter.CouponChangePresenter
import com.lormevan.client.settings.presenter.contract.CouponChangeContract
import com.lormevan.client.utils.MyEdText0
import com.lormevan.client.utils.StatusBarUtil
import com.lormevan.client.utils.ToastUtil

class CouponChangeActivity : BaseSupportActivity<CouponChangePresenter>(), CouponChangeContract.View {

    var adapter: CouponChangeActivity.Adapter? = null

    override fun Succse(data: MutableList<CouponChangeBen>) {
        // adapter is assigned only in initEventAndData, so this callback depends on that method
        // having run first; if it has not, the !! throws.
        adapter!!.setNewData(data)
    }

    override fun showNetworkError(code: Int, msg: String?) {
        dismissProgressDialog()
        ToastUtil.show(msg)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_coupon_change;
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initEventAndData() {
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0)
        StatusBarUtil.offsetView(this, findViewById<RelativeLayout>(R.id.rl_title))

        findViewById<TextView>(R.id.mTitle).text = "兑换优惠券"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<MyEdText0>(R.id.input).setHint("请输入兑换码")
        findViewById<MyEdText0>(R.id.input).setListener {

        }

        findViewById<TextView>(R.id.searOrder).setOnClickListener {
            var code = findViewById<MyEdText0>(R.id.input).getText();
            // An empty or null code shows a toast and returns early, so the presenter is never
            // called without a code.
            if (TextUtils.isEmpty(code)){
                ToastUtil.show("请输入兑换码")
                return@setOnClickListener
            }

            mPresenter.getCouponChange(code)
        }
        findViewById<RecyclerView>(R.id.list).setLayoutManager(LinearLayoutManager(this))
        adapter = Adapter()
        findViewById<RecyclerView>(R.id.list).setAdapter(adapter)

        // This runs after the adapter is attached, so a Succse reply always has an adapter to
        // fill.
        mPresenter.getHasChange();
    }

    /**
     * Each coupon is one item_coupon1 row. setNewData in Succse replaces the whole list instead of
     * appending to it.
     */
    class Adapter : BaseQuickAdapter<CouponChangeBen,BaseViewHolder>(R.layout.item_coupon1){
        override fun convert(helper: BaseViewHolder, item: CouponChangeBen) {
            helper.setText(R.id.tv_price,item.value);
            helper.setText(R.id.tv_deg,item.desc);
            helper.setText(R.id.tv_time,item.effect);
        }

    }
}
