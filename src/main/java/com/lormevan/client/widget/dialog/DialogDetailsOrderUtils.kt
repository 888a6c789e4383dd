/*
 * Builds two bottom dialogs on an Activity with AnyLayer: a read-only list of guarantee entries
 * and a spec picker for an order. In the picker, Adapter1 rows change the number field of the
 * SpecListBean objects in place and call back into the dialog. The dialog then recomputes the
 * total, shows it and passes it to change. The enter button sums those same objects to decide
 * whether onenter may run. Because the beans are changed in place, the caller's list holds the
 * chosen quantities after the dialog closes.
 */
package com.lormevan.client.widget.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lormevan.client.R
import com.lormevan.client.bean.GoodsDetailBen
import com.lormevan.client.utils.GlideUtils
import com.lormevan.client.utils.ToastUtil
import com.lormevan.client.utils.UserData
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class DialogDetailsOrderUtils(var activity: Activity) {
    /**
     * Cached on this instance and created on the first getInstant call; later calls ignore their
     * activity argument and return that first object.
     */
    private lateinit var dialogUtils: DialogDetailsOrderUtils
    public fun getInstant(activity: Activity): DialogDetailsOrderUtils {
        if (!::dialogUtils.isInitialized) {
            dialogUtils = DialogDetailsOrderUtils(activity)
        }
        return dialogUtils
    }

     /**
      * Each call builds and shows a new dialog, and the close view dismisses it.
      */
     fun showBottomListDialog(list: List<GoodsDetailBen.EnsureListBean.ListBean>) {
        AnyLayer.dialog(activity)
                .contentView(R.layout.dialog_guarantee_layout)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .bindData { layer ->
                    val recyclerView = layer.getView<RecyclerView>(R.id.recyclerView)
                    val close = layer.getView<View>(R.id.close)
                    close.setOnClickListener {
                        layer.dismiss()
                    }
                    recyclerView.layoutManager = LinearLayoutManager(activity)
                    recyclerView.adapter = Adapter(list);
                }
                .show()

    }

     fun showBottomOrderDialog(onenter: () -> Unit, change: (price: String) -> Unit, pic: String, price: String, title: String, list: List<GoodsDetailBen.SpecListBean>) {
        AnyLayer.dialog(activity)
                .contentView(R.layout.item_repair_list__layout)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .bindData { layer ->
                    val recyclerView = layer.getView<RecyclerView>(R.id.recyclerView)
                    val subtitle = layer.getView<TextView>(R.id.subtitle)
                    val titleTv = layer.getView<TextView>(R.id.title)
                    val pictureUrl = layer.getView<ImageView>(R.id.picture_url)
                    val close = layer.getView<View>(R.id.close)
                    close.setOnClickListener {
                        layer.dismiss()
                    }
                    val enter = layer.getView<View>(R.id.enter)
                    enter.setOnClickListener {
                        // Total quantity over all specs, read from the beans that Adapter1
                        // changes; with nothing chosen a toast is shown and the dialog stays open.
                        var number = 0
                        list.forEach {
                            number += it.number
                        }
                        if (number > 0) {
                            // onenter runs before the dialog is dismissed.
                            onenter()
                            layer.dismiss()
                        } else {
                            ToastUtil.show("请选择规格")
                        }
                    }
                    recyclerView.layoutManager = LinearLayoutManager(activity)
                    recyclerView.adapter = Adapter1({
                        // The total is recomputed from every spec on each change and rounded to
                        // cents, e.g. 2 × 15.5 + 1 × 10.0 = 41.0, so the text reads "￥41.0".
                        // change receives the same Double rendered as a String.
                        var zPrice = 0.00;
                        list.forEach {
                            zPrice += it.number * it.price
                        }
                        zPrice = Math.round(zPrice * 100) / 100.0
                        subtitle.text = "￥" + zPrice
                        change(zPrice.toString())
                    }, list);
                    // The passed price is shown until the first plus or minus press replaces it
                    // with the computed total.
                    subtitle.text = "￥" + price
                    titleTv.text = title
                    GlideUtils.RoundedCorners(activity, UserData.getInstance().getImageUrl(pic), 10, pictureUrl)
                }
                .show()
    }

    class Adapter(list: List<GoodsDetailBen.EnsureListBean.ListBean>) : BaseQuickAdapter<GoodsDetailBen.EnsureListBean.ListBean, BaseViewHolder>(R.layout.dialog_guarantee_item_layout, list) {
        override fun convert(helper: BaseViewHolder, item: GoodsDetailBen.EnsureListBean.ListBean) {
            helper.setText(R.id.item_title, item.title)
            helper.setText(R.id.item_content, item.content)
            // Whether the content line shows depends on whether its text is empty.
            helper.setGone(R.id.item_content, !TextUtils.isEmpty(item.content))
        }
    }

    /**
     * change is called after every quantity step so the dialog can refresh its total.
     */
    class Adapter1(var change: () -> Unit, list: List<GoodsDetailBen.SpecListBean>) : BaseQuickAdapter<GoodsDetailBen.SpecListBean, BaseViewHolder>(R.layout.item_repair_list_son_layout, list) {
        override fun convert(helper: BaseViewHolder, item: GoodsDetailBen.SpecListBean) {
            helper.setText(R.id.title, item.title)
            helper.setText(R.id.price, item.price.toString())
            helper.setText(R.id.number, item.number.toString())
            // Listeners are set again on every bind, so a recycled row acts on the item it now
            // shows; the number text is updated directly, with no rebind.
            helper.getView<View>(R.id.jian).setOnClickListener {
                // Minus does nothing at zero, so it cannot push a zero count below 0; plus has no
                // upper bound.
                if (item.number == 0) return@setOnClickListener;
                item.number--
                helper.setText(R.id.number, item.number.toString())
                change()
            }

            helper.getView<View>(R.id.jia).setOnClickListener {
                item.number++
                helper.setText(R.id.number, item.number.toString())
                change()
            }
        }
    }
}
