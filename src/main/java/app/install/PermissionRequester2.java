/*
 * Runs the permission steps of PermissionRequester through the request-code API, from whichever
 * Activity or Fragment the constructor received. Requests go out through startActivityForResult
 * and requestPermissions, but the answers arrive in the host's own callbacks. The host must
 * therefore forward onActivityResult to handleActivityResult and onRequestPermissionsResult to
 * handleRequestPermissionsResult. Those methods update the inherited pendingPermissions and
 * resultPermissions lists, and then either continue with checkPermissions or report to the
 * callback, as ActivityPermissionRequester does with launchers.
 */
package app.install;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.List;

import app.helper.StringLogHelper;

public class PermissionRequester2 extends PermissionRequester {
    public PermissionRequester2(@NonNull Activity activity) {
        super();
        this.activity = activity;
    }

    public PermissionRequester2(@NonNull Fragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Results are routed by these codes, so the host's own request codes must differ from 10, 11
     * and 12, or its results would be handled as these.
     */
    private static final int REQUEST_PERMISSIONS = 10;
    private static final int REQUEST_WRITE_SETTINGS = 11;
    private static final int REQUEST_INSTALL_PACKAGES = 12;

    /**
     * Each constructor sets exactly one of activity and fragment; the other stays null.
     */
    private Activity activity;
    private Fragment fragment;

    @NonNull
    @Override
    public Activity getActivity() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return activity == null ? fragment.requireActivity() : activity;
    }

    @Override
    public void requestInstallPermission() {
        // A detached fragment has no context, and the request is then dropped without any result.
        Context context = activity == null ? fragment.getContext() : activity;
        if (context == null) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse(StringLogHelper.newBuilderFrom("package:")
                    .append(context.getPackageName())
                    .toString()));

            // The result is delivered to whichever of activity or fragment started the request,
            // together with the request code the handlers check.
            if (activity != null) {
                activity.startActivityForResult(intent, REQUEST_INSTALL_PACKAGES);
            } else {
                fragment.startActivityForResult(intent, REQUEST_INSTALL_PACKAGES);
            }
        }
    }

    @Override
    public void requestPermissions(@NonNull List<String> permissions) {
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), REQUEST_PERMISSIONS);
        } else {
            fragment.requestPermissions(permissions.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    @Override
    public void requestWriteSettings() {
        Context context = activity == null ? fragment.getContext() : activity;
        if (context == null) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(
                Settings.ACTION_MANAGE_WRITE_SETTINGS,
                Uri.parse(StringLogHelper.newBuilderFrom("package:")
                    .append(context.getPackageName())
                    .toString()));

            if (activity != null) {
                activity.startActivityForResult(intent, REQUEST_WRITE_SETTINGS);
            } else {
                fragment.startActivityForResult(intent, REQUEST_WRITE_SETTINGS);
            }
        }
    }

    /**
     * The result code is ignored and the current setting is read back, so leaving the settings
     * page with Back still counts if the permission was turned on. Below the required Android
     * version nothing is checked and checkPermissions is not called.
     */
    public void handleActivityResult(int requestCode) {
        Context context = activity == null ? fragment.getContext() : activity;
        if (context == null) return;

        if (requestCode == REQUEST_WRITE_SETTINGS && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(context)) {
                resultPermissions.add(Manifest.permission.WRITE_SETTINGS);
            }
            checkPermissions(pendingPermissions, false);
        }

        if (requestCode == REQUEST_INSTALL_PACKAGES && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!context.getPackageManager().canRequestPackageInstalls()) {
                resultPermissions.add(Manifest.permission.REQUEST_INSTALL_PACKAGES);
            }
            checkPermissions(pendingPermissions, false);
        }
    }

    /**
     * permissions and grantResults are parallel arrays. Example: pending {CAMERA, RECORD_AUDIO},
     * permissions [CAMERA, RECORD_AUDIO] and grantResults [GRANTED, DENIED] empty the pending list
     * and add RECORD_AUDIO to resultPermissions. Entries that were not pending are skipped.
     */
    public void handleRequestPermissionsResult(
        int requestCode,
        @NonNull String[] permissions,
        @NonNull int[] grantResults
    ) {
        if (requestCode == REQUEST_PERMISSIONS) {
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (pendingPermissions.remove(permission)) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        resultPermissions.add(permission);
                    }
                }
            }

            // The callback fires only during an active request; requesting is then cleared so a
            // repeated result is not reported again.
            if (callback != null && requesting) {
                callback.onGranted(resultPermissions);
            }
            requesting = false;
            
        }
    }
}
