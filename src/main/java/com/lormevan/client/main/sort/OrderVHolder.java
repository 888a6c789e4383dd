/*
 * Fills one card of the order list from an OrderListBean. The card shows a status label, an
 * optional worker block, an order number that can be copied, contact and address lines, and up to
 * three category rows and three photos. Each optional part is first hidden or cleared and then
 * shown only when the data calls for it, because recycled cards would otherwise keep the previous
 * order's content. The two click listeners are replaced on every bind so they read the order now
 * shown. A tap on the phone icon posts a CallEvent to RxBus and dials nothing itself.
 */
package com.lormevan.client.main.sort;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lormevan.client.R;
import com.lormevan.client.bean.CallEvent;
import com.lormevan.client.bean.OrderBean;
import com.lormevan.client.utils.GlideImageLoadUtils;
import com.lormevan.client.utils.MethodUtil;
import com.lormevan.client.utils.RxBus;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.utils.UserData;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;
import com.lormevan.client.widget.rounded.RoundedImageView;

import java.util.List;

/**
 * View references are looked up once in the constructor and reused for every order the recycled
 * card shows.
 */
public class OrderVHolder extends BaseViewHolder<OrderBean.OrderListBean> {
    private TextView tv_type, tv_des;
    private LinearLayout rl_category, ll_img;
    private TextView tv_addres, tv_name, tv_major;
    private RoundedImageView riv_user_img, riv_user_img2;
    private RelativeLayout rl_type2, rl_down;
    private TextView tv_user_name, tv_user_phone;
    private RatingBar rgb_ping;
    private ImageView iv_phone;
    private TextView tvorder, tv_copy;

    private LinearLayout ll_item1, ll_item2, ll_item3;
    private TextView tv_item1, tv_item2, tv_item3;
    private ImageView im_item1, im_item2, im_item3;
    private RoundedImageView iv_img1, iv_img2, iv_img3, iv_img4;
    private ImageView iv_type;

    /**
     * Inflates item_order_list into the parent and caches each child view by id; the $ lookups
     * must follow the super call, which is what inflates the layout.
     */
    public OrderVHolder(ViewGroup itemView) {
        super(itemView, R.layout.item_order_list);
        tv_type = $(R.id.tv_type);
        tv_des = $(R.id.tv_des);
        rl_category = $(R.id.rl_category);
        ll_img = $(R.id.ll_img);
        tv_addres = $(R.id.tv_addres);
        tv_name = $(R.id.tv_name);
        tv_major = $(R.id.tv_major);
        riv_user_img = $(R.id.riv_user_img);
        riv_user_img2 = $(R.id.riv_user_img2);
        rl_type2 = $(R.id.rl_type2);
        tv_user_name = $(R.id.tv_user_name);
        tv_user_phone = $(R.id.tv_user_phone);
        rgb_ping = $(R.id.rgb_ping);
        iv_phone = $(R.id.iv_phone);
        tvorder = $(R.id.tv_order);
        tv_copy = $(R.id.tv_copy);

        ll_item1 = $(R.id.ll_item1);
        ll_item2 = $(R.id.ll_item2);
        ll_item3 = $(R.id.ll_item3);
        tv_item1 = $(R.id.tv_item1);
        tv_item2 = $(R.id.tv_item2);
        tv_item3 = $(R.id.tv_item3);
        im_item1 = $(R.id.im_item1);
        im_item2 = $(R.id.im_item2);
        im_item3 = $(R.id.im_item3);
        iv_img1 = $(R.id.iv_img1);
        iv_img2 = $(R.id.iv_img2);
        iv_img3 = $(R.id.iv_img3);
        iv_img4 = $(R.id.iv_img4);
        iv_type = $(R.id.iv_type);
    }

