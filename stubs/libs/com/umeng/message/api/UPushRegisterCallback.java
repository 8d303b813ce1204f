/*
 * Stand-in for Umeng push's UPushRegisterCallback (com.umeng.message.api), a library that is not
 * served in a version with the APIs the app uses.
 */
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String desc);
}
