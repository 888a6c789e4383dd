/*
 * Shows the wallet balance and a paged list of wallet entries, filtered by an optional month.
 * Every load goes through mPresenter.getWallet with the page number as text and mTime, and the
 * presenter answers through setWallet or showNetworkError. mPage is the shared cursor: resume,
 * pull-to-refresh, a month pick and a return from the recharge screen all set it to 1, while the
 * adapter's load-more callback increments it. setWallet reads mPage to decide whether a reply
 * replaces the list or is appended to it, so mPage must be set before each request.
 */
package com.lormevan.client.main.money

import android.content.Intent
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type
import com.jzxiang.pickerview.listener.OnDateSetListener
import com.lormevan.client.R
import com.lormevan.client.base.BaseSupportActivity
import com.lormevan.client.bean.GoIndexPayBen
import com.lormevan.client.bean.MemberPayList
import com.lormevan.client.bean.WalletBen
import com.lormevan.client.main.money.a.MemberVHolder
import com.lormevan.client.main.money.p.MoneyContract
import com.lormevan.client.main.money.p.MoneyPresenter
import com.lormevan.client.utils.MethodUtil
import com.lormevan.client.utils.StatusBarUtil
import com.lormevan.client.utils.TimePickUtil
import com.lormevan.client.utils.ToastUtil
import com.lormevan.client.widget.MPtrFrameLayout
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder
import com.lormevan.client.widget.easyadapter.adapter.RecyclerArrayAdapter
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout

/**
 * Acts as the MoneyContract view; the presenter is supplied through initInject.
 */
class MyMoneyActivity : BaseSupportActivity<MoneyPresenter>(), MoneyContract.View {
    override fun setData(list: List<MemberPayList>?) {

    }

    override fun setPayChage(list: GoIndexPayBen?) {
    }


    override fun getLayoutId() = R.layout.activity_my_money

    /**
     * Created in initEventAndData, so setWallet relies on that having run before any reply
     * arrives.
     */
    private var mAdapter: RecyclerArrayAdapter<WalletBen.WalletListBean>? = null
    /**
     * Month preselected in the picker, kept as yyyy-MM; it starts at the current month, while
     * mTime starts empty.
     */
    internal var currentMonth = MethodUtil.formatMilles(System.currentTimeMillis(), "yyyy-MM")

    /**
     * Throws if data is null. For page 1 the adapter is cleared first. For any later page,
     * isLoadMore is set back to false and pauseMore is called before the entries are appended.
     */
    override fun setWallet(data: WalletBen?) {
        findView<TextView>(R.id.balance).text = "￥" + data!!.balance
        dismissProgressDialog()
        if (mPage == 1) {
            mAdapter!!.clear()
        }
        if (mPage > 1) {
            if (isLoadMore) {
                isLoadMore = false
            }
            mAdapter!!.pauseMore()
        }
        mAdapter!!.addAll(data.wallet_list)
        // Stops the pull-to-refresh header only when this reply ended a refresh.
        if (findView<MPtrFrameLayout>(R.id.refresh_layout).isRefreshing) {
            findView<MPtrFrameLayout>(R.id.refresh_layout).refreshComplete()
        }
    }

    override fun initInject() = activityComponent.inject(this)

    /**
     * Page to request next, starting at 1.
     */
    internal var mPage = 1
    /**
     * Set true by load-more and cleared in setWallet when a later page arrives.
     */
    internal var isLoadMore = true
    /**
     * Reloads from page 1 each time the screen returns to the front, keeping the current mTime.
     */
    override fun onResume() {
        super.onResume()
        mPage = 1
        mPresenter.getWallet(mPage.toString(), mTime)
    }
    /**
     * Month filter sent to getWallet; it stays empty until a month is picked.
     */
    var mTime="";
    override fun initEventAndData() {
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0)
        StatusBarUtil.offsetView(this, findView<RelativeLayout>(R.id.rl_title))
        findView<TextView>(R.id.mTitle).text = "我的钱包"

        findView<ImageView>(R.id.iv_back).setOnClickListener {
            this@MyMoneyActivity.finish()
        }
        findView<TextView>(R.id.tv_answer).setOnClickListener {
            CommonProblemActivity.starThis(this@MyMoneyActivity, 1)
        }

        findView<TextView>(R.id.tv_copy).setOnClickListener {
            // Uses request code 1011, but onActivityResult reloads for any code and result.
            startActivityForResult(Intent(this, RechargePageActivity::class.java),1011)
        }


        addRefreshHeader(findView(R.id.refresh_layout))

        // A pull shows the progress dialog and reloads page 1; setWallet dismisses the dialog.
        findView<MPtrFrameLayout>(R.id.refresh_layout).setPtrHandler(object : PtrDefaultHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout?) {
                showProgressDialog()
                mPage = 1
                mPresenter.getWallet(mPage.toString(), mTime)
            }
        })

        findView<RecyclerView>(R.id.rv_homs).layoutManager = LinearLayoutManager(this)
        // Each row is bound by MemberVHolder.
        mAdapter = object : RecyclerArrayAdapter<WalletBen.WalletListBean>(mContext) {
            override fun OnCreateViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
                return MemberVHolder(parent)
            }
        }
        // When the list reaches its end, the adapter calls this to ask for the next page with the
        // same month filter.
        mAdapter!!.setMore(R.layout.layout_network_load_more, object :  RecyclerArrayAdapter.OnLoadMoreListener{
            override fun onLoadMore() {
                mPage++
                isLoadMore = true
                mPresenter.getWallet(mPage.toString(), mTime)
            }
        })
        mAdapter!!.setNoMore(R.layout.layout_network_no_more)
        findView<RecyclerView>(R.id.rv_homs).setFocusable(false)
        findView<RecyclerView>(R.id.rv_homs).adapter = mAdapter

        findView<TextView>(R.id.time).setOnClickListener {
            // Opens a year-month picker starting at currentMonth.
            TimePickUtil.getBuilder(mContext,currentMonth,  "选择月份",Type.YEAR_MONTH)
                    .setCallBack(object : OnDateSetListener {
                        override fun onDateSet(dialog: TimePickerDialog?, millSeconds: Long) {
                            currentMonth = MethodUtil.formatMilles(millSeconds, "yyyy-MM")
                            findView<TextView>(R.id.time).setText(MethodUtil.formatMilles(millSeconds, "yyyy年MM月"))
                            // Converts the yyyy年MM月 text to yyyy-MM by turning 年 into a hyphen and
                            // dropping 月, so mTime ends up in the same form as currentMonth.
                            mTime=  MethodUtil.formatMilles(millSeconds, "yyyy年MM月").replace("年", "-").replace("月", "")
                            mPage=1
                            mPresenter.getWallet(mPage.toString(), mTime)
                        }
                    }).build()
                    .show(mContext.supportFragmentManager, "timeselect")
        }

        // First load: page 1 with no month filter.
        mPresenter.getWallet(mPage.toString(), mTime)

    }

    override fun showNetworkError(code: Int, msg: String?) {
        // A failed pull-to-refresh stops its header spinning, as a reply does in setWallet.
        if (findView<MPtrFrameLayout>(R.id.refresh_layout).isRefreshing) {
            findView<MPtrFrameLayout>(R.id.refresh_layout).refreshComplete()
        }
        // Code -1 shows the no-network dialog; any other code shows msg as a toast.
        if (code == -1) {
            mDialogNoNetwork.show()
        } else {
            ToastUtil.show(msg)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads from page 1, which setWallet shows in place of the list.
        mPage = 1
        mPresenter.getWallet(mPage.toString(),mTime)
    }
}
