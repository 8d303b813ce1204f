package com.zendetor.job.common;

/**
 * Values shared by several screens.
 */
public class Common {

    /**
     * Auto refresh periods of a position in hours, 0 meaning off. AUTO_REFRESH_TIME_CONTENT holds
     * the text of each period at the same index.
     */
    public static final int[] AUTO_REFRESH_TIME = {0, 1, 2, 3, 4, 5, 6, 12, 24};
    public static final String[] AUTO_REFRESH_TIME_CONTENT = {"关闭自动刷新", "每1小时刷新", "每2小时刷新",
            "每3小时刷新", "每4小时刷新", "每5小时刷新", "每6小时刷新", "每12小时刷新", "每24小时刷新"};

    /**
     * Marks that new chat messages are waiting; the chat screen loads them on its next resume and
     * clears the mark.
     */
    public static boolean isNewMessage = false;
}
