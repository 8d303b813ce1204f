/*
 * Stand-in for Umeng push's PushAgent (com.umeng.message), a library that is not served in a
 * version with the APIs the app uses.
 *
 * There is no push service behind it: it registers nothing and answers register() and addAlias()
 * with a failure, so no device token and no alias ever exist and no message is ever delivered.
 * The settings and handlers the app passes are therefore accepted and not kept.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;

public class PushAgent {

    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** Takes the app key and secret; with no push service there is nothing to set up. */
    public static void setup(Context context, String appKey, String messageSecret) {
        getInstance(context);
    }

    public void setPackageListenerEnable(boolean enable) {
    }

    public void setResourcePackageName(String packageName) {
    }

    public void setDisplayNotificationNumber(int number) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }

    public void register(UPushRegisterCallback callback) {
        if (callback != null) {
            callback.onFailure("-1", "push stand-in: no push service to register with");
        }
    }

    public void addAlias(String alias, String type, UPushAliasCallback callback) {
        if (callback != null) {
            callback.onMessage(false, "push stand-in: no device registered");
        }
    }
}
