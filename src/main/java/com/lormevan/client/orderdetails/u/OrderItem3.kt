/*
 * Builds the order's review section from the bean's comment. The init block inflates the layout,
 * lays out the star tags as chips in a TagFlowLayout and fills a vertical list of comment entries.
 * It also shows the reviewer's photo, name, star rating and synthesis score. Everything is set
 * once at construction; after that only the click flag changes, which toggles a collapsible
 * layout.
 */
package com.lormevan.client.orderdetails.u

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lormevan.client.R
import com.lormevan.client.bean.OrderdetailBean
import com.lormevan.client.utils.GlideImageLoadUtils
import com.lormevan.client.utils.UserData
import com.lormevan.client.widget.rounded.RoundedImageView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class OrderItem3 @JvmOverloads constructor(context: Context, data: OrderdetailBean) :
    LinearLayout(context) {
    var click = true
    private fun init(context: Context, data: OrderdetailBean) {
        LayoutInflater.from(context).inflate(R.layout.order_item_3_layout, this)
        findViewById<RecyclerView>(R.id.rv_Coments).layoutManager = LinearLayoutManager(context)
        // Status 40 is the only value that hides layout4; any other status shows it.
        findViewById<LinearLayout>(R.id.layout4).visibility =
            if (data.ord_IntStatus == 40) View.GONE else View.VISIBLE
        findViewById<TagFlowLayout>(R.id.label).adapter =
            object : TagAdapter<String>(data.comment.star_tag) {
                override fun getView(parent: FlowLayout?, position: Int, s: String): View {
                    // Inflated with the parent for layout params but with attachToRoot false, so
                    // the view is returned unattached and the flow layout adds it itself.
                    val tag = LayoutInflater.from(context).inflate(
                        R.layout.item_order_tab2_layout,
                        parent, false
                    )
                    tag.findViewById<TextView>(R.id.tagtitle).text = s
                    return tag
                }
            }
        findViewById<RecyclerView>(R.id.rv_Coments).adapter = Adapter(data.comment.content)
        // The photo path goes through getImageUrl before loading, the same way the other image
        // fields in these sections are resolved.
        GlideImageLoadUtils.displayRoundImage(
            context,
            UserData.getInstance().getImageUrl(data.comment.servicepic),
            findViewById<RoundedImageView>(R.id.riv_user_img1)
        )
        findViewById<TextView>(R.id.tv_name1).text = data.comment.realname
        findViewById<RatingBar>(R.id.rgb_ping1).rating = data.comment.star
        findViewById<RatingBar>(R.id.rgb_ping1).setOnClickListener { }
        findViewById<TextView>(R.id.tv_fenshu1).text = "${data.comment.synthesis_score}分"

        // click starts true, so the first tap on onclick hides layout and the next tap shows it
        // again.
        findViewById<LinearLayout>(R.id.onclick).setOnClickListener {
            click = !click
            findViewById<LinearLayout>(R.id.layout).visibility =
                if (click) View.VISIBLE else View.GONE
        }
    }

    class Adapter(before: MutableList<OrderdetailBean.ConxthBean>) :
        BaseQuickAdapter<OrderdetailBean.ConxthBean, BaseViewHolder>(R.layout.item_ar_comment, before) {
        /**
         * Each ConxthBean becomes one row of text and time; item is asserted non-null.
         */
        override fun convert(helper: BaseViewHolder, item: OrderdetailBean.ConxthBean?) {
            helper.setText(R.id.tv_title, item!!.content)
            helper.setText(R.id.tv_time, item.inputtime)
        }

    }

    var show = true


    init {
        init(context, data)

    }
}
