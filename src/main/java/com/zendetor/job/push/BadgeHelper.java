/*
 * Publishes a count for the app icon by sending the launcher badge-count broadcast, naming this
 * app's launch activity. Launchers that listen for that broadcast show the number.
 */
package com.zendetor.job.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * 桌面图标角标：发送启动器的角标广播（支持该广播的桌面会显示数字）。
 */
public class BadgeHelper {

    /**
     * Sends nothing when context is null or the package has no launch activity. Counts below zero
     * are sent as 0, for example -3 becomes 0.
     */
    public static void setCount(int count, Context context) {
        if (context == null) return;
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null || launch.getComponent() == null) return;
        ComponentName component = launch.getComponent();
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
    }
}
