package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * Reads the device's contacts through the contacts provider: the columns that WriteContactsHelper
 * reads for contacts, raw contacts and each kind of data row, and the typed column getters.
 */
public final class ReadContactHelper {
    public static final Logger2 LOGGER = Logger2.forClassName("com/google/android/apps/pixelmigrate/people/ReadContactHelper");

    public static final String[] CONTACTS_PROJECTION = {"_id", "times_contacted", "last_time_contacted"};
    public static final String[] RAW_CONTACTS_PROJECTION = {"_id", "contact_id", "sourceid", "account_type", "account_name", "starred"};
    public static final String[] EMAIL_PROJECTION = {"raw_contact_id", "data1", "data2", "data3", "times_used", "last_time_used"};
    public static final String[] EMAIL_PROJECTION_WITH_PRIMARY = {"raw_contact_id", "data1", "data2", "data3", "times_used", "last_time_used", "is_super_primary"};
    public static final String[] PHONE_PROJECTION = EMAIL_PROJECTION;
    public static final String[] PHONE_PROJECTION_WITH_PRIMARY = EMAIL_PROJECTION_WITH_PRIMARY;
    public static final String[] WEBSITE_PROJECTION = {"raw_contact_id", "data1", "data2", "data3"};
    public static final String[] POSTAL_PROJECTION = WEBSITE_PROJECTION;
    public static final String[] IM_PROJECTION = {"raw_contact_id", "data1", "data2", "data3", "data5", "data6"};
    public static final String[] RELATION_PROJECTION = WEBSITE_PROJECTION;
    public static final String[] NAME_PROJECTION = {"raw_contact_id", "data1"};
    public static final String[] NOTE_PROJECTION = NAME_PROJECTION;
    public static final String[] NICKNAME_PROJECTION = WEBSITE_PROJECTION;
    public static final String[] ORGANIZATION_PROJECTION = {"raw_contact_id", "data1", "data2", "data3", "data4", "data5", "data6", "data7", "data8", "data9", "data10"};

    public final Context context;

    public ReadContactHelper(Context context) {
        this.context = context;
    }

    public final Cursor query(Uri uri, String[] projection) {
        return context.getContentResolver().query(uri, projection, null, null, null);
    }

    /** The data rows of one MIME type (such as "vnd.android.cursor.item/note"). */
    public final Cursor queryByMimeType(String mimeType, String[] projection) {
        return context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, projection, "mimetype = ?", new String[]{mimeType}, null);
    }

    public static String getString(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    public static int getInt(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    public static long getLong(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }
}
