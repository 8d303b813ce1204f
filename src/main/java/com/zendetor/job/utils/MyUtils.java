/*
 * Collects unrelated helpers: colour parsing with a black fallback, a one-second click throttle,
 * dialling, clipboard and keyboard calls, price and plan-unit text, and file download. Both
 * download entry points choose a target file and hand off to download. download shows a loading
 * popup, enqueues the request on one shared OkHttp client, streams the body to disk on OkHttp's
 * thread, and dismisses the popup on the main looper. The listener also runs on that background
 * thread, so callers that touch views must post to the main thread themselves, as downloadFile
 * does.
 */
package com.zendetor.job.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MyUtils {

    /**
     * One client is reused so that all downloads share its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * This timestamp is shared by every caller, so an accepted click anywhere blocks all others
     * for a second. Its initial value of zero lets the first call pass.
     */
    private static long sLastClickTime;

    public interface DownloadFileListener {
        /** 下载完成（在下载线程回调） */
        void onResponse(String filePath);

        /**
         * Also called for a non-2xx response, a missing body, or a write error, each as an
         * IOException built in download.
         */
        void onFailure(Call call, IOException e);
    }

    public static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            // Any exception, such as from a malformed string, gives black.
            return Color.BLACK;
        }
    }

    /** 距上次点击超过 1 秒时返回 true */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // If two calls come 400 ms apart, the second returns false and leaves the stamp unchanged,
        // so the window runs from the last accepted call.
        if (now - sLastClickTime >= 1000) {
            sLastClickTime = now;
            return true;
        }
        return false;
    }

    /** 打开拨号界面 */
    public static void callPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("暂无联系电话");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a non-activity context requires the new-task flag, or
        // startActivity throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void setClipText(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void hideSoftKeyboard(View view, Context context) {
        if (view == null || context == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding works through the view's window token; a view not attached to a window has no
        // token to hide for.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftKeyboard(View view, Context context) {
        if (view == null || context == null) return;
        // Focus is requested first because showSoftInput acts on the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** 指定 Activity 是否在任务栈中 */
    public static boolean isExsitMianActivity(Context context, Class<? extends Activity> clazz) {
        // The answer comes from ActivityUtils' record of the app's activity stack.
        return ActivityUtils.isActivityExistsInStack(clazz);
    }

    /** 价格显示为 ¥0.00 */
    public static String formatPrice(String price) {
        try {
            // Rounds half-up to two places: "12.5" gives "¥12.50" and "0.005" gives "¥0.01".
            return "¥" + new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            // Non-numeric input is shown as given after ¥, and null gives just "¥".
            return "¥" + (price == null ? "" : price);
        }
    }

    /** 套餐时长单位 */
    public static String getDateUnit(String mode) {
        if (mode == null) return "";
        // Numeric codes and word forms map to the same unit; anything else gives an empty string.
        switch (mode) {
            case "1":
            case "day":
                return "天";
            case "2":
            case "month":
                return "个月";
            case "3":
            case "year":
                return "年";
            default:
                return "";
        }
    }

    /** url 最后一段作为文件名 */
    public static String getPathName(String url) {
        if (TextUtils.isEmpty(url)) return "";
        // getPath drops the query and fragment, so a path of /files/cv.pdf with a query gives
        // "cv.pdf". A path ending in '/' gives an empty string.
        String path = Uri.parse(url).getPath();
        if (TextUtils.isEmpty(path)) return "";
        int index = path.lastIndexOf('/');
        return index >= 0 ? path.substring(index + 1) : path;
    }

    /** 下载文件到下载目录，完成后提示保存位置 */
    public static void downloadFile(Context context, String url, String loadingText, String fileName) {
        // The app-specific external directory is null when external storage is unavailable; in
        // that case the internal files directory is used.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) dir = context.getFilesDir();
        download(context, url, loadingText, new File(dir, fileName), new DownloadFileListener() {
            @Override
            public void onResponse(String filePath) {
                // Posted to the main looper because download calls this listener on OkHttp's
                // thread.
                new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showLong("已保存至" + filePath));
            }

            @Override
            public void onFailure(Call call, IOException e) {
                new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showShort("下载失败"));
            }
        });
    }

    /** 下载简历文件到缓存目录，结果在下载线程回调 */
    public static void downloadResumeFile(Context context, String url, String loadingText, String fileName, DownloadFileListener listener) {
        // The resume folder may not exist yet; download creates it before writing.
        File dir = new File(context.getCacheDir(), "resume");
        download(context, url, loadingText, new File(dir, fileName), listener);
    }

    private static void download(Context context, String url, String loadingText, File target, DownloadFileListener listener) {
        // An empty URL only shows a toast; the listener is never called.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("文件地址为空");
            return;
        }
        // Showing a popup requires the main thread, so download must be called from it.
        BasePopupView loading = new XPopup.Builder(context).asLoading(loadingText).show();
        Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a URL that is not http or
            // https, which is handled here before anything is enqueued.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            loading.dismiss();
            ToastUtils.showShort("文件地址有误");
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Dismissal is posted because this callback runs on an OkHttp thread.
                main.post(loading::dismiss);
                if (listener != null) listener.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful() || response.body() == null) {
                        // An unsuccessful status is turned into an IOException so it takes the
                        // same failure path as a write error.
                        throw new IOException("HTTP " + response.code());
                    }
                    File parent = target.getParentFile();
                    if (parent != null && !parent.exists()) parent.mkdirs();
                    // Try-with-resources closes both streams, and an existing file with the same
                    // name is overwritten.
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) out.write(buffer, 0, len);
                    }
                    main.post(loading::dismiss);
                    // The listener gets the absolute path on this background thread, possibly
                    // before the popup is actually dismissed.
                    if (listener != null) listener.onResponse(target.getAbsolutePath());
                } catch (IOException e) {
                    main.post(loading::dismiss);
                    if (listener != null) listener.onFailure(call, e);
                } finally {
                    // Closing the response in finally releases the connection on both success and
                    // failure.
                    response.close();
                }
            }
        });
    }
}
