/*
 * Stand-in for XPopup's XPopupImageLoader (com.lxj.xpopup.interfaces), a library not served here.
 * The image viewer hands each page's image view to it.
 */
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface XPopupImageLoader {
    void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView);
}
