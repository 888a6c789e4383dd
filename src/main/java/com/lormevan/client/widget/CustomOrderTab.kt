/*
 * A four-tab selector that inflates its own layout and keeps one tab marked selected. init
 * collects the tabs in order into viewList and gives each one a click listener. That listener maps
 * the clicked id to an index, moves the selected flag and then calls onChange. setPosition moves
 * the selection the same way but never calls onChange, so changes made from code stay silent.
 */
package com.lormevan.client.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lormevan.client.R

class CustomOrderTab : LinearLayout {
    private val viewList = ArrayList<View>()
    var onChange: ((position: Int) -> Unit)? = null
    /**
     * Index of the selected tab in viewList; 0 matches the tab that init marks selected.
     */
    internal var position = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    /**
     * A new listener is built on each read, and an id other than the four tabs maps to 0.
     */
    private val onClick: View.OnClickListener
        get() = View.OnClickListener {
            var position = 0
            when (it.id) {
                R.id.tab1 -> position = 0
                R.id.tab2 -> position = 1
                R.id.tab3 -> position = 2
                R.id.tab4 -> position = 3
            }
            // Re-clicking the selected tab returns early, so onChange fires only on a real change.
            if (position == this.position) return@OnClickListener

            viewList[this.position].isSelected = false
            viewList[position].isSelected = true
            this.position = position

            onChange?.invoke(this.position)

        }

    /**
     * An index outside 0..3 that differs from position throws from viewList.
     */
    fun setPosition(index: Int) {
        if (index != position) {
            viewList[position].isSelected = false
            viewList[index].isSelected = true
            position = index
        }
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_order_tab1_layout, this);
        val view1 = inflate.findViewById<View>(R.id.tab1)
        val view2 = inflate.findViewById<View>(R.id.tab2)
        val view3 = inflate.findViewById<View>(R.id.tab3)
        val view4 = inflate.findViewById<View>(R.id.tab4)
        viewList.add(view1)
        viewList.add(view2)
        viewList.add(view3)
        viewList.add(view4)
        viewList[0].isSelected = true
        view1.setOnClickListener(this.onClick)
        view2.setOnClickListener(this.onClick)
        view3.setOnClickListener(this.onClick)
        view4.setOnClickListener(this.onClick)
    }

    fun setListener(onChange1: ((position: Int) -> Unit)) {
        this.onChange = onChange1
    }
}
