/*
 * Configures the WebView once in the constructor. Its client acts after every page load, hiding H5
 * header bars when asked and forwarding a usable title. getHtmlData wraps a fragment into a full
 * page for loading.
 */
package com.zendetor.job.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页：开启 JS 与 DOM 存储，页面加载完后回调网页标题；可隐藏 H5 页面自带的标题栏。
 */
public class MyWebView extends WebView {

    public interface MyWebViewCallback {
        void onTitle(String title);
    }

    private MyWebViewCallback mCallback;
    private boolean mHideH5Title;

    public MyWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport plus overview mode zooms out so a page laid out for a wider viewport fits
        // the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Compatibility mode lets some HTTP content load inside HTTPS pages.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mHideH5Title) {
                    // Injects a style rule that hides common header and nav-bar elements. It runs
                    // after each load, and the flag stays on once set.
                    view.evaluateJavascript("(function(){var s=document.createElement('style');"
                            + "s.innerHTML='header,.van-nav-bar,.nav-bar{display:none !important;}';"
                            + "document.head&&document.head.appendChild(s);})()", null);
                }
                String title = view.getTitle();
                // Titles that are empty, start with http (a URL rather than a page title) or
                // contain about:blank are not passed on.
                if (mCallback != null && !TextUtils.isEmpty(title) && !title.startsWith("http")
                        && !title.contains("about:blank")) {
                    mCallback.onTitle(title);
                }
            }
        });
    }

    public void setMyWebViewCallback(MyWebViewCallback callback) {
        mCallback = callback;
    }

    /** 隐藏 H5 页面自带的标题栏（用 App 的标题栏） */
    public void setHideH5Title() {
        mHideH5Title = true;
    }

    /** 富文本片段补成完整网页：适配屏幕宽度，图片不超过屏宽 */
    public String getHtmlData(String bodyHTML) {
        // A null body gives an empty page.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;} body{word-wrap:break-word;}</style></head><body>"
                + (bodyHTML == null ? "" : bodyHTML) + "</body></html>";
    }
}
