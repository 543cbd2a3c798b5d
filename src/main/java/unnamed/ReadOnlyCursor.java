/*
 * Wraps a Cursor as a value: equality follows the wrapped cursor, so two wrappers of the same
 * cursor are equal. readRows hands a new one to each row's reader.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;

public final class ReadOnlyCursor {
    public final Cursor cursor;

    public ReadOnlyCursor(Cursor cursor) {
        this.cursor = cursor;
    }

    public static final String getNonNullString(Cursor cursor, int columnIndex) {
        String s = cursor.getString(columnIndex);
        // A null column value throws NullPointerException here instead of being returned.
        s.getClass();
        return s;
    }

    public final boolean equals(Object other){
        return this == other || (other instanceof ReadOnlyCursor && Intrinsics.areEqual(this.cursor, ((ReadOnlyCursor) other).cursor));
    }

    public final int hashCode() {
        // Throws NullPointerException for a null cursor, although equals accepts one.
        return this.cursor.hashCode();
    }

    public final String toString(){
        return "ReadOnlyCursor(cursor=" + this.cursor + ")";
    }
}
