/*
 * Stand-in for XPopup's XPopupUtils (com.lxj.xpopup.util), a library not served here.
 */
package com.lxj.xpopup.util;

import android.content.Context;

public final class XPopupUtils {

    private XPopupUtils() {
    }

    /** Height in px of the area the app draws in. */
    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
