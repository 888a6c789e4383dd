/*
 * Shows a product's details from the goods id passed as an intent extra: initEventAndData sets up
 * the screen and asks the presenter for the detail, and results come back through the contract's
 * view callbacks. setData fills the price, banner, tags, images and spec text, and wires buttons
 * to bottom dialogs. Picking a spec in the dialog updates the shown prices and mprice. Confirming
 * calls getGoBuy, and setBuy then opens the order screen and finishes this one. Two tab bars
 * follow the scroll position across four sections, and tapping either tab scrolls to its section.
 */
package com.lormevan.client.search

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.lormevan.client.R
import com.lormevan.client.base.BaseSupportActivity
import com.lormevan.client.bean.GoodsCommentBen
import com.lormevan.client.bean.GoodsDetailBen
import com.lormevan.client.main.guarantee.adapter.OrderBigBanner
import com.lormevan.client.search.a.DetailsCommentAdapter
import com.lormevan.client.search.p.DetailsOrderContract
import com.lormevan.client.search.p.DetailsOrderPresenter
import com.lormevan.client.utils.StatusBarUtil
import com.lormevan.client.utils.ToastUtil
import com.lormevan.client.utils.UserData
import com.lormevan.client.widget.ObservableScrollView
import com.lormevan.client.widget.dialog.DialogDetailsOrderUtils
import com.zhouwei.mzbanner.MZBannerView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.android.synthetic.main.activity_details_order.*

class DetailsOrderActivity : BaseSupportActivity<DetailsOrderPresenter>(), DetailsOrderContract.View {
    override fun initInject() {
        activityComponent.inject(this)
    }

    // Assigned in initEventAndData; if setGoodsComment runs before that, reading it throws
    // UninitializedPropertyAccessException.
    lateinit var commentAdapter: DetailsCommentAdapter
    override fun initEventAndData() {
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0)
        StatusBarUtil.offsetView(this, rl_title)

        mTitle.text = "产品详情"
        iv_back.setOnClickListener { finish() }

        city.text = UserData.getInstance().city
        initScrollView()
        comment.setLayoutManager(LinearLayoutManager(this))
        commentAdapter = DetailsCommentAdapter()
        comment.setAdapter(commentAdapter)
        // The id comes straight from the extra and is passed on even when it is null.
        mPresenter.getGoodsDetail(intent.getStringExtra(CATE_GOODS_ID))

