/*
 * About screen that shows the app version, asks AboutUsPresenter for version data, and wires the
 * contact and document rows to system apps or a web view. initEventAndData styles the status bar,
 * writes a fixed version label and calls getVersion. The reply arrives in UpSucces, which fills
 * the email and phone rows, stores the result, and compares the server version with the installed
 * code to decide whether to flag an update. onClick reads that stored result, so the document rows
 * open only after a reply that carries Android version data.
 */
package com.lormevan.client.settings;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormevan.client.R;
import com.lormevan.client.base.BaseActivity;
import com.lormevan.client.bean.VersionAndroid;
import com.lormevan.client.bean.VersionResult;
import com.lormevan.client.settings.presenter.AboutUsPresenter;
import com.lormevan.client.settings.presenter.contract.AboutUsContract;
import com.lormevan.client.utils.StatusBarUtil;

public class AboutActivity extends BaseActivity<AboutUsPresenter> implements AboutUsContract.View {
    @BindView(R.id.rl_protocol)
    RelativeLayout rlProtocol;
    @BindView(R.id.rl_license)
    RelativeLayout rlLicense;
    @BindView(R.id.tv_new_version)
    TextView tvNewVersion;
    @BindView(R.id.rl_checkVersion)
    RelativeLayout rlCheckVersion;
    @BindView(R.id.call)
    TextView call;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_lable_new)
    TextView tvLableNew;
    @BindView(com.luck.picture.lib.R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Stays null until UpSucces receives a result with a non-null version_android; the link rows
     * do nothing until then, the version row passes it on.
     */
    private VersionResult results;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the activity component; initEventAndData calls
        // mPresenter.getVersion, so the presenter must be set by then.
        getActivityComponent().inject(AboutActivity.this);
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0);
        StatusBarUtil.offsetView(this, rlTitle);
        // The label shown is always the fixed text "Version.3.1.5"; it is not read from the
        // installed package.
        tvVersion.setText(String.format("Version.%s", "3.1.5"));
        mPresenter.getVersion();
    }

    @Override
    public void UpSucces(VersionResult results) {
        // Both null checks return before any field changes, so a reply without Android data leaves
        // results null and the document rows do nothing when tapped.
        if (results == null) {
            return;
        }
        VersionAndroid version_android = results.getVersion_android();
        if (version_android == null) {
            return;
        }
        email.setText(version_android.getEmail());
        call.setText(version_android.getTel());
        this.results = results;
        // 29 is the installed version code
        if (29 >= Integer.valueOf(version_android.getVersion())) {
            tvLableNew.setVisibility(View.GONE);
        } else {
            tvLableNew.setVisibility(View.VISIBLE);
            tvNewVersion.setText(String.valueOf(version_android.getVersion()));
            tvNewVersion.setTextColor(getResources().getColor(R.color.red));
        }

    }


    /**
     * Network errors are ignored here, so a failed request leaves the contact rows with their
     * layout text and results stays null.
     */
    @Override
    public void showNetworkError(int errCode, String errMsg) {

    }


    @OnClick({R.id.email, R.id.call, R.id.rl_protocol, R.id.rl_license, R.id.rl_checkVersion,R.id.rl_protocol1,R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.email:
                Intent data = new Intent(Intent.ACTION_SENDTO);
                // The address is whatever the email row shows right now, which is the layout's
                // default text until UpSucces runs. The subject and body extras are empty.
                data.setData(Uri.parse("mailto:" + email.getText().toString()));
                data.putExtra(Intent.EXTRA_SUBJECT, "");
                data.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(data);
                break;
            case R.id.call:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The number is read from the phone row's current text and only prefilled in the
                // dialer; no call is placed.
                intent.setData(Uri.parse("tel:" + call.getText().toString()));
                //开启系统拨号器
                startActivity(intent);
                break;
            case R.id.rl_protocol:
                // Each document row opens WebviewActivity with "url" and "title" extras, guarded
                // on results so a tap before the reply does nothing.
                if (results != null)
                    startActivity(new Intent(mContext, WebviewActivity.class).putExtra("url", results.getServiceAgreementUrl()).putExtra("title", "服务协议"));
                break;
            case R.id.rl_protocol1:
                if (results != null)
                    startActivity(new Intent(mContext, WebviewActivity.class).putExtra("url", results.getPrivacyAgreement()).putExtra("title", "隐私政策"));
                break;
            case R.id.rl_license:
                if (results != null)
                    startActivity(new Intent(mContext, WebviewActivity.class).putExtra("url", results.getPrivacyAgreement()).putExtra("title", "证照信息"));
                break;
            case R.id.rl_checkVersion:
                // There is no null check on this row: NewVersionActivity receives whatever results
                // holds, which is null if no usable reply has arrived.
                startActivity(new Intent(mContext, NewVersionActivity.class).putExtra("result", results));
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
