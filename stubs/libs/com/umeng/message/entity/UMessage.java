/*
 * Stand-in for Umeng push's UMessage (com.umeng.message.entity), a library that is not served in a
 * version with the APIs the app uses. A message is read from its JSON: "display_type"
 * ("notification" or "custom"), "body" holds title, text and ticker, "extra" the string pairs the
 * app routes on.
 */
package com.umeng.message.entity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {

    public String display_type;
    public String title;
    public String text;
    public String ticker;
    /** The custom pairs of the message; null when it has none. */
    public Map<String, String> extra;

    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
        display_type = raw.optString("display_type", "notification");
        JSONObject body = raw.optJSONObject("body");
        if (body != null) {
            title = body.optString("title", null);
            text = body.optString("text", null);
            ticker = body.optString("ticker", null);
        }
        JSONObject extras = raw.optJSONObject("extra");
        if (extras != null) {
            extra = new HashMap<>();
            Iterator<String> keys = extras.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                extra.put(key, extras.optString(key));
            }
        }
    }

    public JSONObject getRaw() {
        return raw;
    }
}
