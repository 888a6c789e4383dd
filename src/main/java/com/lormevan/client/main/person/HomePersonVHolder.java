/*
 * Binds one OfficialInfoBean to a home list row showing a cover image, the author avatar, the
 * title and a comment count. The cover field is a JSON string that Gson turns into a list of
 * CoverUrlBean, and only the first entry's URL is shown; an empty field or an empty list passes an
 * empty URL to the image helper instead.
 */
package com.lormevan.client.main.person;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lormevan.client.R;
import com.lormevan.client.bean.CoverUrlBean;
import com.lormevan.client.bean.OfficialInfoBean;
import com.lormevan.client.utils.GlideImageLoadUtils;
import com.lormevan.client.widget.CircleImageView;
import com.lormevan.client.widget.easyadapter.adapter.BaseViewHolder;
import com.lormevan.client.widget.rounded.RoundedImageView;

import java.util.List;

public class HomePersonVHolder extends BaseViewHolder<OfficialInfoBean> {


    private RoundedImageView rivImage;
    private CircleImageView civAvatar;
    private TextView tvTitle;
    private TextView tvCommentNum;

    public HomePersonVHolder(ViewGroup parent) {
        super(parent, R.layout.item_home_person);
        tvTitle = $(R.id.tv_title);
        civAvatar = $(R.id.civ_avatar);
        tvCommentNum = $(R.id.tv_comment_num);
        rivImage = $(R.id.riv_image);
    }

    @Override
    public void setData(OfficialInfoBean data) {


        if (!TextUtils.isEmpty(data.getCoverurl())) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass carries the full List<CoverUrlBean> type to Gson,
            // which a plain List class could not.
            List<CoverUrlBean> mCoverUrlBean = gson.fromJson(
                    data.getCoverurl(), new TypeToken<List<CoverUrlBean>>() {
                    }.getType());
            if (mCoverUrlBean != null && !mCoverUrlBean.isEmpty()) {
                GlideImageLoadUtils.displayRoundImage(getContext(), mCoverUrlBean.get(0).getUrl(), rivImage);
            } else {
                GlideImageLoadUtils.displayRoundImage(getContext(), "", rivImage);
            }

        } else {
            GlideImageLoadUtils.displayRoundImage(getContext(), "", rivImage);
        }

        GlideImageLoadUtils.displayAvatar(getContext(), data.getUserAvatar(), civAvatar);

        tvTitle.setText(data.getTitle());
        // Appending "" makes a String, so setText never reads the count as a string resource id.
        tvCommentNum.setText(data.getCmenum() + "");
    }
}
