package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Miscellaneous migration flags; each reads its flag on every call (a system property overrides the default). */
public final class MiscFlagsHolder {
  static final Flag<Boolean> enableServiceSsl = new Flag<>("enable_service_ssl", false);
  static final Flag<Boolean> checkLockBeforeStart = new Flag<>("check_lock_before_start", false);
  static final Flag<Long> timeoutMillis = new Flag<>("keep_export_timeout_millis", 60_000L);
  static final Flag<Boolean> enabled = new Flag<>("misc_enabled", false);
  static final Flag<Boolean> hotspotFlowEnabled = new Flag<>("hotspot_flow_enabled", false);
  static final Flag<Boolean> setAncestralKeyVersionEnabled = new Flag<>("set_ancestral_key_version_enabled", false);
  static final Flag<Boolean> workProfileResultEnabled = new Flag<>("work_profile_result_enabled", false);
  static final Flag<Long> alarmIntervalMillis = new Flag<>("alarm_create_interval_millis", 1000L);
  /** Comma-separated list. */
  static final Flag<String> nonPhotoExtensions = new Flag<>("non_photo_extensions", "");

  public static final Supplier INSTANCE = new Supplier();

  private MiscFlagsHolder() {}

  public static long getMiscLongValue() {
    return alarmIntervalMillis.get();
  }

  public static StringList getMiscProtoValue() {
    StringList list = new StringList();
    for (String value : nonPhotoExtensions.get().split(",")) {
      if (!value.trim().isEmpty()) {
        list.values.add(value.trim());
      }
    }
    return list;
  }

  /** A flag's list of strings. */
  public static final class StringList {
    public final List<String> values = new ArrayList<>();
  }

  /** Hands out the flags object. */
  public static final class Supplier {
    private final MiscFlags flags = new MiscFlags();

    public MiscFlags get() {
      return flags;
    }
  }

  /** The flags, read on every call. */
  public static final class MiscFlags {
    public boolean enableServiceSsl() {
      return enableServiceSsl.get();
    }

    public boolean checkLockBeforeStart() {
      return checkLockBeforeStart.get();
    }

    public long getTimeoutMillis() {
      return timeoutMillis.get();
    }

    public boolean isEnabled() {
      return enabled.get();
    }

    public boolean isHotspotFlowEnabled() {
      return hotspotFlowEnabled.get();
    }

    public boolean isSetAncestralKeyVersionEnabled() {
      return setAncestralKeyVersionEnabled.get();
    }

    public boolean isWorkProfileResultEnabled() {
      return workProfileResultEnabled.get();
    }
  }
}
