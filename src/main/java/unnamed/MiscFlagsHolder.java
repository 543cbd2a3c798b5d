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
  static final Flag<Boolean> useUpdatedStrings = new Flag<>("transfer_summary_use_updated_strings", false);
  static final Flag<Boolean> postAddAccountFlowEnabled = new Flag<>("post_add_account_flow_enabled", false);
  static final Flag<Boolean> requiresItemsForDataCheck = new Flag<>("requires_items_for_data_check", false);
  static final Flag<Boolean> reportInitialConnectionError = new Flag<>("report_initial_connection_error", false);
  static final Flag<Boolean> checkRequiredEncryptionFirst = new Flag<>("check_required_encryption_first", false);
  static final Flag<Boolean> restrictToGoogleAccounts = new Flag<>("restrict_to_google_accounts", false);
  static final Flag<Boolean> useAccountId = new Flag<>("use_account_id", false);
  /** Seconds. */
  static final Flag<Long> usbProcessLaunchTimeout = new Flag<>("usb_process_launch_timeout_seconds", 30L);
  static final Flag<Boolean> haltWhenAllFilesFetched = new Flag<>("halt_when_all_files_fetched", false);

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

    public boolean useUpdatedStrings() {
      return useUpdatedStrings.get();
    }

    public boolean isPostAddAccountFlowEnabled() {
      return postAddAccountFlowEnabled.get();
    }

    public boolean requiresItemsForDataCheck() {
      return requiresItemsForDataCheck.get();
    }

    public boolean reportInitialConnectionError() {
      return reportInitialConnectionError.get();
    }

    public boolean checkRequiredEncryptionFirst() {
      return checkRequiredEncryptionFirst.get();
    }

    public boolean restrictToGoogleAccounts() {
      return restrictToGoogleAccounts.get();
    }

    public boolean useAccountId() {
      return useAccountId.get();
    }

    public long usbProcessLaunchTimeout() {
      return usbProcessLaunchTimeout.get();
    }

    public boolean haltWhenAllFilesFetched() {
      return haltWhenAllFilesFetched.get();
    }
  }
}
