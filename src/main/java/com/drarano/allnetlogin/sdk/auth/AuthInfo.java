/*
 * Holds one channel record, built from the channel server's JSON by parse or filled in by setters,
 * and written to auth.db through toContentValues. isEnable uses the operator flags to decide
 * whether the channel serves the device's operator type. isSame tells whether two records name the
 * same channel with the same credentials.
 */
package com.drarano.allnetlogin.sdk.auth;

import android.content.ContentValues;
import android.text.TextUtils;

import com.drarano.allnetlogin.sdk.util.Util;

import org.json.JSONObject;

import c.a.a.a.database.AuthDbHelper;

/**
 * One login channel as the channel server sends it and as it is stored in auth.db.
 */
public class AuthInfo {

    private int channelId;
    private String appId;
    private String appKey;
    /**
     * Operator flags for types 1, 2 and 3 in that order. Only the value 1 counts as enabled; any
     * other value does not, including the 0 that a missing key yields.
     */
    private int mce;
    private int ucb;
    private int tca;
    /**
     * Copied from the JSON's expires field. It is stored beside expiredTime but is never used to
     * compute it here.
     */
    private long ep;
    /**
     * parse does not set this, so it stays 0 until the caller calls setExpiredTime before the
     * record is stored.
     */
    private long expiredTime;

    /**
     * null when the object holds no channel id.
     */
    public static AuthInfo parse(JSONObject json) {
        // Fields other than the channel id fall back to optInt's 0 and optString's empty string,
        // so a record holding only a channel id parses with every flag off.
        if (json == null || !json.has(AuthDbHelper.CHANNEL_ID_FIELD)) {
            return null;
        }
        AuthInfo info = new AuthInfo();
        info.channelId = json.optInt(AuthDbHelper.CHANNEL_ID_FIELD);
        info.appId = json.optString(AuthDbHelper.APP_ID_FIELD);
        info.appKey = json.optString(AuthDbHelper.APP_KEY_FIELD);
        info.mce = json.optInt(AuthDbHelper.MCE_FIELD);
        info.ucb = json.optInt(AuthDbHelper.UCB_FIELD);
        info.tca = json.optInt(AuthDbHelper.TCA_FIELD);
        info.ep = json.optLong(AuthDbHelper.EXPIRES_FIELD);
        return info;
    }

    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(AuthDbHelper.CHANNEL_ID_FIELD, channelId);
        values.put(AuthDbHelper.APP_ID_FIELD, appId);
        values.put(AuthDbHelper.APP_KEY_FIELD, appKey);
        values.put(AuthDbHelper.MCE_FIELD, mce);
        values.put(AuthDbHelper.UCB_FIELD, ucb);
        values.put(AuthDbHelper.TCA_FIELD, tca);
        values.put(AuthDbHelper.EXPIRED_TIME_FIELD, expiredTime);
        values.put(AuthDbHelper.EXPIRES_FIELD, ep);
        return values;
    }

    /**
     * Whether this channel serves the operator type of AuthManager.getOperatorType.
     */
    public boolean isEnable(int operatorType) {
        // Example: operatorType 2 maps to the ucb column, so the result is ucb == 1. operatorType
        // 0 maps to null, matches no branch and returns false.
        String column = Util.getColumnNameByOperator(operatorType);
        if (AuthDbHelper.MCE_FIELD.equals(column)) {
            return mce == 1;
        } else if (AuthDbHelper.UCB_FIELD.equals(column)) {
            return ucb == 1;
        } else if (AuthDbHelper.TCA_FIELD.equals(column)) {
            return tca == 1;
        }
        return false;
    }

    /**
     * Flags and times are not compared, so a record whose flags changed still counts as the same.
     * TextUtils.equals treats two null ids or two null keys as equal.
     */
    public boolean isSame(AuthInfo other) {
        return other != null && channelId == other.channelId
                && TextUtils.equals(appId, other.appId)
                && TextUtils.equals(appKey, other.appKey);
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    @Override
    public String toString() {
        return "AuthInfo{channelId=" + channelId + ", appId=" + appId + ", mce=" + mce
                + ", ucb=" + ucb + ", tca=" + tca + ", ep=" + ep + ", expiredTime=" + expiredTime + "}";
    }
}
