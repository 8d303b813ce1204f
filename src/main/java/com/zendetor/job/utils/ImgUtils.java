/*
 * Loads remote images into ImageViews with Glide and saves a single image to the device album.
 * downloadImage resolves the URL first. On Android 10 and above it goes straight to save; below
 * that it requests write-storage permission and wraps the request in the listener's start and end
 * calls. save fetches the bitmap on a new thread, writes it to the album as PNG, and posts the
 * toast and the success callback to the main looper.
 */
package com.zendetor.job.utils;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.permissionx.guolindev.PermissionX;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;

/**
 * 图片加载（Glide）与保存到相册。
 */
public class ImgUtils {

    /** 保存图片的过程：权限申请开始/结束、保存成功（均在主线程） */
    public interface DownloadImageListener {
        void permissionRequestStart();

        void permissionRequestEnd();

        /**
         * Called only after a successful album write. Failures and permission denial only show a
         * toast.
         */
        void downloadSuccess();
    }

    public static void load(Context context, String url, ImageView imageView) {
        // A null context or view makes the call a no-op instead of a Glide error.
        if (context == null || imageView == null) return;
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadAvatar(Context context, String url, ImageView imageView) {
        // The default circular avatar shows while loading and also when the load fails.
        loadCircle(context, url, imageView, R.drawable.avatat_default_circle);
    }

    public static void loadCircle(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) return;
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadCircle(Context context, String url, ImageView imageView, int placeholder) {
        if (context == null || imageView == null) return;
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * 把图片保存到相册。type 为 "wechatQrcode" 时保存配置中的公众号二维码。
     */
    public static void downloadImage(FragmentActivity activity, String type, DownloadImageListener listener) {
        // "wechatQrcode" uses the configured QR-code URL when a config exists; otherwise type
        // itself is used as the URL.
        String url = "wechatQrcode".equals(type) && SystemConst.getConfig() != null
                ? SystemConst.getConfig().getWechat_qrcode() : type;
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("图片地址为空");
            return;
        }
        // From Android 10 onward, writing to the album needs no storage permission, so the request
        // is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            save(activity, url, listener);
            return;
        }
        // The listener is called here without a null check, so callers on older Android versions
        // must pass one.
        listener.permissionRequestStart();
        PermissionX.init(activity).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    listener.permissionRequestEnd();
                    if (allGranted) save(activity, url, listener);
                    else ToastUtils.showShort("未获得存储权限，无法保存图片");
                });
    }

    private static void save(Context context, String url, DownloadImageListener listener) {
        // The application context keeps the worker thread from holding the activity while the
        // download runs.
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            FutureTarget<Bitmap> target = null;
            try {
                // submit().get() blocks until the bitmap arrives, which is why this runs on its
                // own thread rather than the main one.
                target = Glide.with(app).asBitmap().load(url).submit();
                Bitmap bitmap = target.get();
                // save2Album returns null when the write fails, and that is counted as a failure.
                boolean saved = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null;
                main.post(() -> {
                    if (saved) {
                        ToastUtils.showShort("图片已保存到相册");
                        listener.downloadSuccess();
                    } else {
                        ToastUtils.showShort("图片保存失败");
                    }
                });
            } catch (Exception e) {
                main.post(() -> ToastUtils.showShort("图片保存失败"));
            } finally {
                // Clearing in finally releases the Glide target on both success and failure.
                Glide.with(app).clear(target);
            }
        }).start();
    }
}
