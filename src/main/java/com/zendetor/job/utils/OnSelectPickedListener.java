package com.zendetor.job.utils;

/**
 * Reports the position picked in a single-select list.
 */
public interface OnSelectPickedListener {
    void onSelectPicked(int position);
}
