/*
 * Renders single-image banner pages. createView inflates banner_home_item and keeps its image
 * view. onBind loads the image with a 10f radius on all four corners, and a tap posts a
 * MainEvenBusMsg instead of opening a screen.
 */
package com.lormevan.client.main.guarantee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.lormevan.client.R
import com.lormevan.client.bean.HomeDataBen
import com.lormevan.client.bean.MainEvenBusMsg
import com.lormevan.client.utils.GlideImageLoadUtils
import com.lormevan.client.utils.UserData
import com.lormevan.client.widget.rounded.RoundedImageView
import com.zhouwei.mzbanner.holder.MZViewHolder

import org.greenrobot.eventbus.EventBus

class HomeTop1Banner : MZViewHolder<HomeDataBen.SingleBannerBean> {
    private var mImageView: RoundedImageView? = null

    override fun createView(context:Context):View {
        // 返回页面布局文件
        val view = LayoutInflater.from(context).inflate(R.layout.banner_home_item, null)
        mImageView = view.findViewById(R.id.banner_image)
        return view
    }

    override fun onBind(context:Context, position: Int, data: HomeDataBen.SingleBannerBean) {
        // 数据绑定
        GlideImageLoadUtils.displayImageNo(context, UserData.getInstance().getImageUrl(data.url), mImageView)
        mImageView!!.setCornerRadius(10f, 10f, 10f, 10f)
        mImageView!!.setOnClickListener {
            // Because the event is posted sticky, an EventBus subscriber that registers after the
            // tap still receives the latest MainEvenBusMsg. The message carries no banner data.
            EventBus.getDefault().postSticky(MainEvenBusMsg())
        }
    }
}
