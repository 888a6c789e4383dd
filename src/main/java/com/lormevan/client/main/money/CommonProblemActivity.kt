/*
 * Shows one of two question-and-answer lists, chosen by the INDEX extra. A value of 0 or an absent
 * extra asks the shared recharge presenter for the member rights explanation, and any other value
 * asks it for the common problems. The outer adapter renders one row per ExplanRightBen and nests
 * a list of answer strings inside each row. Of the view callbacks, only setMemberExplanRight fills
 * the list. Start the screen through starThis so the extra is stored under the expected key.
 */
package com.lormevan.client.main.money

import android.content.Intent
import android.graphics.Color
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lormevan.client.R
import com.lormevan.client.base.BaseSupportActivity
import com.lormevan.client.bean.ExplanRightBen
import com.lormevan.client.bean.MemberDetailBen
import com.lormevan.client.bean.MemberPayList
import com.lormevan.client.main.money.p.RechargePageContract
import com.lormevan.client.main.money.p.RechargePagePresenter
import com.lormevan.client.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_common_problem.*

class CommonProblemActivity : BaseSupportActivity<RechargePagePresenter>(), RechargePageContract.View {

    // Outer row adapter: puts the item's title in R.id.title and rebuilds the nested RecyclerView
    // with a fresh LinearLayoutManager and Adapter1 on every bind, so a recycled row never keeps
    // another item's answers.
    class Adapter() :
        BaseQuickAdapter<ExplanRightBen, BaseViewHolder>(R.layout.item_answer_layout) {

        override fun convert(helper: BaseViewHolder, item: ExplanRightBen?) {
            // item is forced non-null, so the list handed to setNewData must not contain null
            // entries.
            helper.setText(R.id.title, item!!.title)
            val rvlist = helper.getView<RecyclerView>(R.id.rvlist)
            rvlist.layoutManager = LinearLayoutManager(mContext)
            rvlist.adapter = Adapter1(item.answer)
        }
    }

    // Inner adapter for one item's answer strings, each shown as plain text in its row's
    // R.id.title.
    class Adapter1(answer: List<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_answer_text_layout, answer) {

        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.setText(R.id.title, item)
        }
    }

    // Assigned in initEventAndData, so setMemberExplanRight must not be called before that runs.
    var adapter: Adapter? = null

    override fun setMemberDetail(list: MemberDetailBen?) {

    }

    override fun setMemberExplanRight(data: List<ExplanRightBen>?) {
        // Replaces the whole outer list with whatever the presenter delivered.
        adapter!!.setNewData(data)
    }

    override fun setData(list: MutableList<MemberPayList>?) {

    }

    override fun showNetworkError(code: Int, msg: String?) {

    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initEventAndData() {
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0)
        StatusBarUtil.offsetView(this, findViewById<RelativeLayout>(R.id.rl_title))
        iv_back.setOnClickListener { finish() }
        rvlist.layoutManager = LinearLayoutManager(this)
        adapter = Adapter()
        rvlist.adapter = adapter
        // getIntExtra falls back to 0, so an activity started without the extra shows the rights
        // explanation.
        if (intent.getIntExtra("INDEX", 0) == 0) {
            mPresenter.getMemberExplanRight()
            mTitle.text = "权益说明"
        } else {
            mPresenter.getMemberProblem()
            mTitle.text = "常见问题"
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_problem
    }

    companion object {
        /**
         * Extra key written by starThis; initEventAndData reads the same literal "INDEX".
         */
        var INDEX = "INDEX"
        /**
         * Opens this screen from any FragmentActivity: pass 0 for the rights explanation and any
         * other value for the common problems.
         */
        fun starThis(activity: FragmentActivity, index: Int) {
            activity.startActivity(
                Intent(activity, CommonProblemActivity::class.java).putExtra(
                    INDEX,
                    index
                )
            )
        }

    }
}
