package com.drarano.allnetlogin.sdk.util;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The channel request's texts, and the token handed to the app.
 */
public class RequestUtil {

    private static final String TAG = "RequestUtil";

    /**
     * The plain request: {"app_id": appId, "type": type}.
     */
    public static String getPlayload(int appId, int type) {
        return json("app_id", appId, "type", type);
    }

    /**
     * The posted body: the app id, the time of the request and the plain request.
     */
    public static String getRequestContent(long timestamp, int appId, String payload) {
        return json("app_id", appId, "timestamp", timestamp, "payload", payload);
    }

    /**
     * The channel's token with the id of the channel that issued it, for the app's server.
     */
    public static String getNewToken(Context context, String token, int channelId) {
        return json("channel", channelId, "token", token);
    }

    static String json(Object... keysAndValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                json.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "json exception: " + e.getMessage());
        }
        return json.toString();
    }
}
