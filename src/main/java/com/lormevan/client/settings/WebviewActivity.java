/*
 * Shows a web page, by default a map position page, and hands a picked location back to whichever
 * screen started it. initEventAndData reads optional "url" and "title" extras, tunes the WebView
 * settings and installs a client that filters every navigation. Links off the map host keep
 * loading in the same view. A map-host link whose decoded query has a "latng" value with a comma
 * is turned into a result intent carrying the address, coordinates, city and name, and the
 * activity then finishes.
 */
package com.lormevan.client.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lormevan.client.R;
import com.lormevan.client.base.SimpleActivity;
import com.lormevan.client.utils.MethodUtil;
import com.lormevan.client.utils.StatusBarUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class WebviewActivity extends SimpleActivity {

    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.title)
    TextView mtitle;
    @BindView(R.id.back)
    ImageView back;

    /**
     * Used only when the intent carries no non-empty "url" extra.
     */
    String mUrl = "http://api.mapservice.example/api/map/getposition";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setTranslucentForImageView(mContext, null);
        // Keeps the soft keyboard closed when the page opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if(getIntent()!=null){
            String url = getIntent().getStringExtra("url");
            if(!MethodUtil.isEmpty(url)){
                mUrl=url;
            }
        }
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)){
            mtitle.setText(title);
        }


        WebSettings mWebViewSettings = mWebView.getSettings();

        mWebViewSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        mWebViewSettings.setSupportMultipleWindows(true);
        mWebViewSettings.setJavaScriptEnabled(true);
        mWebViewSettings.setSavePassword(false);
        mWebViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Raises the minimum font size 8 points above the WebView's default minimum.
        mWebViewSettings.setMinimumFontSize(mWebViewSettings.getMinimumFontSize() + 8);

        mWebViewSettings.setAllowFileAccess(false);//禁止访问文件
        mWebViewSettings.setTextSize(WebSettings.TextSize.NORMAL);

        mWebView.setVerticalScrollbarOverlay(true);
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Navigation to any other host stays inside this WebView rather than going to an
                // outside browser.
                if(!url.startsWith("http://api.mapservice.example/")){
                    view.loadUrl(url);
                }else{
                    Uri uri = null;
                    try {
                        // The whole URL is decoded before parsing, so an encoded comma such as
                        // latng=30.1%2C120.2 arrives as "30.1,120.2" and passes the comma check
                        // below.
                        uri = Uri.parse(URLDecoder.decode(url, "UTF-8"));
                        String latng = uri.getQueryParameter("latng");
                        String city = uri.getQueryParameter("city");
                        String name = uri.getQueryParameter("name");
                        // a page of the map host that carries no picked point stays in the view
                        if (latng == null || !latng.contains(",")) {
                            view.loadUrl(url);
                            return true;
                        }
                        String[] split = latng.split(",");
                        String latitude = split[0];
                        String longitude = split[1];

                        String add = uri.getQueryParameter("addr");
                        // Each extra is the raw query parameter; a parameter missing from the URL
                        // is stored as null.
                        Intent mIntent=new Intent();
                        mIntent.putExtra("add", add);
                        mIntent.putExtra("latng", latng);
                        mIntent.putExtra("city", city);
                        mIntent.putExtra("name", name);
                        // 设置结果，并进行传送
                        setResult(Activity.RESULT_OK, mIntent);

                        // Closing here delivers RESULT_OK and the extras to the caller.
                        finish();
                    } catch (UnsupportedEncodingException e) {
                        // On a decode failure no result is set and the page stays open.
                        e.printStackTrace();
                    }

                }
                // Returning true marks every navigation as handled here; the loadUrl calls above
                // are what load the page.
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view,title);

            }
        });
        // The first page loads only after the client is installed, so links followed from it pass
        // through the filter above.
        mWebView.loadUrl(mUrl);
    }

}
