/*
 * Runs the repair-item search screen: on start it shows a progress dialog, asks the presenter for
 * search history and builds a two-column result grid plus a history list. The input's listener
 * switches which list is visible, showing history (and reloading it) when it reports 0 and the
 * result grid otherwise. Searches come from the search button or a tapped history entry. The
 * presenter answers through searchData, setSearchHistory or showNetworkError, each of which
 * dismisses the progress dialog opened before the request. A cleared history is reloaded through
 * clearSearch.
 */
package com.lormevan.client.search

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lormevan.client.R
import com.lormevan.client.base.BaseActivity
import com.lormevan.client.bean.HistorySearchBen
import com.lormevan.client.bean.SearchBen
import com.lormevan.client.search.a.HistoryAdapter
import com.lormevan.client.search.a.SearchAdapter
import com.lormevan.client.search.p.SearchContract
import com.lormevan.client.search.p.SearchPresenter
import com.lormevan.client.utils.MyEdText0
import com.lormevan.client.utils.StatusBarUtil
import com.lormevan.client.utils.ToastUtil
import com.lormevan.client.utils.UserData

class SearchActivity : BaseActivity<SearchPresenter>(), SearchContract.View {
    /**
     * Presenter callback after the history was cleared; the history is fetched again so the list
     * shows the new, empty state.
     */
    override fun clearSearch() {
        ToastUtil.show("清除成功")
        mPresenter.getHistorySearch()
    }

    /**
     * Replaces the whole grid content with the new results and closes the dialog opened when the
     * search started.
     */
    override fun searchData(result: List<SearchBen>) {
        adapter.setNewData(result)
        dismissProgressDialog()
    }

    override fun setSearchHistory(result: HistorySearchBen) {
        historyAdapte.setNewData(result.data)
        dismissProgressDialog()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    /**
     * Every error closes the progress dialog so no spinner is left behind; only code -1 also opens
     * the no-network dialog.
     */
    override fun showNetworkError(code: Int, msg: String) {
        ToastUtil.show(msg)
        dismissProgressDialog()

        if (code == -1) {
            mDialogNoNetwork.show()
        }
    }

    override fun initEventAndData() {
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0)
        StatusBarUtil.offsetView(this, findViewById<RelativeLayout>(R.id.rl_title))
        // The dialog shown here is closed by setSearchHistory or showNetworkError once the history
        // request answers.
        showProgressDialog()
        mPresenter.getHistorySearch()
        initRecycler()

        findViewById<MyEdText0>(R.id.input).setHint("搜索维修项关键字，如：电冰箱")
        // A value of 0 brings the history list back and refreshes it; any other value shows the
        // result grid instead.
        findViewById<MyEdText0>(R.id.input).setListener { result ->
            if (result == 0) {
                findViewById<RecyclerView>(R.id.recycler).visibility = View.GONE
                findViewById<RecyclerView>(R.id.history).visibility = View.VISIBLE
                mPresenter.getHistorySearch()

            } else {
                findViewById<RecyclerView>(R.id.recycler).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.history).visibility = View.GONE
            }
        }

        findViewById<TextView>(R.id.searOrder).setOnClickListener {
            showProgressDialog()
            // Button searches pass the user's isCity value, while history taps pass an empty
            // string in this position.
            mPresenter.getSearchBen(findViewById<MyEdText0>(R.id.input).getText(), UserData.getInstance().isCity)
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }

    override fun showHint(msg: String?) {

        super.showHint(msg)
        }
    /**
     * Both adapters are assigned in initRecycler and filled later by the presenter callbacks.
     */
    lateinit var adapter: SearchAdapter
    lateinit var historyAdapte: HistoryAdapter

    fun initRecycler() {
        findViewById<RecyclerView>(R.id.recycler).layoutManager = GridLayoutManager(this, 2)
         adapter = SearchAdapter()
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        findViewById<RecyclerView>(R.id.history).layoutManager = LinearLayoutManager(this)
        // The boolean selects the action: true means an entry was tapped, so its text goes into
        // the input and is searched; false asks the presenter to clear the whole history.
        historyAdapte = HistoryAdapter { result, type ->
            if (type) {
                findViewById<MyEdText0>(R.id.input).setText(result)
                showProgressDialog()
                mPresenter.getSearchBen(findViewById<MyEdText0>(R.id.input).getText(), "")
            } else {
                showProgressDialog()
                mPresenter.clearSearch()
            }
        }
        findViewById<RecyclerView>(R.id.history).adapter = historyAdapte
    }
}
