/*
 * Converts dp values to whole pixels for the call screens.
 */
package com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.audiocall.audiolayout;

import android.content.Context;

public class Utils {

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating, which rounds to the nearest pixel: 4 dp at density 2.75 is
        // 11.0, plus 0.5 gives 11.5, which becomes 11.
        return (int) (dpValue * scale + 0.5f);
    }
}
