/*
 * Collects a feedback text and a few pictures, uploads each picture as soon as it is picked, and
 * sends the text once every upload has answered. mLocal and mImages are parallel lists by index,
 * and mPending counts uploads still running. The presenter reports back through UpSucces,
 * showNetworkError and SenSucces; the first two may come off the main thread. Submitting and
 * removing thumbnails are both blocked while mPending is above zero, so the indexes handed to
 * uploads stay valid.
 */
package com.lormevan.client.settings;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.lormevan.client.R;
import com.lormevan.client.base.BaseActivity;
import com.lormevan.client.bean.UploadItem;
import com.lormevan.client.main.guarantee.adapter.UploadImgAdapter;
import com.lormevan.client.settings.presenter.FeedbackPresenter;
import com.lormevan.client.settings.presenter.contract.FeedbackContract;
import com.lormevan.client.utils.DisplayUtils;
import com.lormevan.client.utils.GlideUtils;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Feedback: a text and up to MAX_IMAGES pictures. Each picked picture is uploaded at once through
 * the presenter; 提交 sends the text with the uploaded paths joined by ",".
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.View {

    /**
     * Ties onActivityResult back to the picker started from tv_add_img.
     */
    private static final int REQUEST_PICK_IMAGE = 1032;
    private static final int MAX_IMAGES = 4;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.ll_images)
    LinearLayout llImages;
    @BindView(R.id.tv_add_img)
    TextView tvAddImg;

    /**
     * Local files of the picked pictures, shown as thumbnails.
     */
    private final List<String> mLocal = new ArrayList<>();
    /**
     * Server paths, by the same index as mLocal; null while that picture is still uploading.
     */
    private final List<String> mImages = new ArrayList<>();
    /**
     * Uploads started and not yet answered. Submit and thumbnail removal wait for it to reach 0.
     */
    private int mPending;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0);
        StatusBarUtil.offsetView(this, rlTitle);
    }

    @OnClick({R.id.back, R.id.tv_add_img, R.id.tv_submit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_add_img:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // With multiple selection the result may come back as ClipData instead of one data
                // URI; onActivityResult handles both.
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                try {
                    startActivityForResult(intent, REQUEST_PICK_IMAGE);
                } catch (ActivityNotFoundException e) {
                    ToastUtil.show("没有可用的相册");
                }
                break;
            case R.id.tv_submit:
                String content = edContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show("请输入反馈内容");
                    return;
                }
                // At mPending 0, uploadDone has already dropped failed null entries, so the join
                // sees only paths. For example, paths a and b give "a,b", and no pictures give "".
                if (mPending > 0) {
                    ToastUtil.show("图片上传中，请稍候");
                    return;
                }
                showProgressDialog();
                mPresenter.submit(content, TextUtils.join(",", mImages));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        // Several picks arrive in ClipData, a single pick in getData.
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            // The cap counts pictures already shown. With 3 shown and 2 picked, the first is added
            // and the second brings the toast.
            if (mLocal.size() >= MAX_IMAGES) {
                ToastUtil.show("最多上传" + MAX_IMAGES + "张图片");
                break;
            }
            LocalMedia media = UploadImgAdapter.copyPicked(this, uri);
            if (media == null) {
                ToastUtil.show("读取图片失败");
                continue;
            }
            // The picture's slot in both lists; UpSucces later gets an index and writes the path
            // into that slot of mImages.
            int index = mLocal.size();
            mLocal.add(media.getPath());
            // A null placeholder keeps mImages aligned with mLocal until the path arrives.
            mImages.add(null);
            mPending++;
            mPresenter.upload(media, index);
        }
        showImages();
    }

    /**
     * Rebuilds the thumbnails in front of the add button; tapping one (once no upload is running)
     * removes it.
     */
    private void showImages() {
        // Removes every child but the last, which must stay the add button, so the thumbnails are
        // rebuilt in front of it.
        llImages.removeViews(0, llImages.getChildCount() - 1);
        int size = DisplayUtils.dip2px(mContext, 72);
        int margin = DisplayUtils.dip2px(mContext, 8);
        for (int i = 0; i < mLocal.size(); i++) {
            final int index = i;
            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = margin;
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setContentDescription("图片" + (i + 1));
            GlideUtils.load(mContext, mLocal.get(i), imageView);
            imageView.setOnClickListener(v -> {
                // Removal waits for uploads because shifting the lists would move the slots that
                // pending UpSucces calls write to.
                if (mPending > 0) {
                    return;
                }
                mLocal.remove(index);
                mImages.remove(index);
                showImages();
            });
            // Inserting at i keeps the thumbnails in pick order ahead of the add button.
            llImages.addView(imageView, i);
        }
        tvAddImg.setVisibility(mLocal.size() >= MAX_IMAGES ? View.GONE : View.VISIBLE);
    }

    /**
     * Comes on the upload thread.
     */
    @Override
    public void UpSucces(UploadItem item, int index) {
        // The list change and the count change both run on the main thread, where the views and
        // the other handlers work.
        runOnUiThread(() -> {
            mImages.set(index, item.getPath());
            uploadDone();
        });
    }

    /**
     * An upload failure (code 404) comes on the upload thread, without saying which picture
     * failed: once no upload is running, the pictures that got no path are dropped.
     */
    @Override
    public void showNetworkError(int code, String msg) {
        runOnUiThread(() -> {
            ToastUtil.show(msg);
            // A 404 while uploads are running counts as one finished upload. Any other error, or a
            // 404 with none pending, only closes the progress dialog.
            if (code == 404 && mPending > 0) {
                uploadDone();
            } else {
                dismissProgressDialog();
            }
        });
    }

    private void uploadDone() {
        // Dialog dismissal and cleanup wait for the last upload to answer.
        mPending--;
        if (mPending > 0) {
            return;
        }
        dismissProgressDialog();
        // Walks backwards so a removal does not shift entries still to be checked. For example,
        // with mImages [a, null, b], the middle picture is dropped from both lists.
        for (int i = mImages.size() - 1; i >= 0; i--) {
            if (mImages.get(i) == null) {
                mImages.remove(i);
                mLocal.remove(i);
            }
        }
        // Skips rebuilding the views once the activity is closing.
        if (!isFinishing() && !isDestroyed()) {
            showImages();
        }
    }

    @Override
    public void SenSucces(String msg) {
        // Closes the screen after the server accepts the feedback.
        dismissProgressDialog();
        ToastUtil.show(msg);
        finish();
    }
}
