/*
 * Stand-in for the unidentified obfuscated library class d.b.a.f.g_2, kept under its obfuscated
 * name because the library cannot be told from its use. c(context) answers whether the storage
 * permissions the callers ask for next (read and write external storage) are both granted.
 */
package d.b.a.f;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class g_2 {

    private g_2() {
    }

    public static boolean c(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
