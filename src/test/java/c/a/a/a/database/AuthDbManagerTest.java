/*
 * Checks that queryAuthInfo filters stored channels by operator type and by channel, and that a
 * query clears the table once an expired row is present. store goes through the same parse,
 * setExpiredTime and toContentValues path that real rows take.
 */
package c.a.a.a.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;

import androidx.test.core.app.ApplicationProvider;

import com.drarano.allnetlogin.sdk.auth.AuthInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AuthDbManagerTest {

    private void store(AuthDbManager db, String channelJson, long expiredTime) throws Exception {
        AuthInfo info = AuthInfo.parse(new JSONObject(channelJson));
        info.setExpiredTime(expiredTime);
        db.insert2(AuthDbHelper.TABLE_NAME, info.toContentValues());
    }

    @Test
    public void queryAuthInfoFiltersByOperatorAndClearsExpiredRows() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Clearing both singletons makes getInstance build a fresh helper and manager on this
        // test's context, not ones left over from an earlier test.
        AuthDbHelper.mInstance = null;
        AuthDbManager.mInstance = null;
        AuthDbManager db = AuthDbManager.getInstance(context);
        long later = System.currentTimeMillis() + 60_000;
        store(db, "{\"cnid\":1,\"apd\":\"mobile\",\"pey\":\"k1\",\"mce\":1,\"ucb\":0,\"tca\":0}", later);
        // Channel 7 has every flag set, yet the assertions below expect it in no result list;
        // Channel lists only channel 1.
        store(db, "{\"cnid\":7,\"apd\":\"unsupported\",\"pey\":\"k2\",\"mce\":1,\"ucb\":1,\"tca\":1}", later);
        store(db, "{\"cnid\":1,\"apd\":\"unicom\",\"pey\":\"k3\",\"mce\":0,\"ucb\":1,\"tca\":0}", later);

        List<AuthInfo> mobile = db.queryAuthInfo(1);
        assertEquals(1, mobile.size());
        assertEquals("mobile", mobile.get(0).getAppId());
        assertEquals("unicom", db.queryAuthInfo(2).get(0).getAppId());
        // Type 3 matches only the channel 7 row, and type 0 maps to no column, so both lists are
        // empty.
        assertTrue(db.queryAuthInfo(3).isEmpty());
        assertTrue(db.queryAuthInfo(0).isEmpty());

        // An expiry of 1 ms after the epoch is long past.
        store(db, "{\"cnid\":1,\"apd\":\"expired\",\"pey\":\"k4\",\"mce\":1,\"ucb\":0,\"tca\":0}", 1);
        assertEquals(1, db.queryAuthInfo(1).size());
        // The query still returns the one valid row, but afterwards the table holds no rows at
        // all.
        assertEquals(0, DatabaseUtils.queryNumEntries(db.mDBHelper.getReadableDatabase(), AuthDbHelper.TABLE_NAME));
        db.mDBHelper.close();
    }
}
