package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Checks the iPhone messages database attached as "source" before the messages restore
 * (AndroidMessagesRestorer) runs its transfer scripts on it: the tables that the restore reads
 * must be there.
 */
public final class SourceSchemaValidator {
    // guess: the tables are the ones AndroidMessagesRestorer's own queries and its transfer scripts
    // (pixelmigrate/message/*.sql) read from the source.
    static final String[] REQUIRED_TABLES = {"message", "chat", "attachment", "message_attachment_join",
        "handle", "chat_handle_join", "chat_message_join"};

    private SourceSchemaValidator() {
    }

    /**
     * Throws SQLiteException naming the missing tables, which the scripts would otherwise fail on
     * one at a time; the session logger is the restore's, for the caller's error accounting.
     */
    public static void validate(SQLiteDatabase db, IosD2dTargetSideLogger logger) {
        List<String> missing = new ArrayList<>();
        for (String table : REQUIRED_TABLES) {
            Cursor cursor = db.rawQuery("SELECT 1 FROM source.sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
            try {
                if (!cursor.moveToFirst()) {
                    missing.add(table);
                }
            } finally {
                cursor.close();
            }
        }
        if (!missing.isEmpty()) {
            throw new SQLiteException("Source messages database lacks tables " + missing);
        }
    }
}
