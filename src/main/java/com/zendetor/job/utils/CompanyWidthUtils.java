/*
 * Sizes a company name in a list row so that the badges after it still fit. It does this either as
 * a maximum pixel width or by cutting the text to a character budget. The width overloads subtract
 * a fixed reserved margin and the badge widths from the screen width, then floor the result.
 */
package com.zendetor.job.utils;

import android.content.Context;

/**
 * 列表里公司名后面跟着 服务/认证/标签 徽标，公司名能用的最大宽度 = 屏幕宽 - 边距 - 徽标宽。
 */
public class CompanyWidthUtils {

    /** 列表项左右边距、头像等占去的宽度（dp） */
    private static final int RESERVED_DP = 100;
    /** 服务、认证徽标各自的宽度（dp） */
    private static final int BADGE_DP = 40;
    /** 删除按钮的宽度（dp） */
    private static final int DELETE_DP = 30;

    private static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 按三个徽标的实际宽度 */
    public static int getMaxWidth(Context context, int serviceWidth, int authWidth, int labelWidth) {
        // Badge widths here are already in pixels. On a 1080px screen at density 3 with badges of
        // 120, 120 and 90, the result is 1080-300-330 = 450px, and it is never below 60dp.
        int width = screenWidth(context) - DensityUtil.dp2px(context, RESERVED_DP) - serviceWidth - authWidth - labelWidth;
        return Math.max(width, DensityUtil.dp2px(context, 60));
    }

    /** 按徽标是否显示，标签宽度另给 */
    public static int getMaxWidth(Context context, boolean showService, boolean showAuth, boolean showLabel, int labelWidth) {
        return getMaxWidth(context, showService, showAuth, showLabel, labelWidth, false);
    }

    public static int getMaxWidth(Context context, boolean showService, boolean showAuth, boolean showLabel, int labelWidth, boolean showDelete) {
        // Only shown badges count: service and auth add 40dp each, delete adds 30dp, and
        // labelWidth is taken as pixels.
        int badges = (showService ? DensityUtil.dp2px(context, BADGE_DP) : 0)
                + (showAuth ? DensityUtil.dp2px(context, BADGE_DP) : 0)
                + (showLabel ? labelWidth : 0)
                + (showDelete ? DensityUtil.dp2px(context, DELETE_DP) : 0);
        int width = screenWidth(context) - DensityUtil.dp2px(context, RESERVED_DP) - badges;
        return Math.max(width, DensityUtil.dp2px(context, 60));
    }

    /** 徽标越多公司名越短，超出的部分以 … 结尾 */
    public static String showCompanyNameByTags(Context context, boolean showService, boolean showAuth, boolean showLabel, String name) {
        if (name == null) return "";
        // With all three badges the budget is 16-3-3-4 = 6 characters, so a 10-character name
        // becomes its first 6 characters plus "…".
        int max = 16 - (showService ? 3 : 0) - (showAuth ? 3 : 0) - (showLabel ? 4 : 0);
        if (name.length() <= max) return name;
        return name.substring(0, Math.max(max, 4)) + "…";
    }
}
