/*
 * Splits devices at API 17 (4.2): isModern is true from that level up, and isLegacy is its exact
 * opposite.
 */
package lib.anim.core.config;

import android.os.Build;

/**
 * 系统版本判断：低于 4.2（API 17）的系统没有 Activity.isDestroyed 与子 Fragment，按“旧版本”处理。
 */
public final class SdkChecks {
    private SdkChecks() {
    }

    public static boolean isModern() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static boolean isLegacy() {
        return !isModern();
    }
}
