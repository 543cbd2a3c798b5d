/*
 * Turns each row of a ReadOnlyCursor into a DateNumberKey from its date column. It reads the
 * number column only when includeNumber is true and leaves it null otherwise.
 */
package unnamed;

import android.database.Cursor;

final class DateNumberKeyMapper implements Mapper {
    final boolean includeNumber;

    public DateNumberKeyMapper(boolean includeNumber) {
        this.includeNumber = includeNumber;
    }

    @Override
    public final Object map(Object cursor) {
        Cursor c = ((ReadOnlyCursor) cursor).cursor;
        long date = CursorColumns.getLong(c, "date");
        String number = includeNumber
                ? CursorColumns.getString(c, "number")
                : null;
        return new DateNumberKey(date, number);
    }
}
