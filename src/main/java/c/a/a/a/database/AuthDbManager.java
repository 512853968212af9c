/*
 * Wraps the shared AuthDbHelper to write and read cached channel credentials.
 * ChannelRequestCallable inserts one row per supported channel through insert2. queryAuthInfo
 * later reads back the rows enabled for a given operator, and it drops the whole cache once it
 * meets an expired row.
 */
package c.a.a.a.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drarano.allnetlogin.sdk.auth.AuthInfo;
import com.drarano.allnetlogin.sdk.auth.Channel;
import com.drarano.allnetlogin.sdk.util.LogUtil;
import com.drarano.allnetlogin.sdk.util.Util;

import java.util.ArrayList;
import java.util.List;

public class AuthDbManager {

    private static final String TAG = "DBManager";

    public static AuthDbManager mInstance;


    public AuthDbHelper mDBHelper;

    public AuthDbManager(Context context) {
        mDBHelper = AuthDbHelper.getInstance(context);
    }

    /**
     * Single shared manager; the context from the first call decides which helper is opened.
     */
    public static synchronized AuthDbManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new AuthDbManager(context);
        }
        return mInstance;
    }

    public void insert2(String tabName, ContentValues values) {
        SQLiteDatabase db = mDBHelper.getWritableDatabase();
        db.insert(tabName, null, values);
    }


    public void clear(String tabName) {
        SQLiteDatabase db = mDBHelper.getWritableDatabase();
        db.delete(tabName, null, null);
    }

    public List<AuthInfo> queryAuthInfo(int operatorType) {
        List<AuthInfo> channelInfos = new ArrayList<>();
        // Operator type 0 returns an empty list at once, without opening the database.
        if (operatorType == 0) {
            return channelInfos;
        }
        SQLiteDatabase db = mDBHelper.getWritableDatabase();
        String columnName = Util.getColumnNameByOperator(operatorType);
        // Selects rows whose operator column equals 1, ordered by _id so that results follow
        // insertion order; the column indexes 0 to 3 read below match this projection.
        Cursor cursor = db.query(AuthDbHelper.TABLE_NAME, new String[]{AuthDbHelper.CHANNEL_ID_FIELD, AuthDbHelper.APP_ID_FIELD, AuthDbHelper.APP_KEY_FIELD, AuthDbHelper.EXPIRED_TIME_FIELD}
                , columnName + "=?", new String[]{String.valueOf(1)}
                , null, null, AuthDbHelper.IDX_FIELD + " ASC");
        if (cursor == null) {
            return channelInfos;
        }
        if (cursor.getCount() == 0) {
            cursor.close();
            return channelInfos;
        }
        while (cursor.moveToNext()) {
            long expiredTime = cursor.getLong(3);

            // The first expired row deletes every row in the table and returns only the entries
            // collected before it; for example, an expiry of 1000 read at a current time of 2000
            // wipes the cache.
            if (expiredTime < System.currentTimeMillis()) {
                //过期
                cursor.close();
                clear(AuthDbHelper.TABLE_NAME);
                return channelInfos;
            }
            int channelId = cursor.getInt(0);
            // Rows whose id Channel.parse rejects are logged and skipped rather than returned.
            if (Channel.parse(channelId) == null) {
                LogUtil.i(TAG, "channel id：" + channelId + " not support");
                continue;
            }
            AuthInfo channelInfo = new AuthInfo();
            channelInfo.setExpiredTime(expiredTime);
            channelInfo.setChannelId(channelId);
            channelInfo.setAppId(cursor.getString(1));
            channelInfo.setAppKey(cursor.getString(2));
            channelInfos.add(channelInfo);
        }
        cursor.close();
        return channelInfos;
    }

}
