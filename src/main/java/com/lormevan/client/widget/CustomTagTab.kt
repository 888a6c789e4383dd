/*
 * A five-tab strip whose selection is set only from code. init collects the tabs into viewList
 * with none selected, and setPosition then marks a leading run of them as selected.
 */
package com.lormevan.client.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lormevan.client.R

class CustomTagTab : LinearLayout {
    private val viewList = ArrayList<View>()
    var onChange: ((position: Int) -> Unit)? = null
    internal var position = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    // Marks every tab before the given index as selected
    fun setPosition(index: Int) {
        // For example, index 2 selects tabs 0 and 1, index 0 clears all, and 5 or more selects all
        // five; position is left as it was.
        viewList.forEachIndexed { i, _ ->
            viewList[i].isSelected = i < index
        }
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_tag_tab_layout, this);
        val view1 = inflate.findViewById<View>(R.id.tab1)
        val view2 = inflate.findViewById<View>(R.id.tab2)
        val view3 = inflate.findViewById<View>(R.id.tab3)
        val view4 = inflate.findViewById<View>(R.id.tab4)
        val view5 = inflate.findViewById<View>(R.id.tab5)
        viewList.add(view1)
        viewList.add(view2)
        viewList.add(view3)
        viewList.add(view4)
        viewList.add(view5)
    }

    /**
     * Replaces any callback stored earlier.
     */
    fun setListener(onChange1: ((position: Int) -> Unit)) {
        this.onChange = onChange1
    }
}
