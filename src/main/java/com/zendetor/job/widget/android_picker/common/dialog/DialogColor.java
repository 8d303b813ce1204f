/*
 * Holds the colors for the picker dialog's header texts, divider line and body background.
 * ModalDialog reads one through DialogConfig when it is built. No setters are shown, so an
 * instance carries these default values.
 */
package com.zendetor.job.widget.android_picker.common.dialog;

import android.graphics.Color;

/**
 * 选择器弹窗的配色
 */
public class DialogColor {
    private int titleTextColor = Color.parseColor("#333333");
    private int cancelTextColor = Color.parseColor("#999999");
    private int okTextColor = Color.parseColor("#0078FF");
    private int topLineColor = Color.parseColor("#EEEEEE");
    private int contentBackgroundColor = Color.WHITE;

    public int titleTextColor() {
        return titleTextColor;
    }

    public int cancelTextColor() {
        return cancelTextColor;
    }

    public int okTextColor() {
        return okTextColor;
    }

    public int topLineColor() {
        return topLineColor;
    }

    public int contentBackgroundColor() {
        return contentBackgroundColor;
    }
}
