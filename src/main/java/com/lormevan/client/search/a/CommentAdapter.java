/*
 * Binds one goods comment to a row of details_comment_layout. The constructor finds the row's
 * views once. setData writes the score with a 分 suffix, the text, time and name, sets the star
 * widget to the rating, fills a tag flow with the comment's star tags and loads the service
 * picture cropped to a circle.
 */
package com.lormevan.client.search.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lormevan.client.R;
import com.lormevan.client.bean.GoodsCommentBen;
import com.lormevan.client.utils.UserData;
import com.lormevan.client.widget.CustomTagTab;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CommentAdapter extends BaseViewHolder<GoodsCommentBen.CommentListBean> {

  private TextView synthesis_score;
  private TextView content;
  private TextView inputtime;
  private TextView realname;
  private TagFlowLayout star_tag;
  private View line;
  private CustomTagTab star;
  private ImageView servicepic;

  public CommentAdapter(ViewGroup parent) {
    super(parent, R.layout.details_comment_layout);
    synthesis_score = $(R.id.synthesis_score);
    content = $(R.id.content);
    inputtime = $(R.id.inputtime);
    realname = $(R.id.realname);
    content = $(R.id.content);
    star_tag = $(R.id.star_tag);
    line = $(R.id.line);
    star = $(R.id.star);
    servicepic = $(R.id.servicepic);
  }

  @Override
  public void setData(GoodsCommentBen.CommentListBean data) {
    super.setData(data);
    // The score is joined to the suffix as text, so a score of 5 shows as "5分".
    synthesis_score.setText(data.getSynthesis_score() + "分");
    content.setText(data.getContent());
    inputtime.setText(data.getInputtime());
    realname.setText(data.getRealname());
    star.setPosition(data.getStar());
    // A new TagAdapter is built on every bind, so a recycled row never keeps the previous
    // comment's tags. Each tag inflates item_tag_layout with the parent given but not attached,
    // and the flow layout places it.
    star_tag.setAdapter(new TagAdapter<String>(data.getStar_tag()) {
      @Override
      public View getView(FlowLayout parent, int position, String t) {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        View view = mInflater.inflate(R.layout.item_tag_layout, parent, false);
        TextView tag = view.findViewById(R.id.tagtitle);
        tag.setText(t);
        return view;
      }
    });

    // If the picture fails to load, the shape_f5f5f5 drawable is shown instead. The options are
    // applied as defaults for this request manager before the circle crop is added.
    RequestOptions options = new RequestOptions().error(R.drawable.shape_f5f5f5);
    Glide.with(getContext()).applyDefaultRequestOptions(options)
        .load(UserData.getInstance().getImageUrl(data.getServicepic()))
        .apply(RequestOptions
            .bitmapTransform(new CircleCrop())).into(servicepic);

  }

}
