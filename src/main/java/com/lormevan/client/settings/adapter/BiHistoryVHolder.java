/*
 * Fills one invoice history row with the invoice kind, creation time, company and amount.
 */
package com.lormevan.client.settings.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.client.R;
import com.lormevan.client.bean.HistorListBean;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;

public class BiHistoryVHolder extends BaseViewHolder<HistorListBean.InvoiceBean> {
    private TextView tv_pype, tv_time, tv_prices, tv_dui_gs;

    public BiHistoryVHolder(ViewGroup parent) {
        super(parent, R.layout.item_history);
        tv_pype = $(R.id.tv_pype);
        tv_time = $(R.id.tv_time);
        tv_dui_gs = $(R.id.tv_dui_gs);
        tv_prices = $(R.id.tv_prices);

    }

    @Override
    public void setData(HistorListBean.InvoiceBean data) {
        // Type "1" is labelled an electronic invoice and every other value a paper invoice; a null
        // type throws here.
        if (data.getType().equals("1")) {
            tv_pype.setText("电子发票");
        } else {
            tv_pype.setText("纸质发票");
        }
        tv_time.setText(data.getCreate_time());
        tv_dui_gs.setText(data.getCompany());
        // The amount is shown after a yuan sign, for example 25.5 as "￥25.5".
        tv_prices.setText("￥" + data.getMoney());

    }

}
