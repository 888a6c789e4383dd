/*
 * Shows service categories as a vertical tab list paired with a NoScrollViewPager whose pages come
 * from the same category list, so tab position and page index match. starThis opens it with a
 * cate_id extra. initEventAndData wires the tab adapter and requests the parent categories.
 * setParentCate then marks the tab with that id as selected, builds the pager and jumps to the
 * matching page. Two pieces of state track the selection and must change together: indetType holds
 * the selected position and the adapter's cateId holds the selected id. A tap updates both,
 * redraws the old and new rows and moves the pager.
 */
package com.lormevan.client.search

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lormevan.client.R
import com.lormevan.client.base.BaseSupportActivity
import com.lormevan.client.bean.ParentCateBen
import com.lormevan.client.main.home.BasePagerAdapter
import com.lormevan.client.search.p.CategoryContract
import com.lormevan.client.search.p.CategoryPresenter
import com.lormevan.client.utils.StatusBarUtil
import com.lormevan.client.widget.NoScrollViewPager

class ServiceCategoryActivity : BaseSupportActivity<CategoryPresenter>(), CategoryContract.View {
    override fun showNetworkError(code: Int, msg: String?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_service_category
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initEventAndData() {
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0)
        StatusBarUtil.offsetView(this, findViewById<RelativeLayout>(R.id.rl_title))
        findViewById<TextView>(R.id.mTitle).text = "服务类别"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }


        findViewById<RecyclerView>(R.id.listTab).layoutManager = LinearLayoutManager(this)
        adapter = Adapter({ position, cateId, cateName ->
            if (indetType != position) {
                // The old row is redrawn on a later layout pass, by which time cateId already
                // holds the new id, so it draws unselected. For example, with tab 0 selected,
                // tapping tab 2 rebinds rows 0 and 2, and only row 2 matches.
                adapter.notifyItemChanged(indetType)
                indetType = position
                adapter.setIndex(cateId)
                adapter.notifyItemChanged(indetType)
                // Tab position can be used directly as the page index because the pager was built
                // from the same list.
                findViewById<NoScrollViewPager>(R.id.vp).currentItem = position

            }
        })
        findViewById<RecyclerView>(R.id.listTab).adapter = adapter
        mPresenter.getParentCate()
    }

    override fun showHint(msg: String?) {
        super.showHint(msg)
        dismissProgressDialog()
    }

    lateinit var adapter: Adapter
    /**
     * Position of the selected tab; it starts at 0, matching the first-row default in convert.
     */
    var indetType = 0

    /**
     * Marks a row selected by comparing its cate_id with the stored cateId, and reports taps with
     * the row's position, id and name.
     */
    class Adapter(onClick: (p: Int, cateId: String, cateName: String) -> Unit) : BaseQuickAdapter<ParentCateBen, BaseViewHolder>(R.layout.category_tab) {
        var cateId: String = ""
        var onItemClick: (p: Int, cateId: String, cateName: String) -> Unit = onClick
        fun setIndex(cate_Id: String) {
            this.cateId = cate_Id
        }

        override fun convert(helper: BaseViewHolder, item: ParentCateBen?) {
            // With no id stored, the first row is the selected one; otherwise only the row whose
            // cate_id equals cateId.
            if (TextUtils.isEmpty(cateId)) {
                helper.getView<View>(R.id.tab_title).isSelected = helper.adapterPosition == 0
            } else
                helper.getView<View>(R.id.tab_title).isSelected = cateId == item!!.cate_id
            // The position is read when the click happens rather than at bind time, so it follows
            // later list changes.
            helper.getView<View>(R.id.actionbar_layout).setOnClickListener { onItemClick(helper.adapterPosition, item!!.cate_id, item!!.cate_name) }
            helper.setText(R.id.tab_title, item!!.cate_name)
        }

    }

    companion object {
        @JvmField
        var CATE_ID = "cate_id"

        fun starThis(activity: FragmentActivity, cateId: String) {
            activity.startActivity(Intent(activity, ServiceCategoryActivity::class.java)
                    .putExtra(CATE_ID, cateId))
        }
    }

    override fun setParentCate(result: List<ParentCateBen>) {
        val cateId = intent.getStringExtra(ServiceCategoryActivity.CATE_ID)
        dismissProgressDialog()
        adapter.setIndex(cateId)
        adapter.setNewData(result)

        // If several entries share the id, the last match sets indetType. For example, a match at
        // index 3 makes tab 3 the starting point for later tap comparisons.
        for ((index, ben) in result.withIndex()) {
            if (ben.cate_id == cateId)
                indetType = index
        }
        // The pager gets the same category list as the tabs, and the loop below jumps to the page
        // whose id matches the extra.
        runOnUiThread {
            findViewById<NoScrollViewPager>(R.id.vp).adapter = BasePagerAdapter(supportFragmentManager, result)
            for ((index, ben) in result.withIndex()) {
                if (cateId == ben.cate_id)
                    findViewById<NoScrollViewPager>(R.id.vp).currentItem = index
            }
        }

    }

}
