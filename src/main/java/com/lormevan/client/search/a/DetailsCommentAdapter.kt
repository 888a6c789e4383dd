/*
 * Fills one comment row with its score, text, time, author name, star widget, a flow of tag chips
 * and a round avatar. A divider is drawn under every row except the last. The rows, their tag
 * layouts and the image request are all rebuilt on each bind from the CommentListBean alone, so
 * nothing is carried over between rows.
 */
package com.lormevan.client.search.a

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lormevan.client.R
import com.lormevan.client.bean.GoodsCommentBen.CommentListBean
import com.lormevan.client.utils.UserData
import com.lormevan.client.widget.CustomTagTab
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class DetailsCommentAdapter : BaseQuickAdapter<CommentListBean, BaseViewHolder>(R.layout.details_comment_layout) {
    override fun convert(helper: BaseViewHolder, item: CommentListBean) {
        // The score is shown with the "分" suffix appended directly, so a score of 4.5 shows as
        // "4.5分".
        helper.setText(R.id.synthesis_score, "${item.synthesis_score}分")
        helper.setText(R.id.content, item.content)
        helper.setText(R.id.inputtime, item.inputtime)
        helper.setText(R.id.realname, item.realname)
        val star = helper.getView<CustomTagTab>(R.id.star)
        val star_tag = helper.getView<TagFlowLayout>(R.id.star_tag)
        star.setPosition(item.star)
        // A new TagAdapter is set on every bind, so recycled rows never keep the previous
        // comment's tags. Each string inflates its own item_tag_layout chip.
        star_tag.adapter = object : TagAdapter<String>(item.star_tag) {
            override fun getView(parent: FlowLayout?, position: Int, t: String): View {
                var view = LayoutInflater.from(mContext).inflate(R.layout.item_tag_layout, parent, false)
                view.findViewById<TextView>(R.id.tagtitle).setText(t)
                return view
            }
        }

        // The avatar URL is resolved through UserData and cropped to a circle. If the load fails,
        // the flat shape_f5f5f5 drawable is shown instead.
        Glide.with(mContext)
                .applyDefaultRequestOptions(RequestOptions().error(R.drawable.shape_f5f5f5))
                .load(UserData.getInstance().getImageUrl(item.servicepic))
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(helper.getView<ImageView>(R.id.servicepic))
        // With 3 items, the row at position 2 equals size - 1 and loses its divider, while
        // positions 0 and 1 keep theirs.
        helper.getView<View>(R.id.line).visibility = if (helper.adapterPosition == (mData.size - 1)) View.GONE else View.VISIBLE
    }
}
