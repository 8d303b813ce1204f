/*
 * Stand-in for XPopup's OnSrcViewUpdateListener (com.lxj.xpopup.interfaces), a library not served
 * here. The image viewer calls it whenever it turns to another page.
 */
package com.lxj.xpopup.interfaces;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position);
}
