/*
 * Stand-in for XPopup's XPopupImageLoader (com.lxj.xpopup.interfaces), a library not served here.
 * The image viewer hands each page's image view to it, and asks it for the image's file to save.
 */
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView);

    /** The downloaded image file; called off the main thread; null when it cannot be had. */
    File getImageFile(@NonNull Context context, @NonNull Object uri);
}
