/*
 * Stores values tagged with a version number, in the app's private SharedPreferences (the file is
 * named after the package) and in secure settings. A value is read back only when its tag equals
 * the current expected version; otherwise the default is returned. The expected version is read
 * once from the secure setting usb_migration_expected_version, written as 1 when absent, and
 * cached under LOCK. Every reader and writer calls getExpectedVersion first.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

/** Utility class for versioned shared preferences and migration settings. */
public final class SettingsUtils {
  private static final GoogleClassNameLogger LOGGER =
      GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/util/SettingsUtils");
  /**
   * Cached expected version, where -1 means not fetched yet. It is also assigned inside
   * fetchExpectedVersion.
   */
  public static long expectedVersion = -1;

  /**
   * Returns SharedPreferences integer associated with specified key which is maintained by
   * versioned SharedPreferences.
   */
  public static int getVersionedInt(Context context, String sharedPreferencesKey, int defaultValue) {
    SharedPreferences sharedPreferences =
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    // Each key keeps its tag in a companion key with a _version suffix, e.g. the tag of "foo" is
    // stored under "foo_version".
    String sharedPreferencesVersionKey = sharedPreferencesKey.concat("_version");
    long expectedVersion = getExpectedVersion(context);
    // A missing tag reads as -1, which never equals the expected version because
    // fetchExpectedVersion replaces -1 with 1. So an untagged value yields defaultValue.
    return sharedPreferences.getLong(sharedPreferencesVersionKey, -1L) == expectedVersion
        ? sharedPreferences.getInt(sharedPreferencesKey, defaultValue)
        : defaultValue;
  }

  /**
   * Returns SharedPreferences boolean associated with specified key which is maintained by
   * versioned SharedPreferences.
   */
  public static boolean getVersionedBoolean(Context context, String sharedPreferencesKey) {
    SharedPreferences sharedPreferences =
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    String sharedPreferencesVersionKey = sharedPreferencesKey.concat("_version");
    long expectedVersion = getExpectedVersion(context);
    return sharedPreferences.getLong(sharedPreferencesVersionKey, -1L) == expectedVersion
        && sharedPreferences.getBoolean(sharedPreferencesKey, false);
  }

  public static long getExpectedVersion(Context context) {
    // Checking and filling the cache inside LOCK means concurrent first callers read the setting
    // once and all see the same value.
    synchronized (LOCK) {
      if (expectedVersion == -1) {
        expectedVersion = fetchExpectedVersion(context);
      }
      return expectedVersion;
    }
  }


  /**
   * Returns the migration state stored in secure settings, or {@code defaultState} if it was not
   * written for the expected version.
   */
  public static int getMigrationState(Context context, int defaultState) {
    ContentResolver contentResolver = context.getContentResolver();
    long expectedVersion = getExpectedVersion(context);
    // The state lives in device-wide secure settings with its own tag key. A state that was never
    // written, or was tagged with another version, returns defaultState.
    return Settings.Secure.getLong(contentResolver, "usb_migration_state_version", -1L)
            == expectedVersion
        ? Settings.Secure.getInt(contentResolver, "usb_migration_state", defaultState)
        : defaultState;
  }

  /** Sets the migration state of the device. */
  public static void setMigrationState(Context context, int migrateState) {
    ContentResolver contentResolver = context.getContentResolver();
    long expectedVersion = getExpectedVersion(context);
    // The current expected version is written as the tag, then the state, so getMigrationState
    // accepts it under this version.
    Settings.Secure.putLong(contentResolver, "usb_migration_state_version", expectedVersion);
    Settings.Secure.putInt(contentResolver, "usb_migration_state", migrateState);
  }

  /** Sets SharedPreferences flag with specified key which is maintained by Versioned SharedPreferences. */
  public static void setVersionedFlag(Context context, String sharedPreferencesKey) {
    SharedPreferences sharedPreferences =
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    long expectedVersion = getExpectedVersion(context);
    // apply() updates the in-memory preferences at once and writes to disk in the background.
    sharedPreferences
        .edit()
        .putLong(sharedPreferencesKey.concat("_version"), expectedVersion)
        .putBoolean(sharedPreferencesKey, true)
        .apply();
  }

