/*
 * Makes the status bar transparent with content drawn beneath it, and can switch its icons and
 * text to the dark style.
 */
package com.zendetor.job.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /** 状态栏透明，内容延伸到状态栏下 */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag would lay its own tint over the bar. Clearing it and asking to draw
        // the bar background lets the transparent colour set below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** 透明状态栏，darkText 为 true 时状态栏文字为深色 */
    public static void setCommonUI(Activity activity, boolean darkText) {
        setTranslucentStatus(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Read back after setTranslucentStatus replaced the flags, so only the
            // light-status-bar bit is toggled and the layout flags stay.
            int flags = decor.getSystemUiVisibility();
            if (darkText) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            else flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }
}
