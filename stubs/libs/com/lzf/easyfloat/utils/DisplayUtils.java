/*
 * Stand-in for EasyFloat's DisplayUtils (com.lzf.easyfloat.utils), a library not served here.
 */
package com.lzf.easyfloat.utils;

import android.content.Context;

public final class DisplayUtils {

    private DisplayUtils() {
    }

    /** Width of the screen in px. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