  /**
   * Sets SharedPreferences integer associated with specified key which is maintained by
   * Versioned SharedPreferences.
   */
  public static void putVersionedIntAsync(Context context, String key, int value) {
    SharedPreferences sharedPreferences =
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    long expectedVersion = getExpectedVersion(context);
    sharedPreferences
        .edit()
        .putLong(key.concat("_version"), expectedVersion)
        .putInt(key, value)
        .apply();
  }

  public static void putVersionedIntSync(Context context, String key, int value) {
    SharedPreferences sharedPreferences =
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    long expectedVersion = getExpectedVersion(context);
    // commit() blocks the calling thread until the edit is written, unlike putVersionedIntAsync.
    sharedPreferences
        .edit()
        .putLong(key.concat("_version"), expectedVersion)
        .putInt(key, value)
        .commit();
  }

  /** Sets the launcher_broadcast_installed_apps secure setting to 1. */
  public static void enableLauncherBroadcast(Context context) {
    Settings.Secure.putInt(context.getContentResolver(), "launcher_broadcast_installed_apps", 1);
  }

  // Get the expected version from secure settings. If that does not exist, set it to 1.
  private static long fetchExpectedVersion(Context context) {
    LOGGER
        .c()
        .l("com/google/android/apps/pixelmigrate/util/SettingsUtils", "fetchExpectedVersion", 66,
            "SettingsUtils.java")
        .v("Getting expected version from secure settings.");
    ContentResolver contentResolver = context.getContentResolver();
    long fetchedVersion =
        Settings.Secure.getLong(contentResolver, "usb_migration_expected_version", -1L);
    SettingsUtils.expectedVersion = fetchedVersion;
    // When the setting is absent, it is created with version 1 and 1 is returned, so later calls
    // and other readers agree on the tag.
    if (fetchedVersion == -1) {
      LOGGER
          .c()
          .l("com/google/android/apps/pixelmigrate/util/SettingsUtils", "fetchExpectedVersion", 75,
              "SettingsUtils.java")
          .v("Putting expected version from secure settings.");
      SettingsUtils.expectedVersion = V1;
      Settings.Secure.putLong(contentResolver, "usb_migration_expected_version", V1);
      return SettingsUtils.expectedVersion;
    }
    return fetchedVersion;
  }

  public static final Object LOCK = new Object();

  /**
   * Writes each configured override as an int into the settings table chosen by its table type.
   * Only value type 3 writes 1; any other type writes 0.
   */
  public static void applySettingOverrides(Context context) {
    for (PayloadSettings ps :
        (Iterable<PayloadSettings>)
            RestoreConfigHolder.instance.getConfig().getSettingOverrideList().payloadSettings) {
      int type = HashUtil.toValueType(ps.value);
      int value = 0;
      if (type != 0 && type == 3) {
        value = 1;
      }
      // Table type 0 is treated as 1, which, like 2, maps to no table below.
      int defaultTableId = HashUtil.toTableType(ps.tableType);
      if (defaultTableId == 0) {
        defaultTableId = 1;
      }
      // The shifted id picks the table: 3 goes to Global, 4 to Secure, 5 to System, and any other
      // id is skipped. For example, id 4 gives i = 2 and a Secure write.
      int i = defaultTableId - 2;
      if (i == 1) {
        Settings.Global.putInt(context.getContentResolver(), ps.name, value);
      } else if (i != 2) {
        if (i == 3) {
          Settings.System.putInt(context.getContentResolver(), ps.name, value);
        }
      } else {
        Settings.Secure.putInt(context.getContentResolver(), ps.name, value);
      }
    }
  }

  /**
   * States 1, 2, 4, 5, 7, 8, 9 and 10 count as in progress. State 0, which is also returned when
   * no state is stored for this version, does not, and neither does any other value.
   */
  public static boolean isMigrationInProgress(Context context) {
    switch (getMigrationState(context, 0)) {
      case 1:  // fall through
      case 2:  // fall through
      case 4:  // fall through
      case 5:  // fall through
      case 7:  // fall through
      case 8:  // fall through
      case 9:  // fall through
      case 10:
        return true;
      default: break;
    }
    return false;
  }

  private static final long V1 = 1L;
}
