/*
 * Reads typed values from an Android Cursor by column name. The plain getters look the column up
 * with getColumnIndexOrThrow, so they throw when it is missing. The OrNull getters first ask
 * isNull, which treats a missing column as null, and they turn any read failure into a logged
 * null.
 */
package unnamed;

import android.database.Cursor;

public final class CursorColumns {
    private static final Logger3 logger;

    public static final int getInt(final Cursor cursor, final String s) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(s));
    }

    public static final long getLong(final Cursor cursor, final String s) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(s));
    }

    /**
     * Returns null for a missing column, an SQL NULL value or any exception from the read;
     * otherwise it returns the value at the cursor's current row.
     */
    public static final Integer getIntOrNull(final Cursor cursor, final String s) {
        Integer value;
        if (isNull(cursor, s)) {
            value = null;
        } else {
            try {
                value = cursor.getInt(cursor.getColumnIndex(s));
            } catch (Exception e) {
                ((LogApi) ((LogApi) CursorColumns.logger.atError()).withCause(e)
                        .withLogSite("com/google/android/apps/restore/osmigration/common/ReadOnlyCursorsKt", "getInt", 16,
                                "ReadOnlyCursors.kt")).log("Failed to get int column %s", s);
                value = null;
            }
        }
        return value;
    }

    /**
     * Mirrors getIntOrNull for long values.
     */
    public static final Long getLongOrNull(final Cursor cursor, final String s) {
        Long value;
        if (isNull(cursor, s)) {
            value = null;
        } else {
            try {
                value = cursor.getLong(cursor.getColumnIndex(s));
            } catch (Exception e) {
                ((LogApi) ((LogApi) CursorColumns.logger.atError()).withCause(e)
                        .withLogSite("com/google/android/apps/restore/osmigration/common/ReadOnlyCursorsKt", "getLong", 42,
                                "ReadOnlyCursors.kt")).log("Failed to get long column %s", s);
                value = null;
            }
        }
        return value;
    }

    /**
     * Same null rules as getIntOrNull, with the value read through
     * ReadOnlyCursor.getNonNullString.
     */
    public static final String getStringOrNull(final Cursor cursor, final String s) {
        String nonNullString;
        if (isNull(cursor, s)) {
            nonNullString = null;
        } else {
            try {
                nonNullString = ReadOnlyCursor.getNonNullString(cursor, cursor.getColumnIndex(s));
            } catch (Exception e) {
                ((LogApi) ((LogApi) CursorColumns.logger.atError()).withCause(e)
                        .withLogSite("com/google/android/apps/restore/osmigration/common/ReadOnlyCursorsKt", "getString", 29,
                                "ReadOnlyCursors.kt")).log("Failed to get string column %s", s);
                nonNullString = null;
            }
        }
        return nonNullString;
    }

    /**
     * Throws for a missing column instead of returning null.
     */
    public static final String getString(final Cursor cursor, final String s) {
        return ReadOnlyCursor.getNonNullString(cursor, cursor.getColumnIndexOrThrow(s));
    }

    /**
     * getColumnIndex returns -1 for an unknown name. That case is logged and reported as null,
     * which lets each OrNull getter skip the read without raising a second error.
     */
    public static final boolean isNull(final Cursor cursor, final String s) {
        final int columnIndex = cursor.getColumnIndex(s);
        boolean b;
        if (columnIndex != -1) {
            b = cursor.isNull(cursor.getColumnIndex(s));
        }
        else {
            ((LogApi) CursorColumns.logger.atError()
                    .withLogSite("com/google/android/apps/restore/osmigration/common/ReadOnlyCursorsKt", "isNull", 51,
                            "ReadOnlyCursors.kt")).log("Column %s not found", s);
            b = true;
        }
        return b;
    }

    static {
        logger = Logger3.forClassName("com/google/android/apps/restore/osmigration/common/ReadOnlyCursorsKt");
    }
}
