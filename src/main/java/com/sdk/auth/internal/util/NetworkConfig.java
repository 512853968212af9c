package com.sdk.auth.internal.util;

import android.content.Context;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Where the channel request goes, and what a refresh keeps of its answer.
 */
public class NetworkConfig {

    /**
     * The channel server; by default the stand-in server of stubs/channel-server on this machine.
     */
    public static String channelRequestUrl = "https://localhost:8443/channel";

    public static SSLSocketFactory getSSLSocketFactory() {
        return HttpsURLConnection.getDefaultSSLSocketFactory();
    }

    public static void saveChannelConfig(Context context, long expiredTime, int appId, String appKey) {
        PreferenceHelper.getInstance().putLong(context, "ept", expiredTime);
        PreferenceHelper.getInstance().putInt(context, "apid", appId);
        PreferenceHelper.getInstance().putString(context, "apky", appKey);
    }
}
