/*
 * Finds an AnimConfigurator named in the app's manifest. Each meta-data entry whose value is the
 * string AnimConfigurator has its key treated as a class name. The first such class that builds
 * through its no-argument constructor and is an AnimConfigurator is returned; otherwise the result
 * is null.
 */
package lib.anim.core.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import anim.builder.AnimConfigurator;

/**
 * 读取应用 manifest 中声明的动画配置类：&lt;meta-data android:name="类名" android:value="AnimConfigurator"/&gt;。
 */
public final class ConfigLoader {
    private static final String META_VALUE = "AnimConfigurator";

    private ConfigLoader() {
    }

    /** 第一个声明的配置类的实例，没有声明时为 null */
    public static AnimConfigurator load(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) return null;
            for (String key : metaData.keySet()) {
                // With equals called on the constant, a non-string or null value simply does not
                // match.
                if (META_VALUE.equals(metaData.get(key))) {
                    try {
                        Object configurator = Class.forName(key).getDeclaredConstructor().newInstance();
                        // An instance of another type is dropped without a log, and the search
                        // goes on to the next key.
                        if (configurator instanceof AnimConfigurator) return (AnimConfigurator) configurator;
                    } catch (Exception e) {
                        Log.w("ConfigLoader", "Unable to instantiate configurator " + key, e);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
