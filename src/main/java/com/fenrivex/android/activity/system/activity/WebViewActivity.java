/*
 * Opens the URL passed in the "url" Intent extra in an XWebView. It shows the base class's loading
 * dialog when a page starts and hides it when the page finishes or fails.
 */
package com.fenrivex.android.activity.system.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.fenrivex.android.R;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.widget.webview.XWebView;

/**
 * 网页：打开系统消息的链接
 */
public class WebViewActivity extends BaseActivity {

    private XWebView mWebView;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web_view);
    }

    @Override
    public void initView() {
        mWebView = (XWebView) findViewById(R.id.webView);
        // BaseActivity calls initView before setListener, so loading starts before the page
        // listener is attached.
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void setListener() {
        mWebView.setOnPageLoadListener(new XWebView.OnPageLoadListener() {
            @Override
            public void onPageStarted(WebView webView, String url) {
                showLoadingDialog();
            }

            @Override
            public void onPageLoad(WebView webView, int progress) {
            }

            @Override
            public void onPageFinished(WebView webView) {
                dismissLoadingDialog();
            }

            @Override
            public void onReceivedError(WebView webView) {
                // Also dismissing on error keeps a failed page from leaving the dialog on screen.
                dismissLoadingDialog();
            }
        });
    }
}
