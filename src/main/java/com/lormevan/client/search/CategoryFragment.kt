/*
 * Shows one category's goods as a two-column paged grid, using the category id from the fragment
 * arguments under "CATE_ID" and the city flag from UserData. The first load, pull-to-refresh and
 * load-more all call the presenter's getData with the shared page counter and a page size of 20.
 * The presenter answers through setData or showNetworkError, which decide from page whether to
 * replace or append. Tapping a cell opens DetailsOrderActivity for that item's cate_goods_id.
 */
package com.lormevan.client.search

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.lormevan.client.App
import com.lormevan.client.R
import com.lormevan.client.base.BaseFragment
import com.lormevan.client.bean.GoodsListBen
import com.lormevan.client.login.login.LoginActivity
import com.lormevan.client.search.a.CategoryFAdapter
import com.lormevan.client.search.a.CategoryViewHolder
import com.lormevan.client.search.p.CategoryFContract
import com.lormevan.client.search.p.CategoryFPresenter
import com.lormevan.client.utils.UserData
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder
import com.lormevan.client.widget.easyadapter.adapter.RecyclerArrayAdapter
import com.zhouwei.mzbanner.MZBannerView
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import kotlinx.android.synthetic.main.fragment_category.*
import java.util.Arrays

class CategoryFragment : BaseFragment<CategoryFPresenter>(), CategoryFContract.View {

    /**
     * Set only by the load-more path. showNetworkError reads it to undo the page step, and setData
     * clears it.
     */
    private var isLoadMore = false

    private var mAdapter: RecyclerArrayAdapter<GoodsListBen.GoodsListBean>? = null

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    /**
     * Page for the next request, starting at 1. Refresh resets it and load-more increments it
     * before asking. An empty or failed later page decrements it, so the same page is asked for
     * again.
     */
    var page = 1
    override fun initEventAndData() {

        addRefreshHeader(refresh_layout)
        refresh_layout.ptrHandler = object : PtrDefaultHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                page = 1

                mPresenter.getData(UserData.getInstance().isCity, arguments!!.getString("CATE_ID"), page, 20)
            }
        }
        rv_homs.layoutManager = GridLayoutManager(context, 2)
        mAdapter = object : RecyclerArrayAdapter<GoodsListBen.GoodsListBean>(mContext) {
            override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
                return CategoryFAdapter(parent)
            }
        }
        // it is the clicked adapter position. The context is cast to FragmentActivity, so the
        // fragment must be hosted by one.
        mAdapter!!.setOnItemClickListener {
            val item = mAdapter!!.getItem(it)
            DetailsOrderActivity.starThis(mContext as FragmentActivity, item.cate_goods_id)
        }
        addLoadMoreOption(mAdapter, object : RecyclerArrayAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                page++
                isLoadMore = true
                mPresenter.getData(UserData.getInstance().isCity, arguments!!.getString("CATE_ID"), page, 20)
            }
        }, object : RecyclerArrayAdapter.OnErrorListener {
            override fun onErrorClick() {
                mAdapter!!.resumeMore()
            }
        })
        mAdapter!!.setNoMore(null)
        rv_homs.isFocusable = false
        rv_homs.adapter = mAdapter
        mPresenter.getData(UserData.getInstance().isCity, arguments!!.getString("CATE_ID"), page, 20)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_category
    }

    /**
     * Page 1 replaces the list and later pages append. An empty first page swaps the refresh
     * layout for the no-data view. Example: page 3 comes back empty, page drops to 2, and the next
     * load-more asks for 3 again.
     */
    override fun setData(data: List<GoodsListBen.GoodsListBean>) {
        if (page == 1) {
            mAdapter!!.clear()
        }
        if (page == 1 && data.size < 1) {
            rl_nodata.visibility = View.VISIBLE
            refresh_layout.visibility = View.GONE
        } else {
            rl_nodata.visibility = View.GONE
            refresh_layout.visibility = View.VISIBLE
        }
        if (page > 1) {
            if (data.isEmpty()) {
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

    /**
     * Wraps the single string in a one-item list, so the banner shows one page.
     */
    override fun setBanner(goodsList: String?) {
        (mzbanner as MZBannerView<String>).setPages(Arrays.asList(goodsList)) { CategoryViewHolder() }
    }

    override fun showHint(msg: String?) {
    }

    /**
     * A failed load-more undoes its increment, for example page 4 back to 3. It then pauses the
     * footer so onErrorClick can resume it. Code 40001 clears the stored user, opens LoginActivity
     * and finishes the host activity.
     */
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
            activity!!.finish()
        }

    }

}
