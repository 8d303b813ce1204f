/*
 * Process-wide static holder for the picker dialogs' colour scheme and style, read through the
 * getters and replaced through the setters. The private constructor prevents instances.
 */
package com.zendetor.job.widget.android_picker.common.dialog;

/**
 * 选择器配置
 */

public final class DialogConfig {
    private static DialogColor dialogColor = new DialogColor();
    /**
     * Stays 0 until setDialogStyle is called.
     */
    private static int dialogStyle;

    private DialogConfig() {

    }

    public static DialogColor getDialogColor() {
        // If setDialogColor stored null, the next call here creates and keeps a fresh default
        // DialogColor.
        if (dialogColor == null) {
            dialogColor = new DialogColor();
        }
        return dialogColor;
    }

    public static int getDialogStyle() {
        return DialogConfig.dialogStyle;
    }

    public static void setDialogColor(DialogColor dialogColor) {
        DialogConfig.dialogColor = dialogColor;
    }

    public static void setDialogStyle(int dialogStyle) {
        DialogConfig.dialogStyle = dialogStyle;
    }


}
