/*
 * Binds one goods-list entry to a row of item_category_layout. The constructor inflates the row
 * and finds its image and title views once, and setData fills them for each bound item, showing
 * the name and loading the small image with rounded corners.
 */
package com.lormevan.client.search.a;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lormevan.client.R;
import com.lormevan.client.bean.GoodsListBen;
import com.lormevan.client.utils.CornerTransform;
import com.lormevan.client.utils.UserData;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;

public class CategoryFAdapter extends BaseViewHolder<GoodsListBen.GoodsListBean> {


  private ImageView img;
  private TextView title;

  public CategoryFAdapter(ViewGroup parent) {
    super(parent, R.layout.item_category_layout);
    img = $(R.id.view_img);
    title = $(R.id.title);
  }

  @Override
  public void setData(GoodsListBen.GoodsListBean data) {
    super.setData(data);

    title.setText(data.getName());

    // CornerTransform gets a radius of 5. skipMemoryCache means each bind loads the image without
    // using Glide's in-memory cache.
    CornerTransform transformation = new CornerTransform(getContext(), 5);
    RequestBuilder<Drawable> builder = Glide.with(getContext())
        .load(UserData.getInstance().getImageUrl(data.getSmall_img())).skipMemoryCache(true);
    builder.transform(transformation).into(img);
  }
}
