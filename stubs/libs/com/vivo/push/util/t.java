/*
 * Stand-in for the vivo push SDK's log class com.vivo.push.util.t (the SDK's own short name), not
 * served here. The app logs errors through a(tag, msg); it writes to the Android log.
 */
package com.vivo.push.util;

import android.util.Log;

public final class t {

    private t() {
    }

    public static void a(String tag, String msg) {
        Log.e(tag, msg);
    }
}
