/*
 * Presents orders with status 40 or 50 as the rating stage. It shows the order panels, labels the
 * button by whether comments already exist, and opens a rating dialog on click. The dialog binds
 * the worker's avatar and name, a star bar with a text label from satis, and a tag grid backed by
 * the presenter's tag list. Submitting sends either a first rating or a follow-up text comment
 * through the presenter.
 */
package com.lormevan.client.orderdetails.u;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.client.R;
import com.lormevan.client.bean.CommentLable;
import com.lormevan.client.bean.OrderdetailBean;
import com.lormevan.client.details.holder.CommentAdapter;
import com.lormevan.client.orderdetails.p.MyOrderPresenter;
import com.lormevan.client.utils.GlideImageLoadUtils;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.utils.UserData;
import com.lormevan.client.widget.rounded.RoundedImageView;

import java.util.List;

import per.goweii.anylayer.AnyLayer;

public class PingJia extends BaseMyOrder {
    /**
     * Labels are indexed by star count minus one, so 1 star maps to index 0 and 5 stars to index
     * 4.
     */
    private   String[] satis={ "非常不满意" ,"不满意" ,"一般","满意","非常满意"};
    public PingJia(OrderdetailBean mData, FragmentActivity activity){
        this.mData = mData;
        this.activity=activity;

    }

    @Override
    public void initBottomView(LinearLayout tItemOrderBottomLayout,LinearLayout tItemEvaluateBottomLayout) {
        tItemEvaluateBottomLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initShowView(LinearLayout tItemShowLayout,MyOrderPresenter mPresenter) {
        tItemShowLayout.removeAllViews();
        if(mData.getIs_enter().equals("1")) {
            tItemShowLayout.addView(new OrderItem5(activity,mData));
        }
        tItemShowLayout.addView(new OrderItem1(activity,mData,mPresenter));
        tItemShowLayout.addView(new OrderItem2(activity,mData));
        tItemShowLayout.addView(new OrderItem3(activity,mData));
    }


    @Override
    public int getTitleImage() {
        if (!TextUtils.isEmpty(mData.getName())) {
            return R.mipmap.ic_order_image2;
        } else {
            return R.mipmap.order_type5;
        }
    }

    @Override
    public String getHintContent() {
        // Status 40 gets the first-rating hint. Status 50, the only other status that getInstance
        // routes to this class, gets the follow-up hint.
        if (mData.getOrd_IntStatus()==40) {
            return "1.感谢您对安居通的信任，请您及时对本次服务做出评价，您的5星好评是我们不懈追求的动力哦。\n2.详情咨询请拨打安居通全国热线电话：400 123 4567";
        }else {
            return "1.感谢您的再次评价与留言哦，您的宝贵建议是我们持续改进的动力哦。\n2.详情咨询请拨打安居通全国热线电话：400 123 4567";
        }
    }

    @Override
    public String getButtonText() {
        // An empty comment content list means no comment exists yet, which picks the first-rating
        // label; otherwise the re-rating label is used.
        return  mData.getComment().content.size()==0?"评价师傅":"再次评价";
    }



    @Override
    public void setButtonOnClick(MyOrderPresenter mPresenter) {
        List<CommentLable> tagList=mPresenter.getTagList();
        // With an empty tag list no dialog opens, so the click does nothing.
        if (tagList.size()>0) {
            AnyLayer.dialog(activity)
                    .contentView(R.layout.dialog_comment)
                    .backgroundDimDefault()
                    .gravity(Gravity.TOP)
                    .bindData(layer -> {
                        RoundedImageView  im_avatar =layer.getView(R.id.im_avatar);
                        TextView  tv_nameplate =layer.getView(R.id.tv_nameplate);
                        TextView  tv_satisfa =layer.getView(R.id.tv_satisfa);
                        RatingBar ratingBar=layer.getView(R.id.ratingBar);
                        LinearLayout layout =layer.getView(R.id.layout);
                        RecyclerView recyclerView_options= layer.getView(R.id.recyclerView_options);
                        TextView btn_submit = layer.getView(R.id.btn_submit);
                        EditText et_comment = layer.getView(R.id.et_comment);
                        // The rating area is shown only for a first rating at status 40 and is
                        // hidden for follow-up comments.
                        layout.setVisibility(mData.getOrd_IntStatus()==40?View.VISIBLE:View.GONE);
                        GlideImageLoadUtils.displayImageNo(activity, UserData.getInstance().getImageUrl(mData.getService_data().getServicepic()), im_avatar);
                        tv_nameplate.setText(mData.getService_data().getRealname());
                        // Sets the label from the bar's starting rating; for example, a starting
                        // value of 3.0 shows satis[2].
                        tv_satisfa.setText(satis[(int)ratingBar.getRating()-1]);
                        CommentAdapter commentAdapter = new CommentAdapter(tagList);
                        recyclerView_options.setLayoutManager(new GridLayoutManager(activity,3));
                        recyclerView_options.setAdapter(commentAdapter);
                        commentAdapter.setOnItemClickListener((adapter, view1, position) -> {
                            // Flips the tapped tag's check flag between "1" and "0" in the shared
                            // list, which the submit handler reads later.
                            tagList.get(position).setIscheck(tagList.get(position).isCheck()?"0":"1");
                            commentAdapter.notifyDataSetChanged();
                        });

                        ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> {
                            tv_satisfa.setText(satis[(int)rating-1]);

                        });


                        btn_submit.setOnClickListener(v -> {
                            String content = et_comment.getText().toString().trim();
                            if (mData.getOrd_IntStatus()==40) {
                                String label="";//标签
                                for (CommentLable commentLable : tagList
                                ) {
                                    if (commentLable.isCheck()) {
                                        // Checked tag values are joined with a trailing comma, so
                                        // checked tags A and C give "A,C,".
                                        label += commentLable.getValue()+",";
                                    }
                                }
                                if (TextUtils.isEmpty(content)) {
                                    // A first rating is sent even with empty text, and a
                                    // placeholder sentence takes the text's place.
                                    content="您没有填写评价内容";
                                }
                                // Type "0" marks a first rating. Stars are cast to an int string,
                                // so 4.5 becomes "4".
                                mPresenter.submitComment(mData.getOrder_id(), "0", (int) ratingBar.getRating()+"", label, content);
                            }
                            else {
                                // A follow-up comment needs text; the early return keeps the
                                // dialog open when the text is empty.
                                if (TextUtils.isEmpty(content)) {
                                    ToastUtil.show("您没有填写评价内容");
                                    return;
                                }
                                mPresenter.submitComment(mData.getOrder_id(), "1", content);
                            }

                            layer.dismiss();
                        });
                    }).show();
        }
    }

    @Override
    public boolean isShowHint() {
        return false;
    }
}
