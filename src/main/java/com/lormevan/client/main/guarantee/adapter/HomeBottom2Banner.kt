/*
 * Supplies pages for the bottom MZBanner. createView inflates banner_home_item and keeps its image
 * view. onBind then loads the banner image into that view with rounded corners, and makes a tap
 * open WebviewActivity with the banner's link and title.
 */
package com.lormevan.client.main.guarantee.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import com.lormevan.client.R
import com.lormevan.client.bean.HomeDataBen
import com.lormevan.client.settings.WebviewActivity
import com.lormevan.client.utils.GlideImageLoadUtils
import com.lormevan.client.utils.UserData
import com.lormevan.client.widget.rounded.RoundedImageView
import com.zhouwei.mzbanner.holder.MZViewHolder

class HomeBottom2Banner : MZViewHolder<HomeDataBen.LastBannerOneBean> {
    /**
     * Set only in createView, so onBind depends on createView having run first on the same holder.
     */
    private var mImageView: RoundedImageView? = null

    override fun createView(context:Context):View {
        // 返回页面布局文件
        val view = LayoutInflater.from(context).inflate(R.layout.banner_home_item, null)
        mImageView = view.findViewById(R.id.banner_image)
        return view
    }

    override fun onBind(context:Context, position:Int, data: HomeDataBen.LastBannerOneBean) {
        // 数据绑定
        GlideImageLoadUtils.displayImageNo(context, UserData.getInstance().getImageUrl(data.url), mImageView)
        mImageView!!.setCornerRadius(10f, 10f, 10f, 10f)
        mImageView!!.setOnClickListener {
            // The extras are passed under the keys "url" and "title", so any rename here must
            // match whatever reads them.
            context.startActivity(Intent(context, WebviewActivity::class.java).putExtra("url", data.link).putExtra("title", data.title))
        }
    }
}
