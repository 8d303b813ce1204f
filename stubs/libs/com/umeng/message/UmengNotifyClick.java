/*
 * Stand-in for Umeng push's UmengNotifyClick (com.umeng.message), a library that is not served in
 * a version with the APIs the app uses. It reads the tapped message from the launch intent (the
 * message JSON in the "body" extra) and hands it to onMessage; an intent without one is ignored.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UmengNotifyClick {

    public abstract void onMessage(UMessage msg);

    public void onCreate(Activity activity, Intent intent) {
        handle(intent);
    }

    public void onNewIntent(Intent intent) {
        handle(intent);
    }

    private void handle(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra("body");
        if (TextUtils.isEmpty(body)) {
            return;
        }
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (JSONException ignored) {
            // Not a message.
        }
    }
}
