/*
 * Shows one order in the invoice order list and also drives the screen's shared selection summary.
 * The total price text, order count, select-all icon and submit button are passed in from outside,
 * so every holder writes to the same views. On each bind a holder rescans all of the adapter's
 * data to rebuild the total, the count and a comma-joined list of selected order ids, then
 * installs fresh click listeners. Toggling a row or select-all changes the selected flags and asks
 * the adapter to rebind, which rebuilds the summary. Up to four category lines are shown per
 * order.
 */
package com.lormevan.client.settings.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lormevan.client.R;
import com.lormevan.client.bean.InvoiOrderBean;
import com.lormevan.client.details.activity.InvoDetailActivity;
import com.lormevan.client.utils.GlideImageLoadUtils;
import com.lormevan.client.utils.MethodUtil;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.utils.UserData;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;
import com.lormevan.client.widget.easyadapter.adapter.RecyclerArrayAdapter;

import java.text.DecimalFormat;
import java.util.List;

public class InvoLisVHolder extends BaseViewHolder<InvoiOrderBean.ListBean> {
    private ImageView iv_select_all,iv_chek;
    private TextView tv_nums, tv_order_sn, tv_price, tv_time, tv_item1, tv_item2, tv_item3, tv_item4;
    private LinearLayout ll_item1, ll_item2, ll_item3, ll_item4;
    private ImageView im_item1, im_item2, im_item3, im_item4;
    private RelativeLayout btn;
    /**
     * Tracks the select-all state per holder; it is recomputed from the data on every bind.
     */
    private boolean isSelectAll = false;
    private List<InvoiOrderBean.ListBean> allData;
    private final TextView tvTotalPrice;
    private RecyclerArrayAdapter<InvoiOrderBean.ListBean> adapter;
    /**
     * Sum of the selected orders' money, rebuilt from zero on each bind.
     */
    private double total_price;
    /**
     * Selected order ids, each followed by a comma, for example "12,15,"; empty means nothing is
     * selected.
     */
    private String order_id="";
    private List<InvoiOrderBean.ListBean.CateJsonBean> arr;
    private InvoiOrderBean.ListBean.CateJsonBean cateJsonBean;

    /**
     * The outer views are shared by all holders, so whichever holder binds last owns their text
     * and click listeners; because each bind rescans all of the data, every holder computes the
     * same summary.
     */
    public InvoLisVHolder(ViewGroup parent, ImageView iv_select_all, TextView tvTotalPrice, RelativeLayout btn, TextView tv_nums) {
        super(parent, R.layout.item_involist);
        this.tvTotalPrice = tvTotalPrice;
        this.iv_select_all = iv_select_all;
        this.btn = btn;
        this.tv_nums=tv_nums;
        tv_order_sn = $(R.id.tv_order_sn);
        tv_price = $(R.id.tv_price);
        tv_time = $(R.id.tv_time);
        ll_item1 = $(R.id.ll_item1);
        ll_item2 = $(R.id.ll_item2);
        ll_item3 = $(R.id.ll_item3);
        ll_item4 = $(R.id.ll_item4);
        im_item1 = $(R.id.im_item1);
        im_item2 = $(R.id.im_item2);
        im_item3 = $(R.id.im_item3);
        im_item4 = $(R.id.im_item4);
        tv_item1 = $(R.id.tv_item1);
        tv_item2 = $(R.id.tv_item2);
        tv_item3 = $(R.id.tv_item3);
        tv_item4 = $(R.id.tv_item4);
        iv_chek=$(R.id.iv_chek);

    }

