/*
 * Coordinates a runtime permission request whose actual prompts are left to a subclass through
 * getActivity and the three request hooks. request checks the list against the manifest, refuses
 * to start while another request is in progress, copies the list into pendingPermissions and runs
 * checkPermissions. That method handles WRITE_SETTINGS and REQUEST_INSTALL_PACKAGES first,
 * removing each from the list it is given. It then asks for whatever ordinary permissions remain
 * ungranted, and once nothing is missing it calls the callback and clears requesting.
 */
package app.install;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.helper.StringLogHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class PermissionRequester {

    /**
     * Working list for the current request; checkPermissions removes the two special permissions
     * from it as it handles them, so calling it again with this list resumes past them.
     */
    public final List<String> pendingPermissions = new ArrayList<>();

    /**
     * Handed to the callback on success; this class itself only clears it, at the start of each
     * request.
     */
    public final List<String> resultPermissions = new ArrayList<>();

    public boolean requesting = false;// 请求权限中

    public PermissionCallback callback;

    /**
     * Throws for any permission the app's manifest does not declare; when the declared list cannot
     * be read or is empty, nothing is checked.
     */
    private void checkManifest(final List<String> permissions) {
        final List<String> manifestPermissions = getManifestPermissions(getActivity());
        if (manifestPermissions == null || manifestPermissions.size() == 0) {
            return;// 无法排查
        }

        for (String permission : permissions) {
            if (!manifestPermissions.contains(permission)) {
                throw new RuntimeException(StringLogHelper.concatPair(permission, " 权限未在AndroidManifest中注册"));
            }
        }
    }

    /**
     * 过滤出未申请和被拒绝的权限
     *
     * @param permissions 权限
     * @return 未授予的权限
     */
    private List<String> filterUngranted(List<String> permissions) {
        final List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            // A permission also counts as ungranted when the system says a rationale should be
            // shown, so it is asked for again.
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                list.add(permission);
            }
        }
        return list;
    }

    /**
     * 从AndroidManifest.xml中获取权限列表
     *
     * @param context context
     * @return null:未找到
     */
    private List<String> getManifestPermissions(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        try {
            final PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            // Any failure here, including a null requestedPermissions array for an app that
            // declares none, falls through to return null.
            return Arrays.asList(packageInfo.requestedPermissions);
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * 申请权限
     *
     * @param permissions 权限 集
     */
    public void request(final @NonNull List<String> permissions) {
        // check manifest
        checkManifest(permissions);

        // The manifest check above still runs, and may throw, while a request is already in
        // progress; apart from that a second call is ignored.
        if (requesting) {
            return;
        }
        requesting = true;

        resultPermissions.clear();
        pendingPermissions.clear();
        pendingPermissions.addAll(permissions);
        checkPermissions(pendingPermissions, false);
    }

    /**
     * 检查权限
     *
     * @param pendingPermissions 待检查的权限列表
     * @param onlyCheck          仅检查权限
     * @return true:拥有所有权限 false:lacking
     */
    public boolean checkPermissions(List<String> pendingPermissions, boolean onlyCheck) {
        // Example: with [WRITE_SETTINGS, CAMERA] on Android 6.0+ and no write access,
        // WRITE_SETTINGS is removed, requestWriteSettings is called and false is returned, leaving
        // [CAMERA] for the next call. On older versions, or when access is already held, the entry
        // is just removed and checking goes on.
        if (pendingPermissions.remove(Manifest.permission.WRITE_SETTINGS) &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&// M=Android 6.0 23
                !Settings.System.canWrite(getActivity())) {
            if (!onlyCheck) {
                requestWriteSettings();
            }
            return false;
        }

        // Handled the same way as WRITE_SETTINGS, with install-source permission checked only on
        // Android 8.0 and later.
        if (pendingPermissions.remove(Manifest.permission.REQUEST_INSTALL_PACKAGES) &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && // O=Android 8.0 26
                !getActivity().getPackageManager().canRequestPackageInstalls()) {
            if (!onlyCheck) {
                requestInstallPermission();
            }
            return false;
        }

        final List<String> permissions = filterUngranted(pendingPermissions);
        if (onlyCheck) {
            return permissions.isEmpty();
        }

        if (!permissions.isEmpty()) {
            requestPermissions(permissions);
            return false;
        }

        // The callback fires only for a request started through request; a direct call with
        // nothing missing just returns true.
        if (callback != null && requesting) {
            callback.onGranted(resultPermissions);
        }
        requesting = false;

        return true;
    }

    /**
     * 检查权限
     *
     * @param permissions 权限列表
     * @return true: 有权限 false: 权限不足
     */
    public boolean hasPermissions(@NonNull List<String> permissions) {
        // Goes through checkPermissions with onlyCheck set, so the special permissions are removed
        // from the given list itself and nothing is requested.
        return checkPermissions(permissions, true);
    }

    @NonNull
    public abstract Activity getActivity();

    /**
     * Android 8.0 (API level 26) or higher, 请求安装程序权限
     */
    public abstract void requestInstallPermission();

    /**
     * Android 6.0(23)+ 请求"更改系统设置"
     */
    public abstract void requestWriteSettings();

    /**
     * 请求权限
     *
     * @param permissions 待请求的权限集合
     */
    public abstract void requestPermissions(@NonNull List<String> permissions);

    /**
     * 权限请求回调
     */
    public interface PermissionCallback {
        /**
         * 允许权限时回调
         *
         * @param permissions 允许的权限合集
         */
        void onGranted(List<String> permissions);
    }

    public void setCallback(@Nullable PermissionCallback callback) {
        this.callback = callback;
    }
}
