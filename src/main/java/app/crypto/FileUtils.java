/*
 * Helpers for sharing a file: a MIME type guessed from the path's extension, and content Uris,
 * where all three Uri methods make the same UriUtils.file2Uri conversion.
 */
package app.crypto;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * 分享文件用的 Uri 与类型
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static String getMimeType(Context context, String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
        String type = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return type == null ? "*/*" : type;
    }

    public static Uri getFileUri(File file, Context context) {
        return UriUtils.file2Uri(file);
    }

    public static Uri getImageUri(Context context, File file) {
        return UriUtils.file2Uri(file);
    }

    public static Uri getVideoUri(Context context, File file) {
        return UriUtils.file2Uri(file);
    }
}
