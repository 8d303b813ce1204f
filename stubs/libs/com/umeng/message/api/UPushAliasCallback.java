/*
 * Stand-in for Umeng push's UPushAliasCallback (com.umeng.message.api), a library that is not
 * served in a version with the APIs the app uses.
 */
package com.umeng.message.api;

public interface UPushAliasCallback {
    void onMessage(boolean isSuccess, String message);
}
