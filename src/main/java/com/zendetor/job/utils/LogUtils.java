/*
 * Thin wrappers over android.util.Log at each level, all under one tag. Nothing is logged in
 * release builds, and String.valueOf passes a null message through as the text "null".
 */
package com.zendetor.job.utils;

import android.util.Log;

import com.zendetor.job.BuildConfig;

/**
 * 日志，只在调试包输出。
 */
public class LogUtils {
    private static final String TAG = "job";

    public static void v(String msg) {
        if (BuildConfig.DEBUG) Log.v(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        if (BuildConfig.DEBUG) Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        if (BuildConfig.DEBUG) Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        if (BuildConfig.DEBUG) Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (BuildConfig.DEBUG) Log.e(TAG, String.valueOf(msg));
    }
}
