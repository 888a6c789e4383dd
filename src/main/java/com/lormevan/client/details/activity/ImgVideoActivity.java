/*
 * Opens one file from its server path, either as a picture or as a video. initEventAndData rejects
 * an empty path and turns the path into a full address. isVideo then picks a path: a VideoView
 * with controls, or Glide into the image view. onPause stops a playing video, and the close view
 * ends the screen.
 */
package com.lormevan.client.details.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormevan.client.R;
import com.lormevan.client.base.SimpleActivity;
import com.lormevan.client.utils.GlideUtils;
import com.lormevan.client.utils.ToastUtil;
import com.lormevan.client.utils.UserData;

import java.util.Locale;

/**
 * Full-screen viewer of one order picture or video; extra "url" is its server path, and a video
 * file extension makes it play as a video.
 */
public class ImgVideoActivity extends SimpleActivity {

    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.video_view)
    VideoView video_view;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img_video;
    }

    @Override
    protected void initEventAndData() {
        String url = getIntent().getStringExtra("url");
        // finish alone does not stop this method, so the return keeps the empty path from being
        // loaded.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show("文件地址无效");
            finish();
            return;
        }
        String fullUrl = UserData.getInstance().getImageUrl(url);
        // The check runs on the raw path rather than on fullUrl, so its extension decides between
        // video and picture.
        if (isVideo(url)) {
            iv_img.setVisibility(View.GONE);
            video_view.setVisibility(View.VISIBLE);
            MediaController controller = new MediaController(this);
            controller.setAnchorView(video_view);
            video_view.setMediaController(controller);
            // Returning true marks the error as handled, so VideoView shows this toast instead of
            // its own error dialog.
            video_view.setOnErrorListener((MediaPlayer mp, int what, int extra) -> {
                ToastUtil.show("视频无法播放");
                return true;
            });
            video_view.setVideoURI(Uri.parse(fullUrl));
            video_view.start();
        } else {
            GlideUtils.load(mContext, fullUrl, iv_img);
        }
    }

    /**
     * Lower-cases the path with Locale.US so the result does not depend on the device language,
     * and drops any query string before testing the extension. For example, "clips/A.MP4?s=1"
     * becomes "clips/a.mp4" and matches, while "a.mp4.jpg" does not.
     */
    private static boolean isVideo(String url) {
        String path = url.toLowerCase(Locale.US);
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.matches(".*\\.(mp4|3gp|mov|avi|mkv|webm)$");
    }

    @OnClick(R.id.close)
    void click(View view) {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check lets this run even when the views are not bound. Only a playing video is
        // paused, so a picture is left as it is.
        if (video_view != null && video_view.isPlaying()) {
            video_view.pause();
        }
    }
}
