/*
 * Lets an item supply a non-null icon drawable for display.
 */
package app.widget.model;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * Provide icon resource
 *
 */
public interface DrawableProvider {

    @NonNull
    Drawable getIcon();

}
