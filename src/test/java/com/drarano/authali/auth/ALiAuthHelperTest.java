/*
 * Drives ALiAuthHelper through its login-token, check-code, pre-login, quit and page-look calls
 * under Robolectric, with Recorder as the callback that keeps only the last result. Before each
 * test, start replaces the singleton with a new helper initialised with an app id and key; passing
 * an empty app id makes the token and pre-login calls fail. Expected tokens are rebuilt from
 * mAuthHelper.lastToken through RequestUtil.getNewToken. Later login-page codes are fed straight
 * into mAuthHelper.listener. Token results are read as JSON with msg and data fields, while the
 * pre-login result is compared as plain text.
 */
package com.drarano.authali.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.drarano.allnetlogin.sdk.AbstractViewDelegate;
import com.drarano.allnetlogin.sdk.DraranoLoginCallback;
import com.drarano.allnetlogin.sdk.auth.AuthInfo;
import com.drarano.allnetlogin.sdk.auth.AuthUiConfig;
import com.drarano.allnetlogin.sdk.util.RequestUtil;
import com.drarano.authali.R;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ALiAuthHelperTest {

    private Context context;
    private ALiAuthHelper helper;
    /**
     * JUnit makes a new test instance for each test, so a Recorder's results never carry over from
     * one test to the next.
     */
    private final Recorder callback = new Recorder();

    static class Recorder implements DraranoLoginCallback {
        /**
         * Boxed so that null means no result has arrived; tests reset it to null to check that a
         * later code sends nothing.
         */
        Boolean success;
        String result;
        int backPressed;

        @Override
        public void onResult(boolean success, String result) {
            this.success = success;
            this.result = result;
        }

        @Override
        public void onPageBackPressed() {
            backPressed++;
        }

        /**
         * Parses the last recorded result, which the token calls answer as a JSON object with msg
         * and data.
         */
        JSONObject json() throws Exception {
            return new JSONObject(result);
        }
    }

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        helper = start("ali-app");
    }

    private ALiAuthHelper start(String appId) {
        // Replacing the held instance makes init run again on a new object with this app id,
        // instead of reusing the helper from an earlier call.
        ALiAuthHelper.SingletonHolder.instance = new ALiAuthHelper();
        AuthInfo info = new AuthInfo();
        info.setChannelId(1);
        info.setAppId(appId);
        info.setAppKey("ali-key");
        ALiAuthHelper.getInstance().init(context, info);
        return ALiAuthHelper.getInstance();
    }

    private String tokenOf(ALiAuthHelper helper) {
        // Builds the token the helper should answer from the last raw token the SDK helper issued,
        // so the test needn't repeat how getNewToken transforms it.
        return RequestUtil.getNewToken(context, helper.mAuthHelper.lastToken, 1);
    }

    @Test
    public void loginToken() throws Exception {
        // The callback has already fired by the time getLoginToken returns, so the result is
        // checked at once.
        helper.getLoginToken(context, callback);

        assertTrue(callback.success);
        assertEquals(context.getString(R.string.get_login_token_success), callback.json().getString("msg"));
        assertEquals(tokenOf(helper), callback.json().getString("data"));
        assertTrue(helper.mAuthHelper.pageShown);
        assertFalse(helper.isWorking());
    }

    @Test
    public void loginTokenCodesFromTheLoginPage() throws Exception {
        helper.getLoginToken(context, callback);
        // Clearing the first run's result and marking the helper busy again lets each code below
        // show on its own whether it reaches the callback or clears the working flag.
        callback.success = null;
        helper.setWorking(true);

        // 600001 on the success path sends no result and leaves the helper working.
        helper.mAuthHelper.listener.onTokenSuccess("{\"code\":\"600001\"}");
        assertNull(callback.success);
        assertTrue(helper.isWorking());

        // 700000 counts as a back press: the callback hears onPageBackPressed, gets no result, and
        // the helper stops working.
        helper.mAuthHelper.listener.onTokenFailed("{\"code\":\"700000\"}");
        assertEquals(1, callback.backPressed);
        assertNull(callback.success);
        assertFalse(helper.isWorking());

        // 600000 with an empty token still ends in failure.
        helper.mAuthHelper.listener.onTokenSuccess("{\"code\":\"600000\",\"token\":\"\"}");
        assertFalse(callback.success);
        callback.success = null;
        // 600011 fails with the generic get_login_token_fail message.
        helper.mAuthHelper.listener.onTokenFailed("{\"code\":\"600011\"}");
        assertFalse(callback.success);
        assertEquals(context.getString(R.string.get_login_token_fail), callback.json().getString("msg"));
    }

    @Test
    public void checkCode() throws Exception {
        helper.getCheckCode(context, callback);
        assertTrue(callback.success);
        assertEquals(context.getString(R.string.get_check_code_token_success), callback.json().getString("msg"));
        assertEquals(tokenOf(helper), callback.json().getString("data"));

        // An empty app id makes the check-code call fail with its own fail message.
        start("").getCheckCode(context, callback);
        assertFalse(callback.success);
        assertEquals(context.getString(R.string.get_check_code_token_fail), callback.json().getString("msg"));
    }

    @Test
    public void preLogin() {
        helper.getLoginAccessCode(context, callback);
        assertTrue(callback.success);
        assertEquals(context.getString(R.string.get_login_access_code_success), callback.result);

        ALiAuthHelper withoutKey = start("");
        withoutKey.getLoginAccessCode(context, callback);
        assertFalse(callback.success);
        // Only the prefix is checked, which leaves room for text after the fail string.
        assertTrue(callback.result.startsWith(context.getString(R.string.get_login_access_code_fail)));
        // The working flag is cleared on failure as well as on success.
        assertFalse(withoutKey.isWorking());
    }

    @Test
    public void quitLoginPage() {
        helper.getLoginToken(context, callback);
        helper.setWorking(true);
        helper.quitLoginPage(context);
        assertFalse(helper.isWorking());
        assertFalse(helper.mAuthHelper.pageShown);
    }

    @Test
    public void loginPageLook() {
        AuthUiConfig config = new AuthUiConfig();
        config.setWindowWidth(300);
        config.setWindowHeight(400);
        config.setLogBtnOffsetY(120);
        config.setPrivacyOffsetY(30);
        config.setClauseName("Terms");
        config.setClauseUrl("https://example.test/terms");
        config.setAuthPageActIn("page_in");
        config.setActivityOut("app_out");
        config.setAuthPageActOut("page_out");
        config.setActivityIn("app_in");

        helper.setAuthUiConfig(context, config);

        AuthUIConfig ui = helper.mAuthHelper.uiConfig;
        // The expected values show how the helper maps the config: a log-button offset of 120
        // arrives as 70 (50 less), privacyOffsetY passes through unchanged, the window height of
        // 400 becomes the dialog height, and the number field sits at 100 although no setter here
        // sets it.
        assertEquals(100, ui.get("numFieldOffsetY"));
        assertEquals(70, ui.get("logBtnOffsetY"));
        assertEquals(30, ui.get("privacyOffsetY"));
        assertEquals(400, ui.get("dialogHeight"));
        // The clause name is wrapped in 《》 and paired with its URL.
        assertEquals(Arrays.asList("《Terms》", "https://example.test/terms"), ui.get("appPrivacyOne"));
        assertEquals("mn_auth_defalut_choice_", ui.get("checkedImgPath"));
        assertEquals("mn_auth_defalut_choice", ui.get("uncheckedImgPath"));
        // Each page animation is paired with the app's opposite one: the page's in with the app's
        // out, and the page's out with the app's in.
        assertEquals(Arrays.asList("page_in", "app_out"), ui.get("authPageActIn"));
        assertEquals(Arrays.asList("page_out", "app_in"), ui.get("authPageActOut"));
    }

    @Test
    public void customLayoutReachesTheAppsDelegate() {
        // A one-element array lets the anonymous delegate store the view it is given.
        View[] created = new View[1];
        AuthUiConfig config = new AuthUiConfig();
        // The root of simple_list_item_1 is a TextView, which is what the assertion checks was
        // inflated and handed to the delegate.
        config.setLayoutResID(android.R.layout.simple_list_item_1);
        config.setAbstractViewDelegate(new AbstractViewDelegate() {
            @Override
            public void onViewCreated(View view) {
                created[0] = view;
            }
        });

        helper.setAuthUiConfig(context, config);
        // The layout is only inflated here, when getLoginToken shows the login page, not when the
        // config is set.
        helper.getLoginToken(context, callback);

        assertTrue(created[0] instanceof TextView);
        assertTrue(callback.success);
    }
}
