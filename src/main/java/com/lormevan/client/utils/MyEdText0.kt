/*
 * Compound input field that inflates order_edtext_layout into itself and pairs an EditText with a
 * delete label that clears it. A text watcher reports through onChange whether the trimmed text is
 * non-empty and shows the delete label only then.
 */
package com.lormevan.client.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.lormevan.client.R

class MyEdText0: LinearLayout {
    /**
     * Null until set; afterwards it is called on every text change with 1 or 0, even when the
     * value repeats.
     */
    var onChange: ((Int) -> Unit)? = null

    /**
     * Both constructors need attrs, so the view is meant to come from XML; init never reads attrs.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }
    private fun init(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.order_edtext_layout, this)
        findViewById<TextView>(R.id.item_del).setOnClickListener {
            // Clearing goes through the watcher, so onChange gets 0 and the label hides.
            findViewById<EditText>(R.id.itemInput).setText("")
        }
        findViewById<EditText>(R.id.itemInput).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //有内容回调1，否则回调0
                if (s.toString().trim().isNotEmpty()) {
                    onChange?.invoke(1)
                }else{
                    onChange?.invoke(0)
                }
                val del = findViewById<TextView>(R.id.item_del)
                // Whitespace-only text counts as empty: "   " reports 0 and hides the label.
                del.visibility =  if (s.toString().trim().isEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
    }
    fun setText(text:String){
        findViewById<EditText>(R.id.itemInput).setText(text)
    }
    fun setHint(hint:String){
        findViewById<EditText>(R.id.itemInput).setHint(hint)
    }
    fun getText():String{
        // Trimmed, matching the watcher's emptiness test.
        return  findViewById<EditText>(R.id.itemInput).text.toString().trim()
    }
    fun setListener(onChange1:(Int)->Unit) {
        this.onChange=onChange1
    }
}
