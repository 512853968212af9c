/*
 * Adapts one-tap phone-number authentication from the com.mobile.auth.gatewayauth SDK to the
 * AuthProxy interface, so callers get results through a DraranoCallback. A shared singleton holds
 * one PhoneNumberAuthHelper, the current AuthInfo and two flags: isInitSuccess gates lazy setup,
 * and isWorking is raised when a request starts and lowered when its listener reaches a final
 * result. The public init stores the app config and registers the SDK app id. setAuthUiConfig
 * converts the caller's AuthUiConfig through themeConvert. getLoginAccessCode, getLoginToken and
 * getCheckCode each supply a listener and start an SDK request, and quitLoginPage closes the page.
 * Tokens are exchanged through RequestUtil.getNewToken and wrapped by Util.getTokenResult before
 * they reach the callback.
 */
package com.drarano.authali.auth;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.manager.FeatureManager;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.drarano.allnetlogin.sdk.AbstractViewDelegate;
import com.drarano.allnetlogin.sdk.DraranoCallback;
import com.drarano.allnetlogin.sdk.DraranoLoginCallback;
import com.drarano.allnetlogin.sdk.auth.AuthInfo;
import com.drarano.allnetlogin.sdk.auth.AuthProxy;
import com.drarano.allnetlogin.sdk.auth.AuthUiConfig;
import com.drarano.allnetlogin.sdk.auth.Channel;
import com.drarano.allnetlogin.sdk.util.LogUtil;
import com.drarano.allnetlogin.sdk.util.RequestUtil;
import com.drarano.allnetlogin.sdk.util.Util;
import com.drarano.authali.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ALiAuthHelper implements AuthProxy {
    public static final String TAG = "ALiAuthHelper";

    /**
     * Raised by init and by each request method, and lowered when that request reaches a final
     * result or the page is quit; callers read it through isWorking() to tell whether a call is in
     * flight.
     */
    public boolean isWorking; //正在调用取号或验号方法
    /**
     * Set only by the private init after the SDK app id is registered, and cleared by the public
     * init when the AuthInfo is new or differs; the request methods check it to run setup lazily.
     */
    public boolean isInitSuccess;
    /**
     * Config last passed to the public init; the private init reads its app id, so the public init
     * must have stored one before any setup runs.
     */
    public AuthInfo mAuthInfo;
    /**
     * Created once on first setup and reused afterwards; getLoginToken and getCheckCode each set a
     * new auth listener on it before starting their request.
     */
    public PhoneNumberAuthHelper mAuthHelper;

    public ALiAuthHelper() {
        isWorking = false;
        isInitSuccess = false;
    }

    /**
     * Returns the holder's instance, which the JVM creates when SingletonHolder is first
     * initialised, normally on the first call here.
     */
    public static ALiAuthHelper getInstance() {
        return SingletonHolder.instance;
    }

    public static class SingletonHolder {
        public static ALiAuthHelper instance = new ALiAuthHelper();
    }

    /**
     * Reports the Ali channel id, the same id passed to RequestUtil.getNewToken when tokens are
     * exchanged.
     */
    @Override
    public int getChannel() {
        return Channel.CHANNEL_ALI.channelId;
    }

    /**
     * Skips setup when an equal AuthInfo (per isSame) was already initialised successfully, and
     * only stores the new object. Otherwise setup runs again: if the first test fails,
     * isInitSuccess is false by the time the final check is reached, so the private init runs and
     * isWorking is lowered on every path.
     */
    @Override
    public void init(Context context, AuthInfo authInfo) {
        isWorking = true;
        if (mAuthInfo != null && mAuthInfo.isSame(authInfo) && isInitSuccess) {
            // Stores the caller's current object even though it compares equal, so later reads of
            // mAuthInfo see this instance.
            mAuthInfo = authInfo;
            isWorking = false;
            return;
        }

        if (mAuthInfo == null) {
            isInitSuccess = false;
        } else if (!mAuthInfo.isSame(authInfo)) {
            isInitSuccess = false;
        }

        if (!isInitSuccess) {
            mAuthInfo = authInfo;
            init(context);
            isWorking = false;
        }
    }

    /**
     * Builds the SDK helper on first use with a listener that only logs. It then turns off the
     * SDK's crash feature flag, enables reporter logging and registers the app id from mAuthInfo.
     * Each re-init reuses the same helper, so a changed AuthInfo re-registers its app id without a
     * new instance being created.
     */
    private void init(Context context) {
        if (mAuthHelper == null) {
            mAuthHelper = PhoneNumberAuthHelper.getInstance(context, new TokenResultListener() {
                @Override
                public void onTokenSuccess(String s) {

                    LogUtil.i(TAG, "init callback onTokenSuccess s = "+s);
                }

                @Override
                public void onTokenFailed(String s) {
                    LogUtil.i(TAG, "init callback onTokenFailed s = "+s);
                }
            });
        }
        FeatureManager.getInstance().put("CRASH_SDK", Boolean.FALSE);
        mAuthHelper.getReporter().setLoggerEnable(true);
        mAuthHelper.setAuthSDKInfo(mAuthInfo.getAppId());
        isInitSuccess = true;
    }

    /**
     * Applies the converted UI config. When the layout resource id is positive, it also registers
     * that layout so the SDK inflates it into the auth page, and the created view is handed to the
     * caller's delegate. A layout id of 0 or below adds no custom layout.
     */
    @Override
    public void setAuthUiConfig(Context context, AuthUiConfig authUiConfig) {
        if (!isInitSuccess) {
            init(context);
        }

        if (mAuthHelper != null) {
            mAuthHelper.setAuthUIConfig(themeConvert(context, authUiConfig));

            // Read once into a local that the anonymous delegate captures; it may be null, which
            // the delegate checks before forwarding.
            AbstractViewDelegate viewDelegate = authUiConfig.getAbstractViewDelegate();
            //设置自定义view
            int layoutResID = authUiConfig.getLayoutResID();
            if (layoutResID > 0) {
                AuthRegisterXmlConfig build = new AuthRegisterXmlConfig.Builder()
                        .setLayout(layoutResID, new AbstractPnsViewDelegate() {
                            @Override
                            public void onViewCreated(View view) {
                                //call back to app 把自定义布局中的对象 交给应用处理
                                if (viewDelegate != null) {
                                    viewDelegate.onViewCreated(view);
                                }
                            }
                        })
                        .build();

                mAuthHelper.addAuthRegisterXmlConfig(build);
            }
        }
    }

    @Override
    public void setLogEnabled(Context context, boolean b) {

    }

    @Override
    public boolean isWorking() {
        return isWorking;
    }

    /**
     * Overwrites the shared flag without any check, so it can end the in-flight state of a request
     * whose callback has not run.
     */
    @Override
    public void setWorking(boolean b) {
        isWorking = b;
    }

    /**
     * Sets a fresh listener and then asks the SDK for a login token with a timeout argument of
     * 5000. The listener must be in place first, because results for this request arrive only
     * through it.
     */
    @Override
    public void getLoginToken(final Context context, final DraranoCallback draranoCallback) {
        isWorking = true;
        if (!isInitSuccess) {
            init(context);
        }

        mAuthHelper.setAuthListener(new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                LogUtil.i(TAG, "getLoginToken onTokenSuccess");
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String token = jsonObject.optString("token");
                    // Both fields are read with optString, so a missing key gives an empty string
                    // rather than an exception; only malformed JSON reaches the catch.
                    String code = jsonObject.optString("code");

                    // Code 600000 with a non-empty token is the only success path: the raw token
                    // is exchanged for the Ali channel and wrapped as a success result. The same
                    // code with an empty token is reported as a failure carrying the raw SDK
                    // string.
                    if (TextUtils.equals("600000", code)) {
                        if (!TextUtils.isEmpty(token)) {
                            token = RequestUtil.getNewToken(context, token, Channel.CHANNEL_ALI.channelId);
                            String result = Util.getTokenResult(true,  context.getString(R.string.get_login_token_success), token);
                            draranoCallback.onResult(true, result);
                        } else {
                            String result = Util.getTokenResult(false, context.getString(R.string.get_login_token_fail), s);
                            draranoCallback.onResult(false, result);
                        }
                        // isWorking is lowered here and in the final else branch but not for
                        // 600001, so the request stays marked in flight until a later callback
                        // arrives.
                        isWorking = false;
                    } else if (TextUtils.equals("600001", code)) {
                        // 不回调，继续等待
                    } else {
                        // Any other code, including an empty one from a missing key, is reported
                        // as a failure carrying the full SDK response string.
                        String result = Util.getTokenResult(false, context.getString(R.string.get_login_token_fail), s);
                        draranoCallback.onResult(false, result);
                        isWorking = false;
                    }

                } catch (JSONException e) {
                    // An unparseable response is reported as a failure with the raw string and
                    // ends the request.
                    LogUtil.e(TAG, "ali onTokenSuccess exception: " + e.getMessage());
                    String result = Util.getTokenResult(false, context.getString(R.string.get_login_token_fail), s);
                    draranoCallback.onResult(false, result);
                    isWorking = false;
                }
            }

            @Override
            public void onTokenFailed(String s) {
                // Every path through this handler lowers isWorking at the end, including the
                // back-press case in which no onResult is sent.
                LogUtil.i(TAG, "getLoginToken onTokenFailed: " + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String code = jsonObject.optString("code");

                    // Code 700000 goes to onPageBackPressed, and only for a DraranoLoginCallback.
                    // Other callbacks get no result for it.
                    if (TextUtils.equals("700000", code)) {
                       if (draranoCallback instanceof DraranoLoginCallback) {
                           ((DraranoLoginCallback) draranoCallback).onPageBackPressed(); //返回键
                       }
                    } else {
                        String result = Util.getTokenResult(false, context.getString(R.string.get_login_token_fail), s);
                        draranoCallback.onResult(false, result);
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "ali onTokenFailed exception: " + e.getMessage());
                    String result = Util.getTokenResult(false, context.getString(R.string.get_login_token_fail), s);
                    draranoCallback.onResult(false, result);
                }

                isWorking = false;
            }
        });

        // Started last so that the listener set above receives this request's results.
        mAuthHelper.getLoginToken(context, 5000);
    }

    @Override
    public void getNonCmLoginToken(Context context, int channel) {

    }

    @Override
    public void onPageBackPressed() {

    }

    /**
     * Follows the same listener-then-request order as getLoginToken, but calls getVerifyToken with
     * a timeout argument of 5000 and does not inspect the response code: any parseable success
     * response with a non-empty token is exchanged and reported as a success.
     */
    @Override
    public void getCheckCode(final Context context, final DraranoCallback draranoCallback) {
        isWorking = true;
        if (!isInitSuccess) {
            init(context);
        }

        mAuthHelper.setAuthListener(new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                LogUtil.i(TAG, "getCheckCode onTokenSuccess");
                try {
                    // A missing token key yields an empty string, which is reported as a failure
                    // with the raw response.
                    String token = new JSONObject(s).optString("token");
                    if (!TextUtils.isEmpty(token)) {
                        token = RequestUtil.getNewToken(context, token, Channel.CHANNEL_ALI.channelId);
                        String result = Util.getTokenResult(true, context.getString(R.string.get_check_code_token_success), token);
                        draranoCallback.onResult(true, result);
                    } else {
                        String result = Util.getTokenResult(false, context.getString(R.string.get_check_code_token_fail), s);
                        draranoCallback.onResult(false, result);
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "ali getCheckCode onTokenSuccess exception: " + e.getMessage());
                    String result = Util.getTokenResult(false, context.getString(R.string.get_check_code_token_fail), s);
                    draranoCallback.onResult(false, result);
                }

                isWorking = false;
            }

            @Override
            public void onTokenFailed(String s) {
                // Failures are passed straight through with the raw SDK string; no code, 700000
                // included, gets special handling here.
                String result = Util.getTokenResult(false, context.getString(R.string.get_check_code_token_fail), s);
                draranoCallback.onResult(false, result);
                isWorking = false;
            }
        });

        mAuthHelper.getVerifyToken(5000);
    }

    /**
     * Passes its listener directly to accelerateLoginPage rather than setting the auth listener,
     * so a listener set by getLoginToken or getCheckCode stays in place. On success it reports
     * only a fixed message string; the SDK response is logged but not forwarded.
     */
    @Override
    public void getLoginAccessCode(final Context context, final DraranoCallback draranoCallback) {
        isWorking = true;
        if (!isInitSuccess) {
            init(context);
        }

        mAuthHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                LogUtil.i(TAG, "accelerateLoginPage onTokenSuccess s = "+s);
                draranoCallback.onResult(true, context.getString(R.string.get_login_access_code_success));
                isWorking = false;
            }

            @Override
            public void onTokenFailed(String s, String reason) {
                LogUtil.i(TAG, "accelerateLoginPage onTokenFailed s = "+s + "--s1 = "+reason);
               // The failure text is the localized message, then " : ", the SDK code string, ", "
               // and the reason, so both SDK values reach the caller.
               String result = context.getString(R.string.get_login_access_code_fail) + " : " + s + ", " + reason;
                draranoCallback.onResult(false, result);
                isWorking = false;
            }
        });
    }

    /**
     * Runs setup first if needed so that mAuthHelper exists, then closes the page and lowers
     * isWorking whether or not a token callback is still pending.
     */
    @Override
    public void quitLoginPage(Context context) {
        if (!isInitSuccess) {
            init(context);
        }

        mAuthHelper.quitLoginPage();
        isWorking = false;
    }

    @Override
    public void delScrip() {

    }

    /**
     * Builds the SDK's AuthUIConfig from the caller's AuthUiConfig. A zero, empty or non-positive
     * value means unset and leaves the SDK default in place. A window width and height both above
     * zero switch on dialog mode, which also supplies default vertical offsets.
     */
    @Override
    public AuthUIConfig themeConvert(Context context, AuthUiConfig authUiConfig) {
        AuthUIConfig.Builder uiConfigBuilder = new AuthUIConfig.Builder();

        int statusBarColor = authUiConfig.getStatusBarColor();
        int windowWidth = authUiConfig.getWindowWidth();
        int windowHeight = authUiConfig.getWindowHeight();

        boolean hasDialogSize = false;
        // Both dimensions must be positive: a width of 300 with a height of 0 keeps full-screen
        // mode and gets no dialog defaults.
        if (windowWidth > 0 && windowHeight > 0) {
            hasDialogSize = true;
        }
        if (statusBarColor != 0) {
            uiConfigBuilder.setStatusBarColor(statusBarColor);
        }
        uiConfigBuilder.setLightColor(authUiConfig.isLightColor());

        int numberColor = authUiConfig.getNumberColor();
        int numberSize = authUiConfig.getNumberSize();
        int numFieldOffsetY = authUiConfig.getNumFieldOffsetY();
        int numFieldOffsetY_B = authUiConfig.getNumFieldOffsetY_B();

        if (numberColor != 0) {
            uiConfigBuilder.setNumberColor(numberColor);
        }
        if (numberSize != 0) {
            uiConfigBuilder.setNumberSize(numberSize);
        }

        if (numFieldOffsetY != 0) {
            // Offsets of 50 or more are reduced by 50 before they are passed on, while smaller
            // non-zero offsets pass unchanged: 120 becomes 70, 30 stays 30, and exactly 50 becomes
            // 0.
            uiConfigBuilder.setNumFieldOffsetY(numFieldOffsetY >= 50 ? numFieldOffsetY - 50 : numFieldOffsetY);
        } else if (hasDialogSize) {
            // In dialog mode with no offset given, the number sits 100 above the vertical middle:
            // a window height of 600 gives 600 / 2 - 50 - 50 = 200.
            uiConfigBuilder.setNumFieldOffsetY(windowHeight / 2 - 50 - 50);
        }

        if (numFieldOffsetY_B != 0) {
            uiConfigBuilder.setNumFieldOffsetY_B(numFieldOffsetY_B);
        }

        String logBtnText = authUiConfig.getLogBtnText();
        int logBtnTextColor = authUiConfig.getLogBtnTextColor();
        int logBtnTextSize = authUiConfig.getLogBtnTextSize();
        String logBtnBackgroundPath = authUiConfig.getLogBtnBackgroundPath();
        int logBtnMarginLeft = authUiConfig.getLogBtnMarginLeft();
        int logBtnOffsetY = authUiConfig.getLogBtnOffsetY();
        int logBtnOffsetY_B = authUiConfig.getLogBtnOffsetY_B();
        int logBtnWidth = authUiConfig.getLogBtnWidth();
        int logBtnHeight = authUiConfig.getLogBtnHeight();
        if (!TextUtils.isEmpty(logBtnText)) {
            uiConfigBuilder.setLogBtnText(logBtnText);
        }
        if (logBtnTextColor != 0) {
            uiConfigBuilder.setLogBtnTextColor(logBtnTextColor);
        }
        if (logBtnTextSize != 0) {
            uiConfigBuilder.setLogBtnTextSize(logBtnTextSize);
        }
        if (!TextUtils.isEmpty(logBtnBackgroundPath)) {
            uiConfigBuilder.setLogBtnBackgroundPath(logBtnBackgroundPath);
        }
        if (logBtnMarginLeft != 0) {
            uiConfigBuilder.setLogBtnMarginLeftAndRight(logBtnMarginLeft);
        }

        if (logBtnOffsetY != 0) {
            // Same reduce-by-50 rule as the number field offset, so 80 becomes 30.
            uiConfigBuilder.setLogBtnOffsetY(logBtnOffsetY >= 50 ? logBtnOffsetY - 50 : logBtnOffsetY);
        } else if (hasDialogSize) {
            // The dialog default places the button 50 above the middle and below the number's
            // default: a height of 600 gives 250, which is 50 lower than the number's 200.
            uiConfigBuilder.setLogBtnOffsetY(windowHeight / 2 - 50);
        }

        if (logBtnOffsetY_B != 0) {
            uiConfigBuilder.setLogBtnOffsetY_B(logBtnOffsetY_B);
        }
        if (logBtnWidth != 0) {
            uiConfigBuilder.setLogBtnWidth(logBtnWidth);
        }
        if (logBtnHeight != 0) {
            uiConfigBuilder.setLogBtnHeight(logBtnHeight);
        }


        int privacyMarginLeft = authUiConfig.getPrivacyMarginLeft();
        int privacyOffsetY = authUiConfig.getPrivacyOffsetY();
        int privacyOffsetY_B = authUiConfig.getPrivacyOffsetY_B();
        int privacyTextSize = authUiConfig.getPrivacyTextSize();
        int clauseBaseColor = authUiConfig.getClauseBaseColor();
        int clauseColor = authUiConfig.getClauseColor();
        // Each clause name is wrapped in 《》 brackets. An empty name leaves an empty string, which
        // later skips that clause and its URL.
        String protocolOne = TextUtils.isEmpty(authUiConfig.getClauseName()) ? ""
                : ("《" + authUiConfig.getClauseName() + "》");
        String protocolTwo = TextUtils.isEmpty(authUiConfig.getClauseName2()) ? ""
                : ("《" + authUiConfig.getClauseName2() + "》");
        String protocolThree = TextUtils.isEmpty(authUiConfig.getClauseName3()) ? ""
                : ("《" + authUiConfig.getClauseName3() + "》");
        boolean textGravityCenter = authUiConfig.isPrivacyTextGravityCenter();

        String checkedImgPath = authUiConfig.getCheckedImgPath();
        String uncheckedImgPath = authUiConfig.getUncheckedImgPath();
        int checkBoxImgWidth = authUiConfig.getCheckBoxImgWidth();
        int checkBoxImgHeight = authUiConfig.getCheckBoxImgHeight();

        // The text before the clauses always gets a value and falls back to a fixed Chinese
        // lead-in when the caller gives none.
        uiConfigBuilder.setPrivacyBefore(TextUtils.isEmpty(authUiConfig.getPrivacyBefore()) ?
                "我已阅读并同意" : authUiConfig.getPrivacyBefore());

        String privacyEnd = authUiConfig.getPrivacyEnd();
        if (!TextUtils.isEmpty(privacyEnd)) {
            uiConfigBuilder.setPrivacyEnd(privacyEnd);
        }

        if (!TextUtils.isEmpty(protocolOne)) {
            uiConfigBuilder.setAppPrivacyOne(protocolOne, authUiConfig.getClauseUrl());
        }

        if (!TextUtils.isEmpty(protocolTwo)) {
            uiConfigBuilder.setAppPrivacyTwo(protocolTwo, authUiConfig.getClauseUrl2());
        }

        if (!TextUtils.isEmpty(protocolThree)) {
            uiConfigBuilder.setAppPrivacyThree(protocolThree, authUiConfig.getClauseUrl3());
        }

        if (privacyMarginLeft != 0) {
            uiConfigBuilder.setPrivacyMargin(privacyMarginLeft);
        }

        if (privacyOffsetY != 0) {
            // Same reduce-by-50 rule as the other offsets, but no dialog default applies when the
            // value is zero.
            uiConfigBuilder.setPrivacyOffsetY(privacyOffsetY >= 50 ? privacyOffsetY - 50 : privacyOffsetY);
        }

        if (privacyOffsetY_B != 0) {
            uiConfigBuilder.setPrivacyOffsetY_B(privacyOffsetY_B);
        }

        // Clause colours are applied only as a pair; if either is 0, both keep the SDK defaults.
        if (clauseBaseColor != 0 && clauseColor != 0) {
            uiConfigBuilder.setAppPrivacyColor(clauseBaseColor, clauseColor);
        }

        if (privacyTextSize != 0) {
            uiConfigBuilder.setPrivacyTextSize(privacyTextSize);
        }

        // Gravity is always set: LEFT unless centring was requested.
        uiConfigBuilder.setProtocolGravity(textGravityCenter ? Gravity.CENTER : Gravity.LEFT);

        uiConfigBuilder.setPrivacyState(authUiConfig.isPrivacyState());

        // These use null checks rather than emptiness checks, so an empty path is still passed to
        // the SDK. When exactly one path is given, only that one is set.
        if (checkedImgPath != null) {
            uiConfigBuilder.setCheckedImgPath(checkedImgPath);
        }

        if (uncheckedImgPath != null) {
            uiConfigBuilder.setUncheckedImgPath(uncheckedImgPath);
        }

        // 两个都为null 就使用SDK默认的
        if (checkedImgPath == null  && uncheckedImgPath == null) {
            uiConfigBuilder.setCheckedImgPath("mn_auth_defalut_choice_");
            uiConfigBuilder.setUncheckedImgPath("mn_auth_defalut_choice");
        }

        if (checkBoxImgWidth > 0) {
            uiConfigBuilder.setCheckBoxWidth(checkBoxImgWidth);
        }

        if (checkBoxImgHeight > 0) {
            uiConfigBuilder.setCheckBoxHeight(checkBoxImgHeight);
        }

        // 登录页面的进场动画
        String authPageActIn = authUiConfig.getAuthPageActIn();
        String activityOut = authUiConfig.getActivityOut();
        String authPageActOut = authUiConfig.getAuthPageActOut();
        String activityIn = authUiConfig.getActivityIn();
        // The enter animation needs both the page's entry name and the calling activity's exit
        // name; if either is empty, neither is set. The exit pair below follows the same rule.
        if (!TextUtils.isEmpty(authPageActIn) && !TextUtils.isEmpty(activityOut)) {
            uiConfigBuilder.setAuthPageActIn(authPageActIn, activityOut);
        }

        // 登录页面的退场动画
        if (!TextUtils.isEmpty(authPageActOut) && !TextUtils.isEmpty(activityIn)) {
            uiConfigBuilder.setAuthPageActOut(authPageActOut, activityIn);
        }

        // Applied unconditionally, so the switch-account button, slogan, logo and nav bar are
        // hidden for every caller, and operator clause names use the same 《》 brackets as the app
        // clauses.
        uiConfigBuilder
                //隐藏切换账号按钮
                .setSwitchAccHidden(true)
                //隐藏标题（slogan 宣传语）
                .setSloganHidden(true)
                //隐藏logo
                .setLogoHidden(true)
                //隐藏导航栏
                .setNavHidden(true)
                // 自定义运营商协议名称符号
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》");

        // The X and Y offsets and the bottom flag are applied only in dialog mode; without a valid
        // size they are ignored.
        if (hasDialogSize) {
            uiConfigBuilder
                    // 设置窗口模式下授权页面宽度
                    .setDialogWidth(windowWidth)
                    // 设置窗口模式下授权页面高度
                    .setDialogHeight(windowHeight)
                    // 设置窗口模式下授权页面X轴偏移量
                    .setDialogOffsetX(authUiConfig.getWindowX())
                    // 设置窗口模式下授权页面Y轴偏移量
                    .setDialogOffsetY(authUiConfig.getWindowY())
                    // 设置窗口模式下授权页面是否位于底部
                    .setDialogBottom(authUiConfig.isWindowBottom());
        }

        // 服务协议网页样式
        int webNavColor = authUiConfig.getWebNavColor();
        int webNavTextColor = authUiConfig.getWebNavTextColor();
        int webNavTextSize = authUiConfig.getWebNavTextSize();
        if (webNavColor != 0) {
            uiConfigBuilder.setWebNavColor(webNavColor);
        }
        if (webNavTextColor != 0) {
            uiConfigBuilder.setWebNavTextColor(webNavTextColor);
        }
        // The text size uses > 0 while the colours use != 0, so a negative size is ignored.
        if (webNavTextSize > 0) {
            uiConfigBuilder.setWebNavTextSizeDp(webNavTextSize);
        }

        String webNavReturnImgPath = authUiConfig.getWebNavReturnImgPath();
        if (!TextUtils.isEmpty(webNavReturnImgPath)) {
            uiConfigBuilder.setWebNavReturnImgPath(webNavReturnImgPath);
        }

        // Always copied, so the SDK's login-button toast follows the caller's flag even when that
        // flag is false.
        uiConfigBuilder.setLogBtnToastHidden(authUiConfig.isLogBtnToastHidden());

        return uiConfigBuilder.create();
    }
}
