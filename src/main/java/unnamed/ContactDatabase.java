/*
 * Bundles an open SQLiteDatabase with the helpers used to read contact data: ContactRestoreHelper
 * for label and date conversion, plus ContactColumns and ContactPropertyRows. ContactColumns and
 * ContactPropertyRows each get this object back so they can reach the database and the restore
 * helper. The static cursor readers look columns up by name. They turn a missing column, and for
 * some types an empty or non-positive value, into null or false instead of failing.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ContactDatabase {
  public static final Joiner WHITESPACE_JOINER;

  public final SQLiteDatabase database;

  public final ContactRestoreHelper contactRestoreHelper;

  public final ContactColumns contactColumns;

  public final ContactPropertyRows contactPropertyRows;

  static {
    Joiner spaceSeparator = Joiner.d(' ');
    WHITESPACE_JOINER = new SkipNullsJoiner(spaceSeparator, spaceSeparator);
  }

  public ContactDatabase(SQLiteDatabase osDatabase, Context context) {
    this.database = osDatabase;
    // contactRestoreHelper is assigned before the other two helpers are built, so it already
    // exists when they receive this object.
    this.contactRestoreHelper = new ContactRestoreHelper(context);
    this.contactColumns = new ContactColumns(this);
    this.contactPropertyRows = new ContactPropertyRows(this);
  }

  public static final boolean getBoolean(Cursor cursor, String columnName) {
    // getColumnIndex returns -1 for an absent column, and that case yields false without reading
    // the cursor. Any nonzero integer counts as true.
    Integer columnIndex = cursor.getColumnIndex(columnName);
    if (columnIndex.intValue() < 0) {
      columnIndex = null;
    }
    return columnIndex != null && cursor.getInt(columnIndex.intValue()) != 0;
  }

  public static final Long getLong(Cursor cursor, String columnName) {
    Integer columnIndex = cursor.getColumnIndex(columnName);
    if (columnIndex.intValue() < 0) {
      columnIndex = null;
    }
    Long value;
    if (columnIndex != null) {
      value = cursor.getLong(columnIndex.intValue());
    } else {
      value = null;
    }
    // Only positive values are returned.
    if (value == null || value.longValue() <= 0) {
      // So a stored 0 or -5 comes back as null while 42 stays 42.
      value = null;
    }
    return value;
  }

  public static final String getString(Cursor cursor, String columnName) {
    Integer columnIndex = cursor.getColumnIndex(columnName);

    if (columnIndex.intValue() < 0) {
      columnIndex = null;
    }

    String result = null;

    if (columnIndex != null) {
      int index = columnIndex.intValue();
      result = cursor.getString(index);

      // Empty strings are treated as missing.
      if (result != null && result.length() <= 0) {
        result = null;
      }
    }

    return result;
  }
}
