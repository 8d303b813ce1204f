/*
 * Slide check screen whose WebView shows a range slider; its script calls a JavaScript bridge when
 * the slider is released at the end. The bridge moves to the UI thread and calls onSlideDone,
 * which posts a SmartCaptchaEvent with a fresh token once and then finishes. onDestroy unhooks the
 * bridge and tears down the WebView before the base class cleanup.
 */
package com.zendetor.job;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.event.SmartCaptchaEvent;
import com.zendetor.job.databinding.ActivitySmartCaptchaBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.UUID;

/**
 * 滑动验证：拖动滑块到最右边即通过，通过后以 SmartCaptchaEvent 送回验证令牌并关闭本页。
 * A plain slide check in the page's WebView; the token is made here ("smart-" + a random id).
 */
public class SmartCaptchaActivity extends BaseActivity<MainViewModel, ActivitySmartCaptchaBinding> {

    /**
     * The change event fires when the slider is released: a value of 100 calls the captcha object,
     * and anything less, such as 99, snaps back to 0.
     */
    private static final String PAGE = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"></head>"
            + "<body style=\"margin:0;padding:32px 24px;color:#333333;font-size:15px\">"
            + "<p>请按住滑块，拖动到最右边</p>"
            + "<input id=\"slider\" type=\"range\" min=\"0\" max=\"100\" value=\"0\" style=\"width:100%\">"
            + "<script>"
            + "var slider=document.getElementById('slider');"
            + "slider.addEventListener('change',function(){"
            + "if(slider.value>=100){captcha.onSlideDone();}else{slider.value=0;}"
            + "});"
            + "</script></body></html>";

    /**
     * Set by the first onSlideDone, so a second release before the screen closes posts no second
     * token.
     */
    private boolean mPassed;

    public static void show(Context context) {
        context.startActivity(new Intent(context, SmartCaptchaActivity.class));
    }

    @Override
    public ActivitySmartCaptchaBinding getViewBinding() {
        return ActivitySmartCaptchaBinding.inflate(getLayoutInflater());
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void initData(Bundle savedInstanceState) {
        binding.webview.getSettings().setJavaScriptEnabled(true);
        // The script calls this global name and onDestroy removes it, so all three places must use
        // the same name.
        binding.webview.addJavascriptInterface(new CaptchaBridge(), "captcha");
        loadData();
    }

    @Override
    public void loadData() {
        binding.webview.loadDataWithBaseURL(null, PAGE, "text/html", "utf-8", null);
    }

    @Override
    public void setListener() {
    }

    /**
     * 滑块拖到最右边：送回令牌，关闭本页（只送一次）
     */
    public void onSlideDone() {
        if (mPassed || isFinishing()) return;
        mPassed = true;
        LiveEventBus.get(SmartCaptchaEvent.class).post(new SmartCaptchaEvent("smart-" + UUID.randomUUID()));
        finish();
    }

    @Override
    public void onDestroy() {
        binding.webview.removeJavascriptInterface("captcha");
        removeFromSuperview(binding.webview);
        binding.webview.destroy();
        super.onDestroy();
    }

    /**
     * Called by the page's script (on a WebView thread).
     */
    private class CaptchaBridge {
        @JavascriptInterface
        public void onSlideDone() {
            // JavaScript calls arrive off the main thread, so the work moves to the UI thread,
            // where the event post and finish run.
            runOnUiThread(SmartCaptchaActivity.this::onSlideDone);
        }
    }
}
