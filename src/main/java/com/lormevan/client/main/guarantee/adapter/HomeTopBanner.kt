/*
 * Builds pages for the top MZBanner and routes taps by the banner's cate_id. createView inflates
 * banner_home_item and keeps its image view. onBind loads the image into it and installs a click
 * handler. That handler reuses the same targets as the other home banners and the hot list: the
 * sticky event, WebviewActivity and DetailsOrderActivity.
 */
package com.lormevan.client.main.guarantee.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.lormevan.client.R
import com.lormevan.client.bean.HomeDataBen
import com.lormevan.client.bean.MainEvenBusMsg
import com.lormevan.client.search.DetailsOrderActivity
import com.lormevan.client.settings.WebviewActivity
import com.lormevan.client.utils.GlideImageLoadUtils
import com.lormevan.client.utils.UserData
import com.zhouwei.mzbanner.holder.MZViewHolder

import org.greenrobot.eventbus.EventBus

class HomeTopBanner : MZViewHolder<HomeDataBen.TopBannerBean> {
    private var mImageView: ImageView? = null

    override fun createView(context:Context):View {
        // 返回页面布局文件
        val view = LayoutInflater.from(context).inflate(R.layout.banner_home_item, null)
        // Held as a plain ImageView, so no corner radius is applied here, unlike the other two
        // banners.
        mImageView = view.findViewById(R.id.banner_image)
        return view
    }

    override fun onBind(context:Context, position:Int, data: HomeDataBen.TopBannerBean) {
        // 数据绑定
        GlideImageLoadUtils.displayImageNo(context, UserData.getInstance().getImageUrl(data.url), mImageView)
        mImageView!!.setOnClickListener {
            when (data.cate_id) {
                // A cate_id of 0, or any value with no branch, leaves the tap with no effect.
                0->{

                }
                1->{
                    EventBus.getDefault().postSticky(MainEvenBusMsg())
                }
                2->{
                    context.startActivity(Intent(context, WebviewActivity::class.java).putExtra("url", data.link).putExtra("title", data.title))
                }
                3->{
                    // Here link is passed as the item id, and context must be a FragmentActivity
                    // or the cast throws.
                    DetailsOrderActivity.starThis(context as FragmentActivity,data.link)
                }
            }
        }
    }
}
