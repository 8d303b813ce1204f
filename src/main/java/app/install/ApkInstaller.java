/*
 * Runs the same install flow as the launcher-based installer, but through the older
 * startActivityForResult API on a plain Activity. install either opens the package installer
 * directly or sends the user to the unknown-sources settings screen. The host activity must pass
 * its request code to onActivityResult here, which then installs only if permission is now
 * granted.
 */
package app.install;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import app.helper.StringLogHelper;
import app.util.FileUtils;

import java.io.File;
import java.util.Objects;

public class ApkInstaller {

    /**
     * Marks the settings-screen request so that onActivityResult ignores results from the host
     * activity's other requests.
     */
    private static final int REQUEST_CODE = 3984;

    private final File apkFile;

    private final Activity activity;

    public ApkInstaller(@NonNull Activity activity, @NonNull File apkFile) {
        this.activity = activity;
        this.apkFile = apkFile;
    }

    /**
     * Does nothing when the APK file is absent.
     */
    private void launchInstaller() {
        if (apkFile.exists()) {
            Intent install = new Intent(Intent.ACTION_VIEW);
            FileUtils.setIntentDataAndType(apkFile, activity, install, "application/vnd.android.package-archive", false);
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(install);
        }
    }

    public void install() {
        Objects.requireNonNull(apkFile, "apkFile is null");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && !activity.getPackageManager().canRequestPackageInstalls()) {
            // 请求安装未知应用来源的权限
            Uri uri = Uri.parse(StringLogHelper.newBuilderFrom("package:").append(activity.getPackageName()).toString());
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
            activity.startActivityForResult(intent, REQUEST_CODE);
        } else {
            launchInstaller();
        }
    }

    public void onActivityResult(int requestCode) {
        if (requestCode == REQUEST_CODE
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && activity.getPackageManager().canRequestPackageInstalls()) {
            launchInstaller();
        }
    }

}
