/*
 * Returns the app's display label from the package manager, or an empty string when there is none.
 */
package com.zendetor.job.videoupload.impl;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class TVCUtils {

    /** 应用名称 */
    public static String getAppName(Context context) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = pm.getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }
}
