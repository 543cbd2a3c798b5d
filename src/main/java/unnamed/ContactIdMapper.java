/*
 * Reads the next row of a query cursor and yields its first column as a Long, or -1 when no row is
 * left.
 */
package unnamed;

import android.database.Cursor;

public final class ContactIdMapper implements CloserFunction {
    @Override
    public final Object apply(DeferredCloser AppSettings, Object object) {
        Cursor cursor = (Cursor) object;
        Logger6 logger = ContactPictureFlavorHandler.logger;
        if (cursor.moveToNext()) {
            return cursor.getLong(0);
        } else {
            return -1L;
        }
    }
}
