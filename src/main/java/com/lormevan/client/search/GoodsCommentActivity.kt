/*
 * Lists user comments for one goods id in a vertical list, 10 per page, with the id passed in the
 * CATE_GOODS_ID extra by starThis. It implements the details-order view contract, but only
 * setGoodsComment and showNetworkError act; setBuy and setData do nothing here. The first load,
 * pull-to-refresh and load-more each call getGoodsComment with the shared page counter turned into
 * a string. The reply uses page to choose between replacing and appending.
 */
package com.lormevan.client.search

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormevan.client.App
import com.lormevan.client.R
import com.lormevan.client.base.BaseActivity
import com.lormevan.client.bean.GoodsCommentBen
import com.lormevan.client.bean.GoodsDetailBen
import com.lormevan.client.login.login.LoginActivity
import com.lormevan.client.search.a.CommentAdapter
import com.lormevan.client.search.p.DetailsOrderContract
import com.lormevan.client.search.p.DetailsOrderPresenter
import com.lormevan.client.utils.StatusBarUtil
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder
import com.lormevan.client.widget.easyadapter.adapter.RecyclerArrayAdapter
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import kotlinx.android.synthetic.main.activity_goods_comment.*

class GoodsCommentActivity : BaseActivity<DetailsOrderPresenter>(), DetailsOrderContract.View {
    override fun setBuy(orderId: String?, money: String?) {
    }

    override fun setData(result: GoodsDetailBen?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_goods_comment

    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    // A failed load-more steps page back and pauses the footer so more can be asked for later.
    // Code 40001 clears the stored user, opens LoginActivity and finishes this activity.
    override fun showNetworkError(code: Int, msg: String?) {
        if (isLoadMore) {
            page--
            isLoadMore = false
            mAdapter!!.pauseMore()
        }
        if (refresh_layout.isRefreshing) {
            refresh_layout.refreshComplete()
        }
        if (code == 40001) {
            App.getInstance().clearLocalUser()
            startActivity(Intent(mContext, LoginActivity::class.java))
            finish()
        }
    }

    // Set only by the load-more listener and cleared by either reply path.
    private var isLoadMore = false

    private var mAdapter: RecyclerArrayAdapter<GoodsCommentBen.CommentListBean>? = null

    // size is not read. data is dereferenced with !!, so a null list throws on the first page.
    // Example: page 2 comes back empty, page returns to 1, and the next load-more asks for 2
    // again.
    override fun setGoodsComment(data: List<GoodsCommentBen.CommentListBean>?, size: Int) {
        if (page == 1) {
            mAdapter!!.clear()
        }
        if (page == 1 && data!!.size < 1) {
            rl_nodata.visibility = View.VISIBLE
            refresh_layout.visibility = View.GONE

        } else {
            rl_nodata.visibility = View.GONE
            refresh_layout.visibility = View.VISIBLE

        }
        if (page > 1) {
            if (data!!.isEmpty()) {
                page--
            }
        }
        mAdapter!!.addAll(data)

        if (isLoadMore) {
            isLoadMore = false
        }
        if (refresh_layout.isRefreshing) {
            refresh_layout.refreshComplete()
        }
    }

    override fun initEventAndData() {
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0)
        StatusBarUtil.offsetView(this, rl_title)
        mTitle.text = "用户评价"
        addRefreshHeader(refresh_layout)
        // Asks for the current page, 1 at start, with page and page size both sent as strings.
        mPresenter.getGoodsComment(intent.getStringExtra(CATE_GOODS_ID), page.toString(), "10")
        iv_back.setOnClickListener { finish() }
        refresh_layout.ptrHandler = object : PtrDefaultHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                page = 1
                mPresenter.getGoodsComment(intent.getStringExtra(CATE_GOODS_ID), page.toString(), "10")
            }
        }
        rv_homs.layoutManager = LinearLayoutManager(this)
        mAdapter = object : RecyclerArrayAdapter<GoodsCommentBen.CommentListBean>(mContext) {
            override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
                return CommentAdapter(parent)
            }
        }
        // The end of the list asks for the next page of 10; refresh resets to the first.
        mAdapter!!.setMore(R.layout.layout_network_load_more, RecyclerArrayAdapter.OnLoadMoreListener {
            page++
            isLoadMore = true
            mPresenter.getGoodsComment(intent.getStringExtra(CATE_GOODS_ID), page.toString(), "10")
        })
        rv_homs.adapter = mAdapter
    }

    // Shared by the startup, refresh and load-more requests and read by both reply paths. It
    // starts at 1.
    var page = 1

    companion object {

        /**
         * Extra key written by starThis and read back in initEventAndData for every request.
         */
        var CATE_GOODS_ID = "CATE_GOODS_ID"
        /**
         * Starts this activity from any FragmentActivity, with the goods id as its only extra.
         */
        fun starThis(activity: FragmentActivity, cate_goods_id: String) {
            activity.startActivity(Intent(activity, GoodsCommentActivity::class.java)
                    .putExtra(GoodsCommentActivity.CATE_GOODS_ID, cate_goods_id))
        }
    }

}
