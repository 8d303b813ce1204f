package com.zendetor.job.utils;

/**
 * Called when the user cancels a message dialog.
 */
public interface OnCancelListener {
    void onCancel();
}
