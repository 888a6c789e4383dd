/*
 * Backs a list or grid of child tag beans. Each row shows the tag's name and an image loaded from
 * a URL that UserData builds. The row background depends on whether the bean is active. Adddata
 * swaps in a whole new list and redraws.
 */
package com.lormevan.client.main.guarantee;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lormevan.client.R;
import com.lormevan.client.bean.IconTagBean;
import com.lormevan.client.utils.GlideImageLoadUtils;
import com.lormevan.client.utils.UserData;

import java.util.List;

public class GtagAdapter extends BaseAdapter {
    private List<IconTagBean.ListBean.ChildListBean> beanLists ;
    private Activity context;
    public GtagAdapter(Activity context, List<IconTagBean.ListBean.ChildListBean> beanLists){
        this.beanLists = beanLists;
        this.context = context;
    }

    /**
     * Replaces the list reference rather than merging into the old one, then notifies the view so
     * that every row is rebuilt from the new data.
     */
    public void Adddata(List<IconTagBean.ListBean.ChildListBean> beanLists){
        this.beanLists = beanLists;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // A null list makes this throw a NullPointerException, so both the constructor and Adddata
        // need a non-null list.
        return beanLists.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the bean, so callers must index beanLists themselves to
        // get the data.
        return position;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView( int position, View convertView, ViewGroup parent) {
            // A new row is inflated on each call, whatever convertView holds, and is not attached
            // to a parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_birday, null);
        TextView catnameView = convertView.findViewById(R.id.tv_title);
        ImageView iconView = convertView.findViewById(R.id.iv_img);
        RelativeLayout layout = convertView.findViewById(R.id.rl_bg);
        catnameView.setText(beanLists.get(position).getCatname());
        GlideImageLoadUtils.displayImageNo(context, UserData.getInstance().getImageUrl(beanLists.get(position).getCatimg()), iconView);
       // An active bean gets the tagbj background and any other bean gets tagbjsk, so the
       // highlight follows isActive as it was when this row was built.
       if (beanLists.get(position).isActive()){
           layout.setBackgroundResource(R.mipmap.tagbj);
       }else {
           layout.setBackgroundResource(R.mipmap.tagbjsk);
       }
        return convertView;
    }
}
