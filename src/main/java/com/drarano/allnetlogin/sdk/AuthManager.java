/*
 * Saves the app's credentials and starts the shared channel request on a background thread. It
 * also maps the SIM's operator code to the operator type that channel lookups filter on.
 */
package com.drarano.allnetlogin.sdk;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.sdk.auth.internal.util.PreferenceHelper;

import c.a.a.a.request.ChannelRequestFutureTask;

/**
 * Entry point of the SDK: keeps the app's credentials and starts the shared channel request.
 */
public class AuthManager {

    public static Context mContext;

    public static void init(Context context, int appId, String appKey) {
        // The application context lives as long as the process, so keeping it in a static field
        // does not hold on to the caller's activity.
        mContext = context.getApplicationContext();
        // Both values are written before the thread starts, so they are already in preferences
        // when the task runs.
        PreferenceHelper.getInstance().putInt(mContext, "apid", appId);
        PreferenceHelper.getInstance().putString(mContext, "apky", appKey);
        new Thread(ChannelRequestFutureTask.getInstance(mContext)).start();
    }

    /**
     * 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 for any other or no SIM operator.
     */
    public static int getOperatorType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getSimOperator();
        // Null, from a missing telephony service or from getSimOperator, gives 0. An empty or
        // unlisted code reaches the default branch and also gives 0.
        if (operator == null) {
            return 0;
        }
        // Codes are matched as whole strings: "46002" gives 1, but "460020" gives 0.
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return 1;
            case "46001":
            case "46006":
            case "46009":
                return 2;
            case "46003":
            case "46005":
            case "46011":
                return 3;
            default:
                return 0;
        }
    }
}
