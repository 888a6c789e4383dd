/*
 * Shows member level details: a banner of every level in MemberDetailBen.list and a three-column
 * grid of the selected level's desc strings, with a line counting them. initEventAndData asks the
 * presenter for the detail once. setMemberDetail stores it in mData, fills the grid for the
 * member's own level and moves the banner to that level. Swiping the banner refills the grid and
 * count from mData for the selected page. The showDetails button opens CommonProblemActivity on
 * its rights explanation list.
 */
package com.lormevan.client.main.money

import android.graphics.Color
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lormevan.client.R
import com.lormevan.client.base.BaseSupportActivity
import com.lormevan.client.bean.ExplanRightBen
import com.lormevan.client.bean.MemberDetailBen
import com.lormevan.client.bean.MemberPayList
import com.lormevan.client.main.money.a.MemberBanner
import com.lormevan.client.main.money.p.RechargePageContract
import com.lormevan.client.main.money.p.RechargePagePresenter
import com.lormevan.client.utils.StatusBarUtil
import com.lormevan.client.utils.ToastUtil
import com.zhouwei.mzbanner.MZBannerView
import kotlinx.android.synthetic.main.activity_member_details.*

class MemberDetailsActivity : BaseSupportActivity<RechargePagePresenter>(),
    RechargePageContract.View {

    // Created in initEventAndData before the detail request is sent, so it exists when
    // setMemberDetail runs.
    var adapter: Adapter? = null

    override fun setMemberDetail(detail: MemberDetailBen) {
        // Stored first so that onPageSelected can later read the same list when the banner moves.
        mData = detail
        // level is 1-based while list is 0-based: level 1 reads list[0], so level must lie between
        // 1 and list.size.
        adapter!!.setNewData(detail.list.get(detail.level - 1).desc)
        // The count equals the size of the grid's data; a level whose desc holds 4 entries reports
        // 4 unlocked rights.
        explain.text = "当前已解锁${detail.list.get(detail.level - 1).desc.size}项权益"
        (bannerlayout as MZBannerView<MemberDetailBen.ListBean>).setPages(
            detail.list
        ) { MemberBanner() }
        // Moves the banner to the member's own level, using the same 1-to-0 shift as the grid.
        bannerlayout.viewPager.currentItem = detail.level - 1
    }

    override fun setData(list: MutableList<MemberPayList>?) {

    }

    override fun setMemberExplanRight(data: MutableList<ExplanRightBen>?) {

    }

    // Shows the error text and closes any progress dialog; the grid keeps whatever it last showed.
    override fun showNetworkError(code: Int, msg: String?) {
        ToastUtil.show(msg)
        dismissProgressDialog()
    }


    // Grid cell adapter: each desc string of the chosen level fills one cell's R.id.title.
    class Adapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_member_details) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.setText(R.id.title, item)
        }

    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initEventAndData() {
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0)
        StatusBarUtil.offsetView(this, findViewById<RelativeLayout>(R.id.rl_title))
        mTitle.text = "会员详情"
        iv_back.setOnClickListener {
            finish()
        }
        rvlist.layoutManager = GridLayoutManager(this, 3)
        adapter = Adapter()
        rvlist.adapter = adapter
        mPresenter.getMemberDetail()
        bannerlayout.addPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // position is already 0-based like list, so it needs no shift; mData!! requires the
            // detail to have arrived before the first page change.
            override fun onPageSelected(position: Int) {
                adapter!!.setNewData(mData!!.list.get(position).desc)
                explain.text = "当前已解锁${mData!!.list.get(position).desc.size}项权益"
            }
        })
        showDetails.setOnClickListener {
            // Index 0 selects the rights explanation list in CommonProblemActivity.
            CommonProblemActivity.starThis(this,0)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_member_details
    }

    // Last detail received from the presenter; it is null until setMemberDetail runs.
    var mData: MemberDetailBen? = null
}
