/*
 * Singleton that hands out the application context and the top activity as a context, for code
 * that has neither at hand.
 */
package app.base;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 应用与当前界面的 Context
 */
public final class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /** 栈顶 Activity，没有时为 null */
    public Context getCurrentContext() {
        Activity activity = ActivityUtils.getTopActivity();
        // A finishing activity counts as absent, so callers get null rather than a closing screen.
        return activity == null || activity.isFinishing() ? null : activity;
    }

    public Context getAppContext() {
        return Utils.getApp();
    }
}
