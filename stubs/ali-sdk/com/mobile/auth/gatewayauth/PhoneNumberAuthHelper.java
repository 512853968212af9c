// Stand-in for the Ali number-auth SDK, which no registry serves: only what ALiAuthHelper calls.
// No operator gateway is reached: a token is made from the SDK key on this device.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Keeps what it is given; token calls fail while no SDK key is set. getLoginToken shows the
 * login page (each registered layout inflated for its delegate, then code 600001) and answers a
 * token (code 600000). Tests send the other codes through the kept listener.
 */
public class PhoneNumberAuthHelper {

    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_PAGE_SHOWN = "600001";
    public static final String CODE_NO_SDK_KEY = "600017";

    public final Reporter reporter = new Reporter();
    public final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    public TokenResultListener listener;
    public AuthUIConfig uiConfig;
    public String sdkKey;
    public String lastToken;
    public boolean pageShown;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String sdkKey) {
        this.sdkKey = sdkKey;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig uiConfig) {
        this.uiConfig = uiConfig;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void getLoginToken(Context context, int timeout) {
        if (failWithoutKey()) {
            return;
        }
        for (AuthRegisterXmlConfig config : xmlConfigs) {
            config.delegate.onViewCreated(LayoutInflater.from(context).inflate(config.layoutResId, null));
        }
        pageShown = true;
        listener.onTokenSuccess(result(CODE_PAGE_SHOWN, "login page shown", null));
        listener.onTokenSuccess(result(CODE_SUCCESS, "login token issued", newToken()));
    }

    public void getVerifyToken(int timeout) {
        if (!failWithoutKey()) {
            listener.onTokenSuccess(result(CODE_SUCCESS, "verify token issued", newToken()));
        }
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener preLoginListener) {
        if (TextUtils.isEmpty(sdkKey)) {
            preLoginListener.onTokenFailed(CODE_NO_SDK_KEY, "no SDK key set");
        } else {
            preLoginListener.onTokenSuccess("stand-in");
        }
    }

    public void quitLoginPage() {
        pageShown = false;
    }

    private boolean failWithoutKey() {
        if (TextUtils.isEmpty(sdkKey)) {
            listener.onTokenFailed(result(CODE_NO_SDK_KEY, "no SDK key set", null));
            return true;
        }
        return false;
    }

    private String newToken() {
        lastToken = sdkKey + "-" + UUID.randomUUID();
        return lastToken;
    }

    private static String result(String code, String msg, String token) {
        try {
            return new JSONObject().put("code", code).put("msg", msg).put("token", token).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Reporter {
        public boolean loggerEnabled;

        public void setLoggerEnable(boolean enabled) {
            loggerEnabled = enabled;
        }
    }
}
