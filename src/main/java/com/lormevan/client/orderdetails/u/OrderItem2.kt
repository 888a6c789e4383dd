/*
 * Builds an order-detail section from one OrderdetailBean: the init block inflates the layout and
 * fills start time, remark, work days and a three-column grid of finish attachments in a single
 * pass, so nothing refreshes after construction. Rows are shown or hidden from the bean's values.
 * A header tap toggles a collapsible area through the click flag. The nested Adapter draws each
 * attachment thumbnail and opens ImgVideoActivity with its url on tap.
 */
package com.lormevan.client.orderdetails.u

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lormevan.client.R
import com.lormevan.client.bean.OrderdetailBean
import com.lormevan.client.details.activity.ImgVideoActivity
import com.lormevan.client.utils.GlideUtils
import com.lormevan.client.utils.UserData
import com.lormevan.client.widget.MyRecyclerView

class OrderItem2 @JvmOverloads constructor(context: Context, data: OrderdetailBean) : LinearLayout(context) {

    /**
     * Visibility state of selectLayout; it starts true, so the first tap on llSelectClick sets it
     * false and hides the area.
     */
    var click = true

    private fun init(context: Context, data: OrderdetailBean) {
        LayoutInflater.from(context).inflate(R.layout.order_item_2_layout, this)
        findViewById<TextView>(R.id.start_time).setText(data.start_time)
        findViewById<TextView>(R.id.service_remark).setText(data.service_remark)
        // TextUtils.isEmpty treats both null and "" as empty, so a missing remark removes the row
        // instead of leaving a blank line.
        findViewById<TextView>(R.id.service_remark).visibility = if (TextUtils.isEmpty(data.service_remark)) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.work_date).text = "${data.work_date}天"
        // This is a string comparison: only exactly "0" hides ll0 and ll1, while values such as ""
        // or "00" keep them visible.
        if (data.work_date == "0") {
            findViewById<LinearLayout>(R.id.ll0).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll1).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll0).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll1).visibility = View.VISIBLE
        }
        findViewById<LinearLayout>(R.id.ll2).visibility = if (data.attach_num == 0) View.GONE else View.VISIBLE
        findViewById<MyRecyclerView>(R.id.recyclerView_construction)
            .layoutManager = GridLayoutManager(context, 3)
        findViewById<MyRecyclerView>(R.id.recyclerView_construction)
            .adapter = Adapter(data.finish)

        findViewById<LinearLayout>(R.id.llSelectClick).setOnClickListener {
            click = !click
            findViewById<LinearLayout>(R.id.selectLayout).visibility = if (click) View.VISIBLE else View.GONE
        }
    }

    class Adapter(before: MutableList<OrderdetailBean.FinishBean>) :
        BaseQuickAdapter<OrderdetailBean.FinishBean, BaseViewHolder>(R.layout.item_image1, before) {
        override fun convert(helper: BaseViewHolder, item: OrderdetailBean.FinishBean?) {
            // The raw url is kept for the intent extra and the type check below; only the
            // thumbnail load resolves it through getImageUrl.
            val url = item!!.url

            GlideUtils.RoundedCorners(
                mContext,
                UserData.getInstance().getImageUrl(url), 1, helper.getView<ImageView>(R.id.im_item)
            )
            helper.getView<View>(R.id.im_item).setOnClickListener {
                mContext.startActivity(
                    Intent(
                        mContext,
                        ImgVideoActivity::class.java
                    ).putExtra("url", url)
                )
            }
            // The overlay gets the same handler as the image, so a tap on either one opens the
            // viewer with the same url.
            helper.getView<View>(R.id.fl_video).setOnClickListener {
                mContext.startActivity(
                    Intent(
                        mContext,
                        ImgVideoActivity::class.java
                    ).putExtra("url", url)
                )
            }
            // Images hide the video overlay; anything else is treated as a video
            helper.getView<View>(R.id.fl_video).visibility =
                if (url.contains("JPEG") ||
                    url.contains("jpeg") ||
                    url.contains("jpg") ||
                    url.contains("png") ||
                    url.contains("PNG") ||
                    url.contains("JPG")
                ) {
                    // The checks are case-sensitive substring matches anywhere in the url: "a.JPG"
                    // matches and hides the overlay, but "a.Jpg" matches none and shows it.
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    var show = true


    /**
     * This runs after click and show are assigned, because property initializers and init blocks
     * execute in declaration order.
     */
    init {
        init(context, data)
    }
}
