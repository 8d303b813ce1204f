/*
 * Points an intent at a file through its content Uri and grants the receiver read permission, plus
 * write permission when writeAble is set.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** 给 intent 设置文件的 content Uri 与类型，并授予读（writeAble 时也授予写）权限 */
    public static void setIntentDataAndType(File file, Context context, Intent intent, String type, boolean writeAble) {
        Uri uri = UriUtils.file2Uri(file);
        intent.setDataAndType(uri, type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (writeAble) intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }
}
