/*
 * Stand-in for Umeng's OPPO push channel (org.android.agoo.oppo.OppoRegister), not served here.
 * There is no vendor push service, so nothing is registered.
 */
package org.android.agoo.oppo;

import android.content.Context;

public final class OppoRegister {

    private OppoRegister() {
    }

    public static void register(Context context, String appKey, String appSecret) {
    }
}
