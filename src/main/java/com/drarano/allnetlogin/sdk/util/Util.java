package com.drarano.allnetlogin.sdk.util;

import android.content.Context;

import com.drarano.allnetlogin.sdk.auth.AuthInfo;
import com.drarano.allnetlogin.sdk.auth.AuthProxy;
import com.drarano.allnetlogin.sdk.auth.Channel;
import com.drarano.authali.auth.ALiAuthHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import c.a.a.a.database.AuthDbHelper;

public class Util {

    private static final String TAG = "Util";

    /**
     * The auth.db column that flags a channel for the operator type of
     * AuthManager.getOperatorType; null for an unknown operator.
     */
    public static String getColumnNameByOperator(int operatorType) {
        switch (operatorType) {
            case 1:
                return AuthDbHelper.MCE_FIELD;
            case 2:
                return AuthDbHelper.UCB_FIELD;
            case 3:
                return AuthDbHelper.TCA_FIELD;
            default:
                return null;
        }
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" in the device's time zone to ms; 0 when it can't be read.
     */
    public static long getTimeFromString(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time).getTime();
        } catch (ParseException e) {
            LogUtil.e(TAG, "bad time: " + time);
            return 0;
        }
    }

    /**
     * The channel's proxy, initialised with the chosen channel; null for a channel without one.
     */
    public static AuthProxy loadAuthProxyFromAuthInfo(Context context, AuthInfo authInfo) {
        AuthProxy authProxy = null;
        if (Channel.parse(authInfo.getChannelId()) == Channel.CHANNEL_ALI) {
            authProxy = ALiAuthHelper.getInstance();
        }
        if (authProxy != null) {
            authProxy.init(context, authInfo);
        }
        return authProxy;
    }

    /**
     * The text handed to DraranoCallback: {"result": flag, "msg": message, "data": data}.
     */
    public static String getTokenResult(boolean result, String msg, String data) {
        return RequestUtil.json("result", result, "msg", msg, "data", data);
    }
}
