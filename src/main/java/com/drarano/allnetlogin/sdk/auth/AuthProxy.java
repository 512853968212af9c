package com.drarano.allnetlogin.sdk.auth;

import android.content.Context;

import com.drarano.allnetlogin.sdk.DraranoCallback;

/**
 * One login channel as the SDK drives it; the channel refresh picks one and hands it to
 * AuthProxyManager.
 */
public interface AuthProxy {

    int getChannel();

    void init(Context context, AuthInfo authInfo);

    void setAuthUiConfig(Context context, AuthUiConfig authUiConfig);

    void setLogEnabled(Context context, boolean enabled);

    boolean isWorking();

    void setWorking(boolean working);

    void getLoginToken(Context context, DraranoCallback draranoCallback);

    void getNonCmLoginToken(Context context, int channel);

    void onPageBackPressed();

    void getCheckCode(Context context, DraranoCallback draranoCallback);

    void getLoginAccessCode(Context context, DraranoCallback draranoCallback);

    void quitLoginPage(Context context);

    void delScrip();

    /**
     * Converts the SDK's page look into the channel's own UI config object.
     */
    Object themeConvert(Context context, AuthUiConfig authUiConfig);
}
