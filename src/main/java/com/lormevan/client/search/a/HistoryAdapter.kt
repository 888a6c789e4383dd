/*
 * Shows two sections of search keywords, each adapter item being one list of strings rendered as
 * tappable chips. Position 0 is titled as trending searches and position 1 as history. Both chip
 * taps and the clear button go through the single onClick callback, and the Boolean tells the
 * owner which one fired.
 */
package com.lormevan.client.search.a

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lormevan.client.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class HistoryAdapter(var onClick: (key: String, isHistory: Boolean) -> Unit) : BaseQuickAdapter<List<String>, BaseViewHolder>(R.layout.item_search_remen_layout) {
    override fun convert(helper: BaseViewHolder, item: List<String>) {
        helper.setText(R.id.layoutTitle, if (helper.adapterPosition == 0) "热门搜索" else "历史搜索")
        // Clear-all is visible only on the history row (position 1) and only when it has at least
        // one keyword. An empty history therefore shows no button.
        helper.getView<View>(R.id.clerarAll).visibility = if (helper.adapterPosition == 1 && item.isNotEmpty()) View.VISIBLE else View.GONE
        helper.getView<View>(R.id.clerarAll).setOnClickListener {
            // An empty key with false is the clear signal, unlike chip taps, which pass the tapped
            // text with true.
            onClick.invoke("", false)
        }
        val flowlayout = helper.getView<TagFlowLayout>(R.id.flowlayout)
        // Rebuilt on each bind so the chips always match the current list.
        flowlayout.adapter = object : TagAdapter<String>(item) {
            override fun getView(parent: FlowLayout?, position: Int, t: String): View {
                var view = LayoutInflater.from(mContext).inflate(R.layout.item_tab_layout, parent, false)
                view.findViewById<TextView>(R.id.tagtitle).setText(t)
                view.findViewById<View>(R.id.tagtitle).setOnClickListener {
                    onClick.invoke(t, true)
                }
                return view
            }
        }
    }

}
