/*
 * Hosts a MyWebView that shows either a remote page or an HTML string, with a title bar that
 * follows the page. The skipTo variants pack the url, title and title-hiding flag. initData reads
 * them, attaches BaseWebChromeClient, adds the stored login token to http addresses on the app's
 * own hosts, and loads the content. The chrome client handles titles, geolocation prompts, file
 * picking and new-window requests, and a file-chooser callback waits in uploadMessageAboveL until
 * onActivityResult delivers the picked URIs. The back key and the left icon step back through
 * history before closing.
 */
package com.zendetor.job.ui.tools.web;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zendetor.job.BuildConfig;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.databinding.ActivityWebViewBinding;
import com.zendetor.job.retrofit.RetrofitClient;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.widget.MyWebView;

public class WebViewActivity extends BaseActivity<MainViewModel, ActivityWebViewBinding> {

    private static final String TAG = "WebviewActivity";

    public static final String URL = "url";
    public static final String TITLE = "title";
    /**
     * isHideH5Title starts as true, but that default only lasts when no extras arrive; with extras
     * that lack this key, getBoolean returns false.
     */
    public static final String HIDEH5TITLE = "isHideH5Title";

    private String mUrl;
    private String mTitle;
    private boolean isHideH5Title = true;

    private MyWebView mWebView;

    public static void skipTo(BaseActivity baseActivity, String url, String title, boolean isHideH5Title){
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        bundle.putString(TITLE, title);
        bundle.putBoolean(HIDEH5TITLE, isHideH5Title);
        baseActivity.skipIntent(WebViewActivity.class, bundle);
    }

