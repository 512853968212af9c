/*
 * Defines the SQLite store for cached channel credentials: one table in auth.db at schema version
 * 1, created on first open, with an autoincrement key, a channel id, an app id and key, and
 * several integer columns including the expiry time. AuthDbManager obtains the shared instance and
 * reads and writes this table through it.
 */
package c.a.a.a.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AuthDbHelper extends SQLiteOpenHelper{
    public static final String DB_NAME = "auth.db";
    public static final String TABLE_NAME = "nl";
    public static final String IDX_FIELD = "_id";
    public static final String CHANNEL_ID_FIELD = "cnid";
    public static final String APP_ID_FIELD = "apd";
    public static final String APP_KEY_FIELD = "pey";
    public static final String MCE_FIELD = "mce";
    public static final String TCA_FIELD = "tca";
    public static final String UCB_FIELD = "ucb";
    /**
     * Holds the absolute expiry in epoch milliseconds; queryAuthInfo clears the whole table once
     * it meets a row whose value is older than the current time.
     */
    public static final String EXPIRED_TIME_FIELD = "ept";
    public static final String EXPIRES_FIELD = "ep";

    public static AuthDbHelper mInstance;

    public AuthDbHelper(Context context) {
        super(context, DB_NAME, null, 1);
    }

    /**
     * Lazily creates one shared helper; only the context passed on the first call is kept, and
     * later contexts are ignored.
     */
    public static synchronized AuthDbHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new AuthDbHelper(context);
        }
        return mInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // queryAuthInfo filters on the
        // per-operator INTEGER column chosen by Util.getColumnNameByOperator.
        String sql = "create table if not exists " + TABLE_NAME + "("+IDX_FIELD+" INTEGER PRIMARY KEY AUTOINCREMENT, " +
                CHANNEL_ID_FIELD + " INTEGER,"+
                APP_ID_FIELD + " TEXT, " +
                APP_KEY_FIELD + " TEXT, " +
                MCE_FIELD + " INTEGER," +
                TCA_FIELD + " INTEGER," +
                UCB_FIELD + " INTEGER," +
                EXPIRED_TIME_FIELD + " INTEGER," +
                EXPIRES_FIELD + " INTEGER)";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
