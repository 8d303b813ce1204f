package com.zendetor.job.utils;

/**
 * Called when the user confirms a message dialog.
 */
public interface OnDialogListener {
    void onConfirm();
}