    /**
     * Runs on each bind, so every view it touches must be set for this order and not left from the
     * previous one.
     */
    @Override
    public void setData(final OrderBean.OrderListBean data) {
        // Cleared first so an ord_status matching none of the branches below does not keep the
        // recycled card's old label or worker block.
        tv_type.setText("");
        rl_type2.setVisibility(View.GONE);
        if (data.getOrd_status().equals("0")) {
            tv_type.setText("报单成功");
            rl_type2.setVisibility(View.GONE);
        } else if (data.getOrd_status().equals("21")) {
            tv_type.setText("确认报价");
            rl_type2.setVisibility(View.GONE);
        } else if (data.getOrd_status().equals("30")) {
            // Worker block is shown only for statuses 30, 40 and 50; an unmatched status hides it.
            rl_type2.setVisibility(View.VISIBLE);
            tv_type.setText("验收付款");
        } else if (data.getOrd_status().equals("40")) {
            tv_type.setText("评价师傅");
            rl_type2.setVisibility(View.VISIBLE);
        } else if (data.getOrd_status().equals("50")) {
            tv_type.setText("再次评价");
            rl_type2.setVisibility(View.VISIBLE);
        } else if (data.getOrd_status().equals("22")) {
            tv_type.setText("分配师傅");
            rl_type2.setVisibility(View.GONE);
        } else if (data.getOrd_status().equals("23")) {
            tv_type.setText("师傅抢单");
            rl_type2.setVisibility(View.GONE);
        } else if (data.getOrd_status().equals("25")) {
            tv_type.setText("师傅做单");
            rl_type2.setVisibility(View.GONE);
        }
        // groupid is a numeric string; any value above zero shows the type badge, and zero or a
        // negative value hides it.
        if (Integer.valueOf(data.getGroupid()) > 0) {
            iv_type.setVisibility(View.VISIBLE);
        } else {
            iv_type.setVisibility(View.GONE);
        }
        // This runs after the status branches, so a worker with an empty picture path hides the
        // worker block even for statuses 30, 40 and 50.
        if (data.getService_user().getServicepic().equals("")) {
            rl_type2.setVisibility(View.GONE);
        }
        tvorder.setText("订单号：" + data.getOrder_sn());
        // The worker's avatar, name, number and rating are filled even when the block is hidden,
        // so showing it later needs only a visibility change.
        GlideImageLoadUtils.displayImageNo(getContext(), UserData.getInstance().getImageUrl(data.getService_user().getServicepic()), riv_user_img2);
        tv_name.setText(data.getService_user().getRealname());
        tv_major.setText("工号：" + data.getService_user().getIndustry());
        rgb_ping.setRating(data.getService_user().getStar());
        // Copies the raw order number without the label prefix shown in tvorder, then confirms
        // with a toast.
        tv_copy.setOnClickListener(view -> {
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("text", data.getOrder_sn());
            cm.setPrimaryClip(mClipData);
            ToastUtil.show("复制成功！");
        });
        // An empty or null description removes the line from layout rather than leaving a blank
        // row.
        tv_des.setVisibility(TextUtils.isEmpty(data.getDesc()) ? View.GONE : View.VISIBLE);
        tv_des.setText(data.getDesc());
        tv_user_name.setText(data.getAddress().getName());
        // The empty string is appended so the mobile value becomes text whatever its type.
        tv_user_phone.setText(data.getAddress().getMobile() + "");
        // Address and remark are joined on two lines; an empty remark still leaves a trailing
        // newline.
        tv_addres.setText(data.getAddress().getAddress() + "\n" + data.getAddress().getRemark());
        // The fourth photo slot is never filled here and is hidden on every bind.
        iv_img4.setVisibility(View.GONE);

        // 类目json
        List<OrderBean.OrderListBean.CateJsonBean> cate_json = data.getCate_json();
        // All three category rows are hidden first, and the loop reopens one row per entry. Two
        // entries show rows 1 and 2, and row 3 stays hidden.
        ll_item1.setVisibility(View.GONE);
        ll_item2.setVisibility(View.GONE);
        ll_item3.setVisibility(View.GONE);
        rl_category.setVisibility(cate_json.size() > 0 ? View.VISIBLE : View.GONE);
        // The switch covers only indexes 0 to 2, so entries after the third are read but not
        // shown.
        for (int i = 0; i < cate_json.size(); i++) {
            OrderBean.OrderListBean.CateJsonBean bean = cate_json.get(i);
            switch (i) {
                case 0:
                    // Each row reads as parent name, a dash, then category name, with the category
                    // icon loaded into the row's image.
                    tv_item1.setText(bean.getParentCatname() + "-" + bean.getCatname());
                    ll_item1.setVisibility(View.VISIBLE);
                    GlideImageLoadUtils.displayImageNo(getContext(), UserData.getInstance().getImageUrl(bean.getIcon()), im_item1);
                    break;
                case 1:
                    ll_item2.setVisibility(View.VISIBLE);
                    tv_item2.setText(bean.getParentCatname() + "-" + bean.getCatname());
                    GlideImageLoadUtils.displayImageNo(getContext(), UserData.getInstance().getImageUrl(bean.getIcon()), im_item2);
                    break;
                case 2:
                    ll_item3.setVisibility(View.VISIBLE);
                    tv_item3.setText(bean.getParentCatname() + "-" + bean.getCatname());
                    GlideImageLoadUtils.displayImageNo(getContext(), UserData.getInstance().getImageUrl(bean.getIcon()), im_item3);
                    break;
            }
        }
        // 图片json
        List<OrderBean.OrderListBean.ImagesJsonBean> images_json = data.getImages_json();
        // The container is shown whenever the list has entries, and each photo slot is hidden
        // until the loop fills it. Five photos show slots 1 to 3 only.
        ll_img.setVisibility(images_json.size() > 0 ? View.VISIBLE : View.GONE);
        iv_img1.setVisibility(View.GONE);
        iv_img2.setVisibility(View.GONE);
        iv_img3.setVisibility(View.GONE);
        if (!MethodUtil.isEmpty(images_json)) { // 判断图片集合是否为空
            for (int i = 0; i < images_json.size(); i++) {
                OrderBean.OrderListBean.ImagesJsonBean bean = images_json.get(i);
                switch (i) {
                    case 0:
                        GlideImageLoadUtils.displayImageNo(getContext(), UserData.getInstance().getImageUrl(bean.getUrl()), iv_img1);
                        iv_img1.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        iv_img2.setVisibility(View.VISIBLE);
                        GlideImageLoadUtils.displayImageNo(getContext(), UserData.getInstance().getImageUrl(bean.getUrl()), iv_img2);
                        break;
                    case 2:
                        iv_img3.setVisibility(View.VISIBLE);
                        GlideImageLoadUtils.displayImageNo(getContext(), UserData.getInstance().getImageUrl(bean.getUrl()), iv_img3);
                        break;
                }
            }
        }

        // Sends the order id on the shared RxBus; whatever subscribes there decides what a call
        // means, and the holder only posts.
        iv_phone.setOnClickListener(view -> {
            CallEvent callEvent = new CallEvent("", data.getOrder_id());
            RxBus.getDefault().post(callEvent);
        });
    }
}
