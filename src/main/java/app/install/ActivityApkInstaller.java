/*
 * Starts the system package installer for one APK file from an AndroidX activity or fragment. On
 * Android 8.0 and later, when the app may not yet request installs, it first sends the user to the
 * unknown-sources settings screen. requestInstall either installs at once or opens that screen
 * through a result launcher registered in the constructor, and the result callback installs only
 * if the permission is now granted. The host activity is looked up on each call, so a fragment
 * with no host activity does nothing.
 */
package app.install;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.helper.StringLogHelper;
import app.util.FileUtils;

import java.io.File;

public class ActivityApkInstaller {

    private final File apkFile;

    private final ActivityResultLauncher<Intent> resultLauncher;

    private ComponentActivity activity;

    private Fragment fragment;

    public ActivityApkInstaller(@NonNull ComponentActivity activity, @NonNull File apkFile) {
        this.activity = activity;
        this.apkFile = apkFile;
        // Registration has to happen in the constructor, because AndroidX allows
        // registerForActivityResult only before the owner reaches the STARTED state.
        this.resultLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onUnknownSourcesResult);
    }

    public ActivityApkInstaller(@NonNull Fragment fragment, @NonNull File apkFile) {
        this.fragment = fragment;
        this.apkFile = apkFile;
        this.resultLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onInstallReturned);
    }

    /**
     * Prefers the activity given directly; otherwise takes the fragment's host activity, which is
     * null while the fragment is not attached.
     */
    @Nullable
    private Activity findActivity() {
        if (activity != null) {
            return activity;
        }
        if (fragment.getActivity() != null) {
            return fragment.getActivity();
        }
        return null;
    }

    private void installApk(@NonNull Activity atc) {
        // A missing file ends the call without any message or intent.
        if (apkFile.exists()) {
            Intent install = new Intent(Intent.ACTION_VIEW);
            // The helper fills in the file's URI and the package-archive MIME type before the
            // installer is started in a new task.
            FileUtils.setIntentDataAndType(apkFile, atc, install, "application/vnd.android.package-archive", false);
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            atc.startActivity(install);
        }
    }

    private void onUnknownSourcesResult(ActivityResult activityResult) {
        checkAndInstall();
    }

    private void onInstallReturned(ActivityResult activityResult) {
        checkAndInstall();
    }

    /**
     * Installs only when the user came back with install permission granted; below Android 8.0
     * nothing happens here, since requestInstall never opens the settings screen there.
     */
    private void checkAndInstall() {
        final var atc = findActivity();
        if (atc != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && atc.getPackageManager().canRequestPackageInstalls()) {
            installApk(atc);
        }
    }

    // ===== public methods =====

    public void requestInstall() {
        final var atc = findActivity();
        if (atc != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && !atc.getPackageManager().canRequestPackageInstalls()) {
                // 请求安装未知应用来源的权限
                Uri uri = Uri.parse(StringLogHelper.newBuilderFrom("package:").append(atc.getPackageName()).toString());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
                resultLauncher.launch(intent);
            } else {
                installApk(atc);
            }
        }
    }

}