    @Override
    public void setData(InvoiOrderBean.ListBean data) {
        tv_order_sn.setText("订单号：" + data.getOrder_sn());
        tv_price.setText(data.getMoney() + "");
        tv_time.setText(data.getAddtime());
        iv_chek.setSelected(data.isSelected());
        // Totals start from zero and the shared texts are reset before the rescan, so an empty
        // selection shows 0 orders and ￥0.00.
        total_price=0;

        //刷新数据
        adapter = (RecyclerArrayAdapter<InvoiOrderBean.ListBean>) getOwnerAdapter();
        // The full list of the owning adapter, not just this row's item, is what the summary and
        // select-all work on.
        allData = adapter.getAllData();
        order_id="";
        tv_nums.setText("订单数：0");
        tvTotalPrice.setText("总计：￥0.00");
        int count=0;
        for (int i = 0; i < allData.size(); i++) {
            if(allData.get(i).isSelected()){
                // Money goes through its string form to a double; a value that is not a number
                // throws NumberFormatException. For example, selected amounts 12.5 and 7 give a
                // total of 19.5 shown as "19.50", a count of 2 and ids "a,b,".
                double price = Double.parseDouble(allData.get(i).getMoney() + "");
                total_price +=price;
                DecimalFormat fm = new DecimalFormat("0.00");
                String mprices = fm.format(total_price);
                tvTotalPrice.setText("总计：￥"+mprices);
                count++;
                tv_nums.setText("订单数："+count);
                order_id=order_id+allData.get(i).getOrder_id()+",";

            }
        }
        iv_select_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored state and applies it to every item; the rebind that follows
                // recomputes the totals, and the deselect branch clears the shared texts at once.
                isSelectAll = !isSelectAll;
                if (isSelectAll) {
                    for (int i = 0; i < allData.size(); i++) {
                        allData.get(i).setSelected(true);
                    }

                } else {
                    for (int i = 0; i < allData.size(); i++) {
                        allData.get(i).setSelected(false);
                    }
                    tvTotalPrice.setText("总计：￥0.00");
                    tv_nums.setText("订单数：0");
                }

                adapter.notifyDataSetChanged();

            }
        });

        //判断是否全选
        for (int i = 0; i < allData.size(); i++) {
            // The flag becomes true only when every item is selected; with an empty list the loop
            // does not run and the flag keeps its earlier value.
            if (!allData.get(i).isSelected()) {
                isSelectAll = false;
                break;
            } else {
                isSelectAll = true;
            }
        }
        if (isSelectAll) {
            // The icon reflects the state just computed from the data.
            iv_select_all.setImageResource(R.mipmap.xymailogon);
        } else {
            iv_select_all.setImageResource(R.mipmap.xymailogo);
        }

        // The row's state is captured at bind time, and a tap stores its opposite at this row's
        // data position before the adapter rebinds and the summary is rebuilt.
        final boolean isSelect = data.isSelected();
        iv_chek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                allData.get(getDataPosition()).setSelected(!isSelect);
                if(isSelect){
                    allData.get(getDataPosition()).setSelected(false);

                }
                //数据刷新
                getOwnerAdapter().notifyDataSetChanged();
            }
        });

        // a recycled row first hides the category rows of the order it showed before
        ll_item1.setVisibility(View.GONE);
        ll_item2.setVisibility(View.GONE);
        ll_item3.setVisibility(View.GONE);
        ll_item4.setVisibility(View.GONE);
        arr = data.getCate_json();
        // Only indexes 0 to 3 have a case, so categories after the fourth are ignored; each line
        // shows "parent-child" names and an icon.
        if (!MethodUtil.isEmpty(arr)){
            for (int i = 0; i <arr.size() ; i++) {
                cateJsonBean = arr.get(i);
                switch (i){
                    case 0:
                        ll_item1.setVisibility(View.VISIBLE);
                        tv_item1.setText(cateJsonBean.getParentCatname()+"-"+cateJsonBean.getCatname());
                        GlideImageLoadUtils.displayImageNo(getContext(), UserData.getInstance().getImageUrl(cateJsonBean.getIcon()), im_item1);
                        break;
                    case 1:
                        ll_item2.setVisibility(View.VISIBLE);
                        tv_item2.setText(cateJsonBean.getParentCatname()+"-"+cateJsonBean.getCatname());
                        GlideImageLoadUtils.displayImageNo(getContext(), UserData.getInstance().getImageUrl(cateJsonBean.getIcon()), im_item2);
                        break;
                    case 2:
                        ll_item3.setVisibility(View.VISIBLE);
                        tv_item3.setText(cateJsonBean.getParentCatname()+"-"+cateJsonBean.getCatname());
                        GlideImageLoadUtils.displayImageNo(getContext(), UserData.getInstance().getImageUrl(cateJsonBean.getIcon()), im_item3);
                        break;
                    case 3:
                        ll_item4.setVisibility(View.VISIBLE);
                        tv_item4.setText(cateJsonBean.getParentCatname()+"-"+cateJsonBean.getCatname());
                        GlideImageLoadUtils.displayImageNo(getContext(), UserData.getInstance().getImageUrl(cateJsonBean.getIcon()), im_item4);
                        break;
                }
            }

        }


        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Submission needs at least one selected order; otherwise a toast asks the user to
                // pick one.
                if (order_id.equals("")){
                    ToastUtil.show("请选择最少一个订单！");
                    return;
                }
               // Passes the comma-joined ids as "id" and the summed total as a double under
               // "prices".
               getContext().startActivity(new Intent(getContext(), InvoDetailActivity.class).putExtra("id",order_id).putExtra("prices",total_price));
            }


        });
    }

}
