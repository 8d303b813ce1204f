/*
 * Stand-in for Umeng's Meizu push channel (org.android.agoo.mezu.MeizuRegister), not served here.
 * There is no vendor push service, so nothing is registered.
 */
package org.android.agoo.mezu;

import android.content.Context;

public final class MeizuRegister {

    private MeizuRegister() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}
