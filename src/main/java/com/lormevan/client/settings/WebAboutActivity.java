/*
 * Sets the status bar colour and moves the title bar below it. It then picks the address from the
 * intent or, failing that, from the saved preferences, and closes with a toast if both are empty.
 * A title passed in the intent always wins; the page's own title fills the bar only when none was
 * passed. Links load in the same WebView, so they build up its history, which the back button and
 * the left title button walk before closing.
 */
package com.lormevan.client.settings;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormevan.client.R;
import com.lormevan.client.base.SimpleActivity;
import com.lormevan.client.utils.PreferencesUtils;
import com.lormevan.client.utils.StatusBarUtil;
import com.lormevan.client.utils.ToastUtil;

/**
 * Web page with a title bar (agreements and other about pages). Extras: "url" (without it, the
 * privacy page saved under "weburl" at login) and "title" (without it, the page's own title).
 * Links open in the page; back goes back through them before closing.
 */
public class WebAboutActivity extends SimpleActivity {

    @BindView(com.luck.picture.lib.R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.web_view)
    WebView mWebView;

    private TextView mTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_about;
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setDarkMode(this);
        // An alpha of 0 shows the colour unchanged; setColor also lays the content out behind the
        // status bar.
        StatusBarUtil.setColor(this, Color.parseColor("#175CA9"), 0);
        // Needed after setColor: without it the title bar would sit under the status bar.
        StatusBarUtil.offsetView(this, rlTitle);
        mTitle = findViewById(R.id.title);

        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            // This is the same private file PreferencesUtils writes. The "" default sends a
            // missing key into the empty check below.
            url = getSharedPreferences(PreferencesUtils.PREFERENCE_NAME, Context.MODE_PRIVATE).getString("weburl", "");
        }
        if (TextUtils.isEmpty(url)) {
            // With no address the screen closes at once. The return keeps the WebView from being
            // set up.
            ToastUtil.show("页面地址为空");
            finish();
            return;
        }
        // Kept final so the chrome client below can see whether a title was passed in.
        final String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        }

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView,
                // so canGoBack works for it.
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // A page title is ignored whenever the intent supplied one.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                    mTitle.setText(pageTitle);
                }
            }
        });
        mWebView.loadUrl(url);
    }

    @OnClick(com.luck.picture.lib.R.id.btn_left)
    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first, and closes the screen only when there is
        // none.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