    public static void skipTo(BaseFragment baseFragment, String url, String title, boolean isHideH5Title){
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        bundle.putString(TITLE, title);
        bundle.putBoolean(HIDEH5TITLE, isHideH5Title);
        baseFragment.skipIntent(WebViewActivity.class, bundle);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this variant start from a context that is not an activity.
     */
    public static void skipTo(Context context, String url, String title, boolean isHideH5Title){
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        bundle.putString(TITLE, title);
        bundle.putBoolean(HIDEH5TITLE, isHideH5Title);
        Intent intent = new Intent(context,WebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Compares the host, ignoring case, with the host of each of the three base URLs. A null host,
     * as parsed from a relative or malformed address, never matches and returns false.
     */
    private static boolean isOwnHost(String host) {
        for (String own : new String[]{BuildConfig.BASE_URL, RetrofitClient.getBaseUrl(), SystemConst.getSiteUrl()}) {
            if (host != null && host.equalsIgnoreCase(Uri.parse(own).getHost())) {
                return true;
            }
        }
        return false;
    }

    private void initWebView(){
        if(isHideH5Title){
            mWebView.setHideH5Title();
        }
    }

    /**
     * runOnUiThread lets this be called from any thread. It steps back one history entry, or
     * closes the screen when there is no history or no WebView.
     */
    public void goBack() {
        Log.d(TAG, "goBack: ");
        runOnUiThread(() -> {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Bundle ex = getIntent().getExtras();
        if(ex!=null) {
            mUrl = ex.getString(URL);
            mTitle = ex.getString(TITLE);
            isHideH5Title = ex.getBoolean(HIDEH5TITLE);
            binding.title.ivRight1.setVisibility(View.VISIBLE);
            binding.title.ivRight1.setImageResource(R.drawable.ad_close);
            binding.title.ivRight1.setOnClickListener(v -> finish());

            if(!TextUtils.isEmpty(mTitle)){
                binding.title.tvTitle.setText(mTitle);
            }

            if(!TextUtils.isEmpty(mUrl)){
                // mWebView is set only when a url was passed; loadData and setListener check for
                // null and skip their WebView work otherwise.
                mWebView = binding.webView;
                mWebView.setWebChromeClient(new BaseWebChromeClient());
                initWebView();
                // Anything starting with "http", https included, loads as an address; any other
                // text is treated as HTML content and wrapped by getHtmlData.
                if (mUrl.startsWith("http")) {
                    // the login token goes only to the app's own server and site, never to another host
                    if(!mUrl.contains("token") && isOwnHost(Uri.parse(mUrl).getHost())) {
                        String token = SystemConst.getToken();
                        if (!TextUtils.isEmpty(token)) {
                            // For example, a page address becomes "page?token=T", and "page?a=1"
                            // becomes "page?a=1&token=T". Nothing is added when the address
                            // already contains "token" anywhere or the stored token is empty.
                            mUrl = mUrl + (mUrl.contains("?") ? '&' : '?') + "token=" + token;
                        }
                    }
                    mWebView.loadUrl(mUrl);
                    // the token is masked so it never reaches the log
                    LogUtils.d("WebView Url: " + mUrl.replaceAll("token=[^&]*", "token=***"));
                }else {
                    String data = mWebView.getHtmlData(mUrl);
                    // No base URL is given, so the HTML string's relative links have no host to
                    // resolve against.
                    mWebView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                }
            }
        }
    }

    public class BaseWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            Log.d(TAG, "onReceivedTitle: ==========" + title);
            // Titles that are just an address or about:blank are ignored, so the bar keeps the
            // passed title or the last real one.
            if (title.startsWith("http")) {
                return;
            }
            if (title.contains("about:blank")) {
                return;
            }
            binding.title.tvTitle.setText(title);
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Each geolocation request asks the user, showing the origin as the message. The
            // dialog cannot be cancelled, so the callback is always answered, and retain is false
            // so the answer is not remembered.
            new android.app.AlertDialog.Builder(WebViewActivity.this)
                    .setMessage(origin)
                    .setPositiveButton(android.R.string.ok, (d, w) -> callback.invoke(origin, true, false))
                    .setNegativeButton(android.R.string.cancel, (d, w) -> callback.invoke(origin, false, false))
                    .setCancelable(false)
                    .show();
        }

        // For Android >= 5.0
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Returning true tells WebView that the app will answer through this callback later,
            // once the picker result arrives.
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity(fileChooserParams.getAcceptTypes());
            return true;
        }


        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog,
                                      boolean isUserGesture, Message resultMsg) {
            // The same WebView is handed back as the target of the new window, so pages opened in
            // a new window load in the current view.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }
    }

    /**
     * Holds the pending chooser callback from onShowFileChooser until the result is delivered. It
     * is reset to null after one delivery.
     */
    public ValueCallback<Uri[]> uploadMessageAboveL;
    public static final int FILE_CHOOSER_RESULT_CODE = 10000;

    @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        Log.d("test1234", "onActivityResultAboveL");
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) {
            return;
        }
        Uri[] results = null;
        // A cancelled pick, or one that returns no intent, delivers null, which WebView takes as
        // no file chosen.
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Several picked files arrive as ClipData, one URI per item.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        Log.d("test1234", "onActivityResultAboveL : " + results);
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    private void openImageChooserActivity(String[] acceptTypes) {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        // Every MIME type is offered, and the pick returns through onActivityResult under
        // FILE_CHOOSER_RESULT_CODE.
        i.setType("*/*");
        startActivityForResult(i, FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    public void loadData() {
        if (mWebView == null) {
            return;
        }
        // Three seconds after loading, it calls the page's callAndroid function; the returned
        // value is only logged.
        mWebView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mWebView.evaluateJavascript("javascript:callAndroid()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Log.v("WebViewActivity :", "95----" + value);
                    }
                });
            }
        }, 3000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only chooser results that still have a pending callback are handled here; other request
        // codes are left to the base class.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) {
            return;
        }
        if (intent != null && resultCode == RESULT_OK) {
            intent.getData();
        }
        if (uploadMessageAboveL != null) {
            onActivityResultAboveL(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.loadUrl(null);
            mWebView.destroy();
        }
        super.onDestroy();
    }

    //重写此方法：拦截WebView处理back键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks the page history first, and only when there is none does the default
        // handling close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setListener() {
        // The left icon is bound even without a WebView, in which case goBack just closes the
        // screen.
        binding.title.ivLeft.setOnClickListener(v -> goBack());
        if (mWebView == null) {
            return;
        }
        mWebView.setMyWebViewCallback(new MyWebView.MyWebViewCallback() {
            @Override
            public void onTitle(String title) {
                // Titles reported through MyWebView's own callback also go to the title bar,
                // alongside onReceivedTitle.
                binding.title.tvTitle.setText(title);
            }
        });

        // A long press on an image, linked or not, opens a save dialog for its address and
        // consumes the press. Other targets fall through to the default handling.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = mWebView.getHitTestResult();
                if (null == result)
                    return false;
                int type = result.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    final String url = result.getExtra();
                    DialogUtils.INSTANCE.showSaveImageDialog(WebViewActivity.this, url);
                    return true;
                }
                return false;
            }
        });
    }

    public void onCloseClick(View view) {
        finish();
    }

    public void onBackClick(View view) {
        goBack();
    }

    @Override
    public ActivityWebViewBinding getViewBinding() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }
}
