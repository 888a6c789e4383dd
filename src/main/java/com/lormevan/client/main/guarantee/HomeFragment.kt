/*
 * Runs the home screen: a presenter delivers home data that fills four banner carousels, four
 * fixed category tiles and a horizontal hot list, and that data is also cached in UserData.
 * initEventAndData paints the cached copy at once, then asks the presenter through getIsCity.
 * mTimeRecord stamps each refresh, and onResume and setUserVisibleHint ask again only after
 * isFirst is true and more than 10000 ms have passed. A city picked in CitySelectActivity comes
 * back through onActivityResult, which asks the presenter for that city.
 */
package com.lormevan.client.main.guarantee

import android.app.Activity
import android.content.Intent
import android.graphics.Color

import androidx.recyclerview.widget.LinearLayoutManager

import com.lormevan.client.R
import com.lormevan.client.base.BaseFragment
import com.lormevan.client.bean.HomeDataBen
import com.lormevan.client.details.city.CitySelectActivity
import com.lormevan.client.main.guarantee.adapter.HomeAdapter
import com.lormevan.client.main.guarantee.adapter.HomeBottom2Banner
import com.lormevan.client.main.guarantee.adapter.HomeBottomBanner
import com.lormevan.client.main.guarantee.adapter.HomeTop1Banner
import com.lormevan.client.main.guarantee.adapter.HomeTopBanner
import com.lormevan.client.main.guarantee.presenter.HomeContract
import com.lormevan.client.main.guarantee.presenter.HomePresenter
import com.lormevan.client.search.SearchActivity
import com.lormevan.client.search.ServiceCategoryActivity
import com.lormevan.client.utils.GlideImageLoadUtils
import com.lormevan.client.utils.StatusBarUtil
import com.lormevan.client.utils.UserData
import com.zhouwei.mzbanner.MZBannerView
import com.zhouwei.mzbanner.holder.MZHolderCreator

import kotlinx.android.synthetic.main.fragment_home.*

import java.util.Arrays

class HomeFragment : BaseFragment<HomePresenter>(), HomeContract.View {

