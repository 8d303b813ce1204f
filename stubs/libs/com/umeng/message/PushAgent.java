/*
 * Stand-in for Umeng push's PushAgent (com.umeng.message), a library that is not served in a
 * version with the APIs the app uses.
 *
 * There is no push service behind it: it registers nothing and answers register() and addAlias()
 * with a failure, so no device token and no alias ever exist. The handlers the app sets are kept:
 * whoever plays the push service hands them a message with getMessageHandler().handleMessage and
 * a tap on its notification with getNotificationClickHandler().
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;

public class PushAgent {

    /**
     * Present in push libraries from 6.2.0 on: the Umeng common library (9.x) looks this field up at
     * init and, where it is missing, toasts that the push library is too old for it.
     */
    public static boolean isZyb;

    private static PushAgent instance;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;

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
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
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
