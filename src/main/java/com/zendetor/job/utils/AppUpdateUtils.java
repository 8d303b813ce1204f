/*
 * Prompts the user to upgrade when a version string from configuration is newer than the installed
 * version name. showUpdateDialog screens its input and asks compareVersion. It then shows an
 * XPopup confirm dialog whose confirm button opens downloadUrl. The static sShowing flag stops a
 * second prompt from stacking while one is up.
 */
package com.zendetor.job.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * 配置下发的安卓版本号比当前版本新时提示更新；强制更新时不能取消。
 */
public class AppUpdateUtils {

    /**
     * Set just before the dialog shows and cleared on confirm, cancel and dismiss; while it is
     * true, further calls return at once.
     */
    private static boolean sShowing;

    public static void showUpdateDialog(Activity activity, String versionNumber, boolean forced, String downloadUrl) {
        if (activity == null || activity.isFinishing() || sShowing) return;
        if (TextUtils.isEmpty(versionNumber) || TextUtils.isEmpty(downloadUrl)) return;
        // Proceeds only for a strictly newer version: config "1.2.10" against installed "1.2.9"
        // gives 1; equal or older gives 0 or -1 and returns.
        if (compareVersion(versionNumber, AppUtils.getAppVersionName()) <= 0) return;
        sShowing = true;
        // When forced, back press and outside taps cannot close it, and the last asConfirm
        // argument hides the cancel button.
        new XPopup.Builder(activity)
                .dismissOnBackPressed(!forced)
                .dismissOnTouchOutside(!forced)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        sShowing = false;
                    }
                })
                .asConfirm("发现新版本", "新版本 " + versionNumber + " 已发布，是否立即更新？", "以后再说", "立即更新",
                        () -> {
                            sShowing = false;
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
                            activity.startActivity(intent);
                        },
                        () -> sShowing = false, forced)
                .show();
    }

    /** 逐段比较 1.2.10 形式的版本号 */
    static int compareVersion(String a, String b) {
        String[] x = a == null ? new String[0] : a.trim().split("\\.");
        String[] y = b == null ? new String[0] : b.trim().split("\\.");
        // Missing segments count as 0, so "1.2" equals "1.2.0"; segments compare as numbers, so
        // "1.10" beats "1.9".
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int m = i < x.length ? toInt(x[i]) : 0;
            int n = i < y.length ? toInt(y[i]) : 0;
            if (m != n) return m > n ? 1 : -1;
        }
        return 0;
    }

    private static int toInt(String s) {
        try {
            // Non-digits are stripped, so "3-beta" reads as 3; a segment with no digits, or too
            // many to fit an int, reads as 0.
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
