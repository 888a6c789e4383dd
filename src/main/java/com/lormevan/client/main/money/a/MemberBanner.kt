/*
 * Renders one page of a membership-level banner. createView inflates the page and caches its child
 * views in lateinit fields, so onBind must run after it and then fills them from a level item. The
 * page index modulo six picks both the background and the level compared with the item's
 * thislevel. Only the matching page shows progress, value and expiry date; every other page shows
 * just the growth value that level needs.
 */
package com.lormevan.client.main.money.a

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.lormevan.client.R
import com.lormevan.client.bean.MemberDetailBen
import com.zhouwei.mzbanner.holder.MZViewHolder

class MemberBanner : MZViewHolder<MemberDetailBen.ListBean> {
    /**
     * Indexed by position modulo 6, so page 7 reuses index 1, shape_lv1_bg.
     */
    var backgrounds = listOf(
        R.drawable.shape_lv0_bg,
        R.drawable.shape_lv1_bg,
        R.drawable.shape_lv2_bg,
        R.drawable.shape_lv3_bg,
        R.drawable.shape_lv4_bg,
        R.drawable.shape_lv5_bg
    )
    private lateinit var layout : FrameLayout
    private lateinit var huiyuanName : TextView
    private lateinit var thislevel : TextView
    private lateinit var progressBar2 : ProgressBar
    private lateinit var number : TextView
    private lateinit var desc : TextView
    private lateinit var date : TextView
    override fun createView(context: Context): View { //返回页面布局文件
        val mContentView = LayoutInflater.from(context).inflate(R.layout.banner_member_layout, null)
        layout = mContentView.findViewById(androidx.constraintlayout.widget.R.id.layout)
        thislevel = mContentView.findViewById(R.id.thislevel)
        progressBar2 = mContentView.findViewById(R.id.progressBar2)
        number = mContentView.findViewById(R.id.number)
        desc = mContentView.findViewById(R.id.desc)
        date = mContentView.findViewById(R.id.date)
        huiyuanName = mContentView.findViewById(R.id.huiyuanName)
        return mContentView
    }
    override fun onBind(context: Context, position: Int, data: MemberDetailBen.ListBean) { //数据绑定
        layout.setBackgroundResource(backgrounds[position%6])
        huiyuanName.text = data.level_name
        // Compares the page's level index with the item's thislevel; for example, position 8
        // matches thislevel 2.
        if(data.thislevel ==position%6){
            thislevel.visibility = View.VISIBLE
            progressBar2.visibility = View.VISIBLE
            date.visibility = View.VISIBLE
            number.visibility = View.VISIBLE
            // Fraction of the way to the next level: value 30 over next_value 120 gives 0.25,
            // which becomes progress 25 below.
            var ratio = data.value.toFloat()/data.next_value
            // isEnter marks the highest level, where the bar is filled and the remaining-value
            // text is hidden.
            if(data.isEnter){
                progressBar2.progress = 100
                number.text = "您已达到最高等级！"
                date.text = "有效期至"+data.date
                desc.visibility = View.GONE
            }else{
                progressBar2.progress = (ratio*100).toInt()
                number.text = data.value.toString()
                date.text = "有效期至"+data.date
                desc.text = "/${data.next_value}本月还需${data.next_value-data.value}成长值，可升级${data.next_name}"
            }
        }else{
            thislevel.visibility = View.GONE
            number.visibility = View.GONE
            progressBar2.visibility = View.GONE
            date.visibility = View.GONE
            // Picks the text by whether the value is still below this level's full_value.
            if(data.value<data.full_value){
                desc.text = "成长值达到${data.full_value}可升级"
            } else {
                desc.text = "需要${data.full_value}成长值，您已超过该等级"
            }
        }
    }
}