        showMorey.setOnClickListener {
            val stringExtra = intent.getStringExtra(CATE_GOODS_ID)
            // The !! throws if the activity was started without the CATE_GOODS_ID extra.
            GoodsCommentActivity.starThis(this, stringExtra!!)
        }
    }

    fun initScrollView() {
        scrollView.setScrollViewListener(object : ObservableScrollView.ScrollViewListener {

            override fun onScrollChanged(scrollView: ScrollView, x: Int, y: Int, oldx: Int, oldy: Int) {
                // orderTab1 stays hidden until the scroll passes orderTab's top, so a second tab
                // bar appears only once the first is scrolled away.
                orderTab1.visibility = if (y < orderTab.top) View.GONE else View.VISIBLE
                // Section boundaries, offset by the tab bar height, select the highlighted tab
                val scrollY1 = ll2.top - orderTab.height - 10
                val scrollY2 = ll3.top - orderTab.height - 10
                val scrollY3 = ll4.top - orderTab.height - 10
                // With orderTab.height 100 and ll2.top 1200, scrollY1 is 1090: y 1000 selects tab
                // 0 and y 1100 selects tab 1 (if below scrollY2). Both bars get the same index.
                orderTab1.setPosition(if (y <= scrollY1) 0 else if (y <= scrollY2) 1 else if (y <= scrollY3) 2 else 3)
                orderTab.setPosition(if (y <= scrollY1) 0 else if (y <= scrollY2) 1 else if (y <= scrollY3) 2 else 3)
            }

        })
        orderTab1.setListener { scollLayout(it) }
        orderTab.setListener { scollLayout(it) }
    }

    // Scrolling to a section top minus the bar height leaves y 10 past that section's threshold,
    // so the listener highlights the tapped tab. Any index outside 0..3 returns without scrolling.
    fun scollLayout(index: Int) {
        scrollView.scrollTo(0, when (index) {
            0 -> ll1.top - orderTab.height
            1 -> ll2.top - orderTab.height
            2 -> ll3.top - orderTab.height
            3 -> ll4.top - orderTab.height
            else -> return
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_details_order
    }


    // The !! throws if the presenter delivers a null detail.
    override fun setData(result: GoodsDetailBen?) {
        price.text = "￥" + result!!.price
        // Keeps the price as text so it can be handed to the order dialog as its starting price.
        mprice = result.price.toString()
        (mzbanner as MZBannerView<String>).setPages(result.big_img) { OrderBigBanner() }
        name.text = result.name
        flowlayout.setAdapter(object : TagAdapter<String>(result.label) {
            override fun getView(parent: FlowLayout?, position: Int, s: String): View {
                val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_order_tab_layout, parent, false)
                val view = inflate.findViewById(R.id.tagtitle) as TextView
                view.text = s
                return inflate
            }

        })
        origin_money.text = "￥" + result.origin_money
        origin_money.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // The struck-through original price is shown only when origin_money is above zero.
        origin_money.visibility = if (result.origin_money > 0) View.VISIBLE else View.GONE
        Glide.with(this).asBitmap().load(result.service_img).into(image0)
        Glide.with(this).asBitmap().load(result.introduce_img).into(image1)
        Glide.with(this).asBitmap().load(result.common_img).into(image2)

        money.text = "￥" + result.price
        val specList = result.spec_list
        // An empty spec list leaves the spec label blank instead of failing on get(0).
        spec_list.text = if (specList.size > 0) specList.get(0).title else ""
        for (bean in specList) {
            // Each spec whose price text equals the detail price gets number 1; other specs keep
            // their values. The same list later goes to getGoBuy.
            if (bean.price.toString() == result.price) {
                bean?.number = 1
            }
        }

        // The dialog opens with the mprice current at tap time, so a price picked earlier in the
        // dialog carries over. It shows the first big image, or none when the product has none.
        spec_list.setOnClickListener {
            DialogDetailsOrderUtils(this).showBottomOrderDialog({
                mPresenter.getGoBuy(intent.getStringExtra(CATE_GOODS_ID), result.spec_list)
            }, ISpecInfo@{
                money.text = "￥$it"
                price.text = "￥$it"
                mprice = it.toString()
            }, result.big_img.getOrElse(0) { "" }, mprice, result.name, result.spec_list)
        }

        // Guarantee summary text; tapping it shows the full list in a bottom dialog.
        msg.text = result.ensure_list.msg
        msg.setOnClickListener {
            DialogDetailsOrderUtils(this).showBottomListDialog(result.ensure_list.list)
        }
        enter.setOnClickListener {
            // Same dialog as the spec label, so both entry points share price updates and the buy
            // call.
            DialogDetailsOrderUtils(this).showBottomOrderDialog({
                mPresenter.getGoBuy(intent.getStringExtra(CATE_GOODS_ID), result.spec_list)
            }, ISpecInfo@{
                money.text = "￥$it"
                price.text = "￥$it"
                mprice = it.toString()
            }, result.big_img.getOrElse(0) { "" }, mprice, result.name, result.spec_list)
        }

    }

    // Updated by the dialog's spec callback, so reopening the dialog starts from the last chosen
    // price.
    var mprice: String = ""
    override fun setBuy(orderId: String?, money: String?) {
        // orderId!! throws on a null id. finish() removes this detail screen, so going back from
        // the order screen skips it.
        OrderEnterActivity.starThis(this, orderId!!)
        finish()
    }

    override fun setGoodsComment(list: MutableList<GoodsCommentBen.CommentListBean>?, size: Int) {
        // The title shows the count given by the presenter, which may differ from the list length.
        pingjia.text = "用户评价（$size)"
        commentAdapter!!.setNewData(list)
        // The more button appears only when the reported count is two or above, and it opens the
        // full comment screen.
        showMorey.visibility = if (size >= 2) View.VISIBLE else View.GONE
    }

    override fun showNetworkError(code: Int, msg: String?) {
        ToastUtil.show(msg)
        // The message is always toasted, and code -1 also shows the no-network dialog.
        if (code == -1) mDialogNoNetwork.show()
    }


    companion object {
        /**
         * Puts the goods id under CATE_GOODS_ID, the key that initEventAndData and the click
         * handlers read it back from.
         */
        fun starThis(activity: FragmentActivity, cate_goods_id: String) {
            activity.startActivity(Intent(activity, DetailsOrderActivity::class.java).putExtra(CATE_GOODS_ID, cate_goods_id))
        }

        var CATE_GOODS_ID = "CATE_GOODS_ID"

    }
}
