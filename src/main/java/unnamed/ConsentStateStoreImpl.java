/*
 * Implements the store on top of ConsentDatabase, with one fixed key name per value. String values
 * go through putString and getString, and each getter supplies its own default for a key with no
 * stored value. The attempt count and the work-profile flag are instead inserted as rows with a
 * value and an int type and read back through a query cursor. The setters for restore mode, type
 * and status first write this app's package name under its own key, so each of those three writes
 * is preceded by that extra write.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.List;

import org.json.JSONArray;

public final class ConsentStateStoreImpl implements ConsentStateStore {
  private final Context context;

  public ConsentStateStoreImpl(Context context) {
    this.context = context;
  }

  /**
   * Stores context.getPackageName(); called only before the restore mode, type and status writes.
   */
  private void saveAppPackageName() {
    ConsentDatabase.putString(
        context,
        "qs_restore_app_package_name",
        context.getPackageName());
  }

  @Override
  public String getRestoreMode() {
    return ConsentDatabase.getString(
        context,
        "qs_restore_mode",
        "restore_mode_unspecified");
  }

  @Override
  public String getRestoreStatus() {
    return ConsentDatabase.getString(
        context,
        "qs_restore_status",
        "not_set");
  }

  /**
   * Returns 0 when the query gives no cursor; otherwise reads column 0 of the cursor as returned.
   * The catch closes the cursor and rethrows, and the normal path closes it after reading, so the
   * cursor is closed on both paths.
   */
  @Override
  public int getRestoreAttemptsCount() {
    Cursor cursor = null;
    int count;
    try {
      cursor =
          ConsentDatabase.query(
              context,
              "restore_attempts_count",
              "int");
      if (cursor == null) {
        return 0;
      }
      count = cursor.getInt(0);
    } catch (Throwable e) {
      ConsentDatabase.closeCursor(cursor);
      throw e;
    }
    ConsentDatabase.closeCursor(cursor);
    return count;
  }

  /**
   * Writes the same value getRestoreMode returns when nothing is stored, so after a reset the
   * getter cannot tell a reset from a value that was never set.
   */
  @Override
  public void resetRestoreMode() {
    saveAppPackageName();
    ConsentDatabase.putString(
        context,
        "qs_restore_mode",
        "restore_mode_unspecified");
  }

  /**
   * Stored as a row with value and type columns, the shape getRestoreAttemptsCount queries with
   * the type int.
   */
  @Override
  public void setRestoreAttemptsCount(int count) {
    ContentValues contentValues = new ContentValues();
    contentValues.put("value", count);
    contentValues.put("type", "int");
    ConsentDatabase.insert(
        context,
        "restore_attempts_count",
        contentValues);
  }

  @Override
  public void setRestoreType(String restoreType) {
    saveAppPackageName();
    ConsentDatabase.putString(context, "qs_restore_type", restoreType);
  }

  @Override
  public boolean setRestoreStatus(String status) {
    saveAppPackageName();
    // Returns the putString result, while the other string setters discard it.
    return ConsentDatabase.putString(context, "qs_restore_status", status);
  }

  @Override
  public String getSetupMode() {
    return ConsentDatabase.getString(context, "setup_mode", "new");
  }

  @Override
  public void setSetupMode(String setupMode) {
    ConsentDatabase.putString(context, "setup_mode", setupMode);
  }

  @Override
  public String getRestoreType() {
    return ConsentDatabase.getString(
        context,
        "qs_restore_type",
        "no_restore");
  }

  @Override
  public String getSourceDevice() {
    return ConsentDatabase.getString(context, "source_device", "unknown");
  }

  @Override
  public void setSourceDevice(String sourceDevice) {
    ConsentDatabase.putString(context, "source_device", sourceDevice);
  }

  /**
   * Treats only a stored 1 as true; no cursor gives false, and the cursor is closed on both the
   * normal and the throwing path.
   */
  @Override
  public boolean getSourceDeviceHadWorkProfile() {
    Cursor cursor = null;
    boolean hadWorkProfile;
    try {
      cursor =
          ConsentDatabase.query(
              context,
              "source_device_had_work_profile",
              "int");
      if (cursor == null) {
        return false;
      }
      hadWorkProfile = cursor.getInt(0) == 1;
    } catch (Throwable e) {
      ConsentDatabase.closeCursor(cursor);
      throw e;
    }
    ConsentDatabase.closeCursor(cursor);
    return hadWorkProfile;
  }

  /**
   * Takes no argument and can only record true by storing 1; nothing in this class stores 0.
   */
  @Override
  public void setSourceDeviceHadWorkProfile() {
    ContentValues values = new ContentValues();
    values.put("value", 1);
    values.put("type", "int");
    ConsentDatabase.insert(context, "source_device_had_work_profile", values);
  }

  @Override
  public void setOsMigration1pAppIdentifiers(List<String> identifiers) {
    // Serialized as a JSON array string, e.g. the list a, b becomes ["a","b"].
    String serializedIdentifiers = new JSONArray(identifiers).toString();
    ConsentDatabase.putString(
        context,
        "os_migration_1p_app_identifiers",
        serializedIdentifiers);
  }

  @Override
  public String getSourceDeviceName() {
    // Defaults to an empty string when unset, as the Android id hash getter does.
    return ConsentDatabase.getString(context, "source_device_name", "");
  }

  @Override
  public void setSourceDeviceName(String name) {
    ConsentDatabase.putString(context, "source_device_name", name);
  }

  @Override
  public String getSourceDeviceAndroidIdHash() {
    return ConsentDatabase.getString(context, "source_device_android_id_hash", "");
  }

  @Override
  public void setSourceDeviceAndroidIdHash(String androidIdHash) {
    ConsentDatabase.putString(context, "source_device_android_id_hash", androidIdHash);
  }

  @Override
  public void setSourceDeviceManufacturer(String manufacturer) {
    ConsentDatabase.putString(context, "source_device_manufacturer", manufacturer);
  }
}
