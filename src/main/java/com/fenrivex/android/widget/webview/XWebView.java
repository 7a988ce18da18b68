/*
 * Configures a WebView subclass with fixed settings when it is built and forwards page events to
 * one optional OnPageLoadListener. Each constructor calls initWebView unless the view is being
 * drawn by a layout editor. initWebView installs the inner WebViewClient and WebChromeClient
 * subclasses, which read the listener field at callback time, so the listener can be set before or
 * after a load starts. On pre-KitKat devices image loading is held back and switched on in
 * onPageFinished. Long presses are consumed, and destroy removes child views before the platform
 * teardown.
 */
package com.fenrivex.android.widget.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class XWebView extends WebView {

    public XWebView(Context context) {
        super(context);
        // isInEditMode is true inside layout design tools, so the preview draws the view without
        // applying settings or clients.
        if(!this.isInEditMode()){
            this.initWebView();
        }
    }

    public XWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(!this.isInEditMode()){
            this.initWebView();
        }
    }

    public XWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(!this.isInEditMode()){
            this.initWebView();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        super.getSettings().setDomStorageEnabled(true);
        super.getSettings().setJavaScriptEnabled(true);
        super.getSettings().setUseWideViewPort(true);
        super.getSettings().setLoadWithOverviewMode(true);
        super.getSettings().setSupportZoom(false);
        // Every load goes to the network instead of the HTTP cache.
        super.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        super.getSettings().setAllowFileAccess(true);
        super.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        super.getSettings().setDefaultTextEncodingName("utf-8");
        super.setWebViewClient(new WebViewClient());
        super.setWebChromeClient(new WebChromeClient());
        super.setOnLongClickListener(onLongClickListener);
        // Mixed content modes exist only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // On older versions images stay off until WebViewClient.onPageFinished turns the setting
        // back on.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            super.getSettings().setLoadsImagesAutomatically(true);
        } else {
            super.getSettings().setLoadsImagesAutomatically(false);
        }
        // This overrides the earlier setAllowFileAccess(true), and the last call is the one in
        // effect, so file access ends up disabled.
        super.getSettings().setAllowFileAccess(false);
        // These two flags exist only from API 16.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            super.getSettings().setAllowFileAccessFromFileURLs(false);
            super.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
    }

    /**
     * onPageLoad gets progress percentages (0 to 100) from WebChromeClient, and the other three
     * callbacks come from WebViewClient.
     */
    public interface OnPageLoadListener {
        void onPageStarted(WebView webView, String url);
        void onPageLoad(WebView webView, int progress);
        void onPageFinished(WebView webView);
        void onReceivedError(WebView webView);
    }

    private OnPageLoadListener onPageLoadListener;

    public void setOnPageLoadListener(OnPageLoadListener onPageLoadListener) {
        this.onPageLoadListener = onPageLoadListener;
    }

    /**
     * Returning true consumes every long press, so the WebView's own long-press handling never
     * runs.
     */
    View.OnLongClickListener onLongClickListener = new OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            return true;
        }
    };

    class WebViewClient extends android.webkit.WebViewClient {

        /**
         * Every navigation loads inside this same view, and returning true keeps the system from
         * handing the URL to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        /**
         * Any certificate error cancels the load, and the page is not shown.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // This re-enables the images that initWebView held back on pre-KitKat devices. Newer
            // devices already have the flag set, so the branch is skipped.
            if(!view.getSettings().getLoadsImagesAutomatically()) {
                view.getSettings().setLoadsImagesAutomatically(true);
            }

            if (XWebView.this.onPageLoadListener != null) {
                XWebView.this.onPageLoadListener.onPageFinished(view);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            if (XWebView.this.onPageLoadListener != null) {
                XWebView.this.onPageLoadListener.onPageStarted(view,url);
            }
        }

        /**
         * The framework calls this WebResourceRequest overload only from API 23, so on older
         * versions the listener is not told about errors.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

            if (XWebView.this.onPageLoadListener != null) {
                XWebView.this.onPageLoadListener.onReceivedError(view);
            }
        }

    }

    class WebChromeClient extends android.webkit.WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            if (XWebView.this.onPageLoadListener != null) {
                Log.e("progress", newProgress + "%");
                XWebView.this.onPageLoadListener.onPageLoad(view, newProgress);
            }

        }
    }

    /**
     * Child views are removed before the native teardown, and the view cannot be used after this
     * call.
     */
    @Override
    public void destroy() {
        super.removeAllViews();
        super.destroy();
    }

}
