/*
 * Checks and requests the permission to draw over other apps. Below Android M the permission needs
 * no runtime grant, so the check returns true and the request does nothing. From M on, the request
 * opens the system settings page for this package. The outcome comes back through onActivityResult
 * with the given requestCode.
 */
package com.zendetor.job.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 *开启悬浮按钮权限
 */
class RequestPermissionUtils {
    companion object {
        fun hasOverlayPermission(context: Context): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Settings.canDrawOverlays(context)
            } else true

        }
        fun requestOverlayPermission(activity: Activity, requestCode: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasOverlayPermission(
                    activity
                )
            ) {
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                // The package URI opens the settings screen for this app instead of the full list
                // of apps.
                intent.data = Uri.parse("package:" + activity.packageName)
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }

}
