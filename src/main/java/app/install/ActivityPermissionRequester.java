/*
 * Runs the permission steps of PermissionRequester through AndroidX activity-result launchers
 * owned by one ComponentActivity. The constructor registers three launchers: one for the runtime
 * permission dialog, and two that open system settings pages for installing unknown apps and for
 * modifying system settings. When a settings page returns, its handler reads the real state back,
 * records the permission in resultPermissions if it is still not allowed, and calls
 * checkPermissions with the remaining pendingPermissions. The runtime-permission handler removes
 * answered entries from pendingPermissions and reports the denied ones to the callback.
 */
package app.install;

import android.Manifest;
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

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.helper.StringLogHelper;

public class ActivityPermissionRequester extends PermissionRequester {
    /**
     * Must run before the activity reaches the STARTED state, because registerForActivityResult
     * throws IllegalStateException when called later; creating this in a field initialiser or in
     * onCreate meets that rule.
     */
    public ActivityPermissionRequester(@NonNull ComponentActivity activity) {
        super();
        this.activity = activity;
        writeSettingsLauncher = registerWriteSettingsLauncher();
        installPackagesLauncher = registerInstallLauncher();
        permissionsLauncher = registerPermissionsLauncher();
    }

    private final ComponentActivity activity;
    private final ActivityResultLauncher<Intent> writeSettingsLauncher;
    private final ActivityResultLauncher<Intent> installPackagesLauncher;
    private final ActivityResultLauncher<String[]> permissionsLauncher;

    /**
     * The settings screen's result code is ignored and the actual state is read from
     * PackageManager instead. Below Android O nothing is recorded, and control then returns to
     * checkPermissions for whatever is still pending.
     */
    private void onInstallResult(ActivityResult result) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            !activity.getPackageManager().canRequestPackageInstalls()) {
            resultPermissions.add(Manifest.permission.REQUEST_INSTALL_PACKAGES);
        }
        checkPermissions(pendingPermissions, false);
    }

    /**
     * Only keys still in pendingPermissions count, and each is removed as it is answered; any
     * value other than Boolean.TRUE, null included, marks it denied. Example: pending {CAMERA,
     * RECORD_AUDIO} and result {CAMERA=true, RECORD_AUDIO=false} empty the pending list and add
     * RECORD_AUDIO to resultPermissions.
     */
    private void onPermissionsResult(Map result) {
        for (Map.Entry<String, Boolean> entry : ((Set<Map.Entry<String, Boolean>>) result.entrySet())) {
            if (pendingPermissions.remove(entry.getKey())) {
                if (!Boolean.TRUE.equals(entry.getValue())) {
                    resultPermissions.add(entry.getKey());
                }
            }
        }

        // The callback fires only while a request is in progress, and requesting is then cleared
        // so a repeated result is not reported twice; it receives resultPermissions, the
        // permissions that were not granted.
        if (callback != null && requesting) {
            callback.onGranted(resultPermissions);
        }
        requesting = false;
    }

    /**
     * Same pattern as onInstallResult: from Android M the permission is checked with
     * Settings.System.canWrite and recorded if still missing.
     */
    private void onWriteSettingsResult(ActivityResult result) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            !Settings.System.canWrite(activity)) {
            resultPermissions.add(Manifest.permission.WRITE_SETTINGS);
        }
        checkPermissions(pendingPermissions, false);
    }

    private ActivityResultLauncher<Intent> registerInstallLauncher() {
        return activity.registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onInstallResult(result)
        );
    }

    private ActivityResultLauncher<String[]> registerPermissionsLauncher() {
        return activity.registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            result -> onPermissionsResult(result)
        );
    }

    private ActivityResultLauncher<Intent> registerWriteSettingsLauncher() {
        return activity.registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onWriteSettingsResult(result)
        );
    }

    @NonNull
    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void requestInstallPermission() {
        // Below Android O nothing is launched, so onInstallResult never runs for this call. The
        // package: URI carries this app's package name so the settings page opens for this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse(StringLogHelper.newBuilderFrom("package:").append(activity.getPackageName()).toString()));

            installPackagesLauncher.launch(intent);
        }
    }

    @Override
    public void requestPermissions(@NonNull List<String> permissions) {
        // The contract takes a String[], so the list is copied; the answers arrive in
        // onPermissionsResult.
        permissionsLauncher.launch(permissions.toArray(new String[0]));
    }

    @Override
    public void requestWriteSettings() {
        // Below Android M nothing is launched and onWriteSettingsResult does not run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(
                Settings.ACTION_MANAGE_WRITE_SETTINGS,
                Uri.parse(StringLogHelper.newBuilderFrom("package:").append(activity.getPackageName()).toString()));

            writeSettingsLauncher.launch(intent);
        }
    }
}