    /**
     * Shows the city name currently held in UserData in the city view.
     */
    override fun setIsCity(is_city: Int?) {
        this@HomeFragment.city.text = UserData.getInstance().city
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initInject() {
        fragmentComponent.inject(this)
    }

    override fun setHomeData(data: HomeDataBen?) {

        // A null payload, such as an empty cache on first launch, leaves every view as it was.
        if (data == null) return

        // Counts as a refresh, so a resume or visibility change within 10 seconds of this does not
        // fetch again.
        mTimeRecord = System.currentTimeMillis()

        (mzbanner as MZBannerView<HomeDataBen.TopBannerBean>).run {
            setPages(data.top_banner, MZHolderCreator { HomeTopBanner() })
        }

        (mzbanner1 as MZBannerView<HomeDataBen.SingleBannerBean>).run {
            // single_banner is one object, so Arrays.asList wraps it as a one-page list for the
            // carousel.
            setPages(Arrays.asList(data.single_banner),
                    MZHolderCreator { HomeTop1Banner() })
        }

        (mzbanner2 as MZBannerView<HomeDataBen.LastBannerOneBean>).run {
            setPages(data.last_banner_one, MZHolderCreator { HomeBottom2Banner() })
        }

        (mzbanner3 as MZBannerView<HomeDataBen.LastBannerTwoBean>).run {
            setPages(data.last_banner_two, MZHolderCreator { HomeBottomBanner() })
        }

        boutique(data.cate_banner)

        hotList(data.hot_list)

        // Saved last so the next initEventAndData can paint this payload before the network
        // answers.
        UserData.getInstance().homeDataJson = data

    }

    /**
     * Builds a new layout manager and adapter on each call, so each payload rebuilds the list
     * instead of updating it in place.
     */
    fun hotList(hotListData: MutableList<HomeDataBen.HotListBean>) {
        hotList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        hotList.adapter = HomeAdapter(hotListData)
    }

    /**
     * Fills tiles by position: entry 0 goes to itemTitle1, itemImg1 and layout1, and so on up to
     * entry 3. Entries past the fourth are ignored. With fewer entries the other tiles keep what
     * they showed before. For example, a list of two fills tiles 1 and 2 only. Each tile click
     * opens ServiceCategoryActivity with that entry's cate_id.
     */
    fun boutique(cateBanner: MutableList<HomeDataBen.CateBannerBean>) {

        cateBanner.forEachIndexed { index, cateBannerBean ->

            when (index) {
                0 -> {
                    itemTitle1.text = cateBannerBean.title
                    GlideImageLoadUtils.displayImageNo(context, UserData.getInstance().getImageUrl(cateBannerBean.url),
                            itemImg1)

                    layout1.setOnClickListener {
                        ServiceCategoryActivity.starThis(activity!!,
                                cateBannerBean.cate_id)
                    }
                }
                1 -> {
                    itemTitle2.text = cateBannerBean.title
                    GlideImageLoadUtils.displayImageNo(context, UserData.getInstance().getImageUrl(cateBannerBean.url),
                            itemImg2)

                    layout2.setOnClickListener {
                        ServiceCategoryActivity.starThis(activity!!,
                                cateBannerBean.cate_id)
                    }
                }
                2 -> {
                    itemTitle3.text = cateBannerBean.title
                    GlideImageLoadUtils.displayImageNo(context, UserData.getInstance().getImageUrl(cateBannerBean.url),
                            itemImg3)

                    layout3.setOnClickListener {
                        ServiceCategoryActivity.starThis(activity!!,
                                cateBannerBean.cate_id)
                    }
                }
                3 -> {
                    itemTitle4.text = cateBannerBean.title
                    GlideImageLoadUtils.displayImageNo(context, UserData.getInstance().getImageUrl(cateBannerBean.url),
                            itemImg4)

                    layout4.setOnClickListener {
                        ServiceCategoryActivity.starThis(activity!!,
                                cateBannerBean.cate_id)
                    }
                }

            }

        }

    }

    /**
     * Order matters: the status bar and title offset are set first, then cached data is shown,
     * then the click listeners are attached, and only then does the presenter fetch fresh data.
     */
    override fun initEventAndData() {
        StatusBarUtil.setColor(activity, Color.parseColor("#ffffff"), 0)
        StatusBarUtil.offsetView(activity, rl_title)

        setHomeData(UserData.getInstance().homeDataJson)

        searchLayout.setOnClickListener {
            startActivity(Intent(activity, SearchActivity::class.java))
        }

        city.setOnClickListener {
            // The result comes back to this fragment's onActivityResult with REQUEST_AREA.
            startActivityForResult(Intent(mContext, CitySelectActivity::class.java)
                    , REQUEST_AREA)
        }
        // Hides the page indicators on mzbanner1 and mzbanner3 only; mzbanner and mzbanner2 keep
        // theirs.
        mzbanner1.setIndicatorVisible(false)
        mzbanner3.setIndicatorVisible(false)
        mPresenter.getIsCity(activity)

    }

    /**
     * Only closes the progress dialog, so the screen keeps its current content.
     */
    override fun showHint(msg: String) {
        dismissProgressDialog()
    }

    // Re-request city info only if more than 10 seconds passed since the last refresh
    override fun onResume() {
        super.onResume()
        // Until MainActivity sets isFirst to true, neither resume nor visibility changes trigger
        // a refresh; it starts false.
        if (!isFirst) return
        // With a stamp at 1000 ms and a resume at 12000 ms, the gap is 11000 > 10000, so it
        // fetches and re-stamps. While mTimeRecord is still 0, any real clock value passes the
        // check.
        if (Math.abs(mTimeRecord - System.currentTimeMillis()) > 10000) {
            mTimeRecord = System.currentTimeMillis()
            mPresenter.getIsCity(activity)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isFirst) return
        // Uses the same 10-second rule as onResume, but only when the fragment becomes visible.
        if (isVisibleToUser && Math.abs(mTimeRecord - System.currentTimeMillis()) > 10000) {
            mTimeRecord = System.currentTimeMillis()
            mPresenter.getIsCity(activity)
        }
    }

    /**
     * Network errors are handled like showHint: the dialog closes and the old data stays.
     */
    override fun showNetworkError(code: Int, msg: String) {
        dismissProgressDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picked city is stored and its home data loaded; this counts as a refresh, so the
        // onResume that follows does not put the located city back.
        if (requestCode == REQUEST_AREA && resultCode == Activity.RESULT_OK) {
            mTimeRecord = System.currentTimeMillis()
            // Passes the picked city name string to getIsCity, unlike the other calls, which pass
            // the activity.
            mPresenter.getIsCity(data!!.getStringExtra("city"))
        }
    }

    var isFirst = false
    private var mTimeRecord: Long = 0
    /**
     * The request code that pairs the city click's startActivityForResult with the check in
     * onActivityResult.
     */
    private val REQUEST_AREA = 3561

}
