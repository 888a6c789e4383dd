/*
 * Shows one result of a Tencent location search in an item_selection row. The result's title field
 * becomes the row's text, and no other field of the result is displayed.
 */
package com.lormevan.client.details.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.lbssearch.object.result.SearchResultObject;
import com.lormevan.client.R;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;

public class SelectionVHolder extends BaseViewHolder<SearchResultObject.SearchResultData> {

    private TextView tv_title = $(R.id.tv_title);

    public SelectionVHolder(ViewGroup parent) {
        super(parent, R.layout.item_selection);
    }

    @Override
    public void setData(SearchResultObject.SearchResultData data) {
        tv_title.setText(data.title);
    }
}
