/*
 * Named loading phase with a key, an expected duration in milliseconds, a UI visibility flag and a
 * display name, with the nine known phases declared as constants. Identity is the key alone:
 * equals and hashCode ignore duration, visibility and name, and toString returns only the name.
 * toPersistableBundle writes all four fields, so two groups that are equal can still give
 * different bundles.
 */
package unnamed;

import android.os.PersistableBundle;

public final class IowaLoadingGroup implements PersistableConvertible {
  private final long durationMs;
  public final String key;
  private final String name;
  private final boolean visibleInUi;

  /**
   * Durations are in milliseconds, e.g. 15000 is 15 seconds and the restore group's 960000 is 16
   * minutes; several groups are given 0.
   */
  public static final IowaLoadingGroup WIFI_TRANSFER = new IowaLoadingGroup(
      "group_wifi_transfer", 15000, true,
      "GROUP_WIFI_TRANSFER");
  public static final IowaLoadingGroup DEVICE_UPDATE = new IowaLoadingGroup(
      "group_device_update", 0,
      true, "GROUP_DEVICE_UPDATE");
  public static final IowaLoadingGroup ACCOUNT_TRANSFER = new IowaLoadingGroup(
      "group_account_transfer", 41000, true,
      "GROUP_ACCOUNT_TRANSFER");
  public static final IowaLoadingGroup WORK_ACCOUNT_TRANSFER = new IowaLoadingGroup(
      "group_work_account_transfer", 0, true,
      "GROUP_WORK_ACCOUNT_TRANSFER");
  public static final IowaLoadingGroup ESIM_TRANSFER = new IowaLoadingGroup(
      "group_esim_transfer", 35000, true,
      "GROUP_ESIM_TRANSFER");
  public static final IowaLoadingGroup NETWORK_ACTIVATION = new IowaLoadingGroup(
      "group_network_activation", 0, true,
      "GROUP_NETWORK_ACTIVATION");
  public static final IowaLoadingGroup DEMO = new IowaLoadingGroup("group_demo", 0, true,
      "GROUP_DEMO");
  public static final IowaLoadingGroup RESTORE = new IowaLoadingGroup("group_restore",
      960000,
      true, "GROUP_RESTORE");
  /**
   * The only group created with visibleInUi set to false.
   */
  public static final IowaLoadingGroup RESTORE_INDEXING = new IowaLoadingGroup(
      "group_restore_indexing", 48000,
      false, "GROUP_RESTORE_INDEXING");

  static {
    CollectionUtils2.listOf(
        new IowaLoadingGroup[]{
            WIFI_TRANSFER,
            DEVICE_UPDATE,
            ACCOUNT_TRANSFER,
            WORK_ACCOUNT_TRANSFER,
            ESIM_TRANSFER,
            NETWORK_ACTIVATION,
            DEMO,
            RESTORE,
            RESTORE_INDEXING
        });
  }

  public IowaLoadingGroup(String key, long durationMs, boolean visibleInUi, String name) {
    this.key = key;
    this.durationMs = durationMs;
    this.visibleInUi = visibleInUi;
    this.name = name;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (!(obj instanceof IowaLoadingGroup)) {
      return false;
    }
    // Two groups with the same key are equal even when their durations, visibility or names
    // differ.
    return StringUtils2.areEqual(this.key, ((IowaLoadingGroup) obj).key);
  }

  @Override
  public int hashCode() {
    return this.key.hashCode();
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    bundle.putString("key", this.key);
    // Bundle keys differ from the field names: durationMs goes under expectedDurationMs and
    // visibleInUi under isVisibleInUi.
    bundle.putLong("expectedDurationMs", this.durationMs);
    bundle.putBoolean("isVisibleInUi", this.visibleInUi);
    bundle.putString("name", this.name);
    return bundle;
  }

  @Override
  public String toString() {
    return this.name;
  }
}
