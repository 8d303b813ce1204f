package com.zendetor.job.ui.company;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import backend.AppRunner;

/**
 * The picture selector's part for the company tests: the user picks files from the phone's album
 * (a small JPEG for a ".jpg" name, a few bytes for a video) and the selector hands them back.
 */
public final class Picker {

    private Picker() {
    }

    /** The user allows the app to read the album (the picker asks before it opens). */
    public static void allowAlbum() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The user picks these files in the selector the app opened last. */
    public static void picks(AppRunner phone, String... names) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (name.endsWith(".jpg")) {
                    Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
                } else {
                    out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
                }
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getAbsolutePath());
            media.setRealPath(file.getAbsolutePath());
            result.add(media);
        }
        // the selector's own screen is played here, not opened
        android.content.Intent selector = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (selector != null && selector.getComponent().getClassName().startsWith("com.luck.picture")) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        phone.idle();
    }
}
