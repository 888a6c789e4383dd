/*
 * Shows a swipeable series of guide images, one ImageView per entry in image, stretched with
 * FIT_XY, inside a ViewPager whose inner adapter adds and removes those same prebuilt views. Only
 * the last image is clickable: a tap stores LaunchActivity.GUIDE_KEY as true, opens LoginActivity
 * and finishes, so later launches without a login skip the guide.
 */
package com.lormevan.client.launch;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lormevan.client.R;
import com.lormevan.client.base.SimpleActivity;
import com.lormevan.client.login.login.LoginActivity;
import com.lormevan.client.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends SimpleActivity {

    @BindView(R.id.viewpager) ViewPager mViewPager;
    // 引导图片资源
    private int[] image = {R.mipmap.guide01, R.mipmap.guide02, R.mipmap.guide03};
    // 滑动的图片集合
    private ArrayList<View> mViews = new ArrayList<>();

    @Override
    protected void initEventAndData() {
        // 初始化引导图片列表
        for (int i = 0; i < image.length; i++) {
            ImageView iv = new ImageView(this);
            iv.setImageResource(image[i]);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            // Only the last page, index image.length - 1 (2 for three images), gets the click
            // handler; the earlier pages can only be swiped.
            if (i == image.length - 1) {
                iv.setOnClickListener(v -> {
                    // 标记引导页已经显示过了
                    PreferencesUtils.putBoolean(GuideActivity.this, LaunchActivity.GUIDE_KEY, true);
                    // 跳转
                    startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                    // Finishing removes the guide from the back stack, so Back from the login
                    // screen does not return here.
                    finish();
                });
            }
            mViews.add(iv);
        }
        // 数据适配器
        GuildPagerAdapter adapter = new GuildPagerAdapter(mViews);
        mViewPager.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    public class GuildPagerAdapter extends PagerAdapter {
        List<View> list;

        /**
         * 构造器
         *
         * @param list
         */
        public GuildPagerAdapter(List<View> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages are the prebuilt views themselves: the same object is added here, returned as
            // the page key, removed in destroyItem and matched by identity in isViewFromObject.
            container.addView(list.get(position));
            return list.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(list.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
