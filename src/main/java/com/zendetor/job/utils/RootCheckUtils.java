/*
 * Two checks for a rooted device: looking for an su binary or Superuser APK at fixed paths, and
 * asking a system which command to locate su. Each check returns true on its first hit.
 */
package com.zendetor.job.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * 检测设备是否已 root。
 */
public class RootCheckUtils {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/system/bin/.ext/su",
            "/system/usr/we-need-root/su", "/system/app/Superuser.apk", "/data/local/su",
            "/data/local/bin/su", "/data/local/xbin/su", "/su/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/vendor/bin/su"
    };

    /** 常见路径下存在 su 文件 */
    public static boolean checkRootPathSU() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) return true;
        }
        return false;
    }

    /** 系统的 which 命令（toybox 在 /system/bin，busybox 在 /system/xbin） */
    private static final String[] WHICH_PATHS = {"/system/xbin/which", "/system/bin/which"};

    /** which su 能找到 su */
    public static boolean checkRootWhichSU() {
        for (String which : WHICH_PATHS) {
            // Each which binary that exists is tried in turn, and a failure of one falls through
            // to the next.
            if (!new File(which).exists()) continue;
            Process process = null;
            try {
                process = Runtime.getRuntime().exec(new String[]{which, "su"});
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line = reader.readLine();
                // Any non-blank first output line counts as su found; no output at all reads as
                // null.
                if (line != null && !line.trim().isEmpty()) return true;
            } catch (Throwable ignored) {
            } finally {
                // The child process is destroyed whether output was found or an exception was
                // swallowed.
                if (process != null) process.destroy();
            }
        }
        return false;
    }
}
