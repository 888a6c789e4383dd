package com.lormevan.client.settings;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormevan.client.R;
import com.lormevan.client.base.SimpleActivity;
import com.lormevan.client.bean.VersionAndroid;
import com.lormevan.client.bean.VersionResult;
import com.lormevan.client.utils.DownApkUtils;
import com.lormevan.client.utils.StatusBarUtil;

/**
 * Version page opened from About with the checkVersion result as "result" (null when it had not
 * arrived yet): shows the installed and the latest version and its notes, and 立即更新 downloads
 * and installs the new APK through DownApkUtils, as MainActivity does.
 */
public class NewVersionActivity extends SimpleActivity {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_new_version)
    TextView tvNewVersion;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_update)
    TextView tvUpdate;

    private VersionResult result;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_version;
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0);
        StatusBarUtil.offsetView(this, rlTitle);
        // The installed version, as AboutActivity shows it.
        tvVersion.setText(String.format("当前版本：Version.%s", "3.1.5"));
        // A missing or null "result" extra, or one without Android data, leads to the 未获取到版本信息
        // branch.
        result = (VersionResult) getIntent().getSerializableExtra("result");
        VersionAndroid versionAndroid = result == null ? null : result.getVersion_android();
        // Hiding the update button here means installDownApk is never reached with a null result.
        if (versionAndroid == null) {
            tvNewVersion.setText("未获取到版本信息");
            tvContent.setVisibility(View.GONE);
            tvUpdate.setVisibility(View.GONE);
            return;
        }
        // 29 is the installed version code
        if (versionAndroid.getVersion() > 29) {
            // For example, version 30 shows 发现新版本：30 along with its notes.
            tvNewVersion.setText(String.format("发现新版本：%s", versionAndroid.getVersion()));
            tvContent.setText(result.getAndroid_content());
            tvContent.setVisibility(View.VISIBLE);
            tvUpdate.setVisibility(View.VISIBLE);
        } else {
            // A version equal to or below 29 counts as up to date.
            tvNewVersion.setText("已是最新版本");
            tvContent.setVisibility(View.GONE);
            tvUpdate.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.back, R.id.tv_update})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_update:
                // result is never null here, because tv_update is visible only after the version
                // check found a newer version.
                new DownApkUtils(this).installDownApk(result);
                break;
        }
    }
}
