/*
 * Converts dp to pixels with the display density, adding 0.5 to round to nearest: 40dp at density
 * 3 gives 120px.
 */
package com.zendetor.job.utils;

import android.content.Context;

public class DensityUtil {

    /** dp 转 px */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
