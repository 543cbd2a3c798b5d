package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The store of the restore and consent state that setup keeps across screens: one typed value
 * per key, in a table of the app's own database.
 */
public final class ConsentDatabase extends SQLiteOpenHelper {
    private static final String TABLE = "consent_state";
    private static ConsentDatabase instance;
    private final Context appContext;

    private ConsentDatabase(Context appContext) {
        super(appContext, "consent_state.db", null, 1);
        this.appContext = appContext;
    }

    private static synchronized SQLiteDatabase database(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new ConsentDatabase(appContext);
        }
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (key TEXT PRIMARY KEY, value, type TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores a string under the key; true when it was written. */
    public static boolean putString(Context context, String key, String value) {
        ContentValues values = new ContentValues();
        values.put("value", value);
        values.put("type", "string");
        return insert(context, key, values);
    }

    /** The string stored under the key, or the default when none is. */
    public static String getString(Context context, String key, String defaultValue) {
        Cursor cursor = query(context, key, "string");
        if (cursor == null) {
            return defaultValue;
        }
        try {
            return cursor.isNull(0) ? defaultValue : cursor.getString(0);
        } finally {
            cursor.close();
        }
    }

    /** The value stored under the key with the given type, on the cursor's current row; null when none is. */
    public static Cursor query(Context context, String key, String type) {
        Cursor cursor = database(context).query(
                TABLE, new String[] {"value"}, "key = ? AND type = ?", new String[] {key, type}, null, null, null);
        if (cursor.moveToFirst()) {
            return cursor;
        }
        cursor.close();
        return null;
    }

    /** Stores the row's value and type under the key, replacing what was there; true when it was written. */
    public static boolean insert(Context context, String key, ContentValues values) {
        ContentValues row = new ContentValues(values);
        row.put("key", key);
        return database(context).insertWithOnConflict(TABLE, null, row, SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    public static void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }
}
