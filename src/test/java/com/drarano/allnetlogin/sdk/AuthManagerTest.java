/*
 * Checks, under Robolectric, that AuthManager.getOperatorType turns the SIM operator code set on
 * the shadowed TelephonyManager into the expected operator type number.
 */
package com.drarano.allnetlogin.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthManagerTest {

    @Test
    public void operatorTypeFollowsTheSimOperator() {
        Context context = ApplicationProvider.getApplicationContext();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Each pair is an operator code and its expected type; the unlisted code 46010 and the
        // empty code both expect 0.
        String[][] cases = {{"46000", "1"}, {"46008", "1"}, {"46001", "2"}, {"46009", "2"},
                {"46003", "3"}, {"46011", "3"}, {"46010", "0"}, {"", "0"}};
        for (String[] c : cases) {
            shadowOf(tm).setSimOperator(c[0]);
            // The operator code is the assertion message, so a failure names the case that broke.
            assertEquals(c[0], Integer.parseInt(c[1]), AuthManager.getOperatorType(context));
        }
    }
}
