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
  static final Flag<Boolean> trackingEnabled = new Flag<>("progress_tracking_enabled", false);
  static final Flag<Boolean> timeStatsEnabled = new Flag<>("progress_time_stats_enabled", false);
  static final Flag<Boolean> bucketStatsEnabled = new Flag<>("progress_bucket_stats_enabled", false);
  /** The progress histogram's upper bounds, ascending: a value goes into the first it does not exceed. */
  static final Flag<Long> durationThresholdA = new Flag<>("progress_duration_threshold_a", 1_000L);
  static final Flag<Long> durationThresholdB = new Flag<>("progress_duration_threshold_b", 10_000L);
  static final Flag<Long> durationThresholdC = new Flag<>("progress_duration_threshold_c", 60_000L);
  static final Flag<Long> durationThresholdD = new Flag<>("progress_duration_threshold_d", 600_000L);
  /** iPhone app data services: the tester and writer binders answer only while their flag is on. */
  static final Flag<Boolean> appDataTesterEnabled = new Flag<>("ios_app_data_tester_enabled", false);
  static final Flag<Boolean> appDataWriterEnabled = new Flag<>("ios_app_data_writer_enabled", false);
  /** Comma-separated iPhone app ids whose data the writer takes. */
  static final Flag<String> allowedIosApps = new Flag<>("ios_app_data_allowed_ios_apps", "");
  /** Comma-separated SHA-256 certificate digests (colon-separated upper-case hex) of the writer's callers. */
  static final Flag<String> allowedSignatureDigests = new Flag<>("ios_app_data_allowed_signature_digests", "");
  /** The reader binder answers only while this is on, as the tester and writer do with theirs. */
  static final Flag<Boolean> appDataReaderEnabled = new Flag<>("ios_app_data_reader_enabled", false);
  /** Whether a processed app's data folder gets a delayed cleaner job, and after how many days it runs. */
  static final Flag<Boolean> appDataCleanerEnabled = new Flag<>("ios_app_data_cleaner_enabled", false);
  static final Flag<Long> appDataCleanerDelayDays = new Flag<>("ios_app_data_cleaner_delay_days", 7L);
  /** The data path that the WhatsApp app-data folder reports; empty when none is configured. */
  static final Flag<String> whatsAppDataPath = new Flag<>("ios_app_data_whatsapp_data_path", "");

  // guess: the Android apps (with their signature digests) that may read the restored Voice Memos
  // data, listed in its metadata.json by RecordingRestore; no file names the key or its form:
  // invented, empty. Comma-separated "package : digest digest ..." entries.
  static final Flag<String> recordingsAndroidPackages = new Flag<>("ios_recordings_android_packages", "");

  public static final Supplier INSTANCE = new Supplier();

  private MiscFlagsHolder() {}

  public static long getMiscLongValue() {
    return alarmIntervalMillis.get();
  }

  public static StringList getMiscProtoValue() {
    return listOf(nonPhotoExtensions);
  }

  static StringList listOf(Flag<String> flag) {
    StringList list = new StringList();
    for (String value : flag.get().split(",")) {
      if (!value.trim().isEmpty()) {
        list.values.add(value.trim());
      }
    }
    return list;
  }

  public static DurationThresholds getDurationThresholds() {
    return new DurationThresholds(durationThresholdA.get(), durationThresholdB.get(),
        durationThresholdC.get(), durationThresholdD.get());
  }

  /** The progress histogram's four bounds, as read at one moment. */
  public static final class DurationThresholds {
    public final long thresholdA;
    public final long thresholdB;
    public final long thresholdC;
    public final long thresholdD;

    DurationThresholds(long thresholdA, long thresholdB, long thresholdC, long thresholdD) {
      this.thresholdA = thresholdA;
      this.thresholdB = thresholdB;
      this.thresholdC = thresholdC;
      this.thresholdD = thresholdD;
    }
  }

  /** A flag's list of strings. */
  public static final class StringList {
    public final List<String> values = new ArrayList<>();
  }

  /** A flag's list of Android packages with their signature digests. */
  public static final class PackageList {
    public final List<AndroidPackage> packages = new ArrayList<>();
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

    public boolean isAppDataTesterEnabled() {
      return appDataTesterEnabled.get();
    }

    public boolean isWriterServiceEnabled() {
      return appDataWriterEnabled.get();
    }

    public boolean isReaderServiceEnabled() {
      return appDataReaderEnabled.get();
    }

    public boolean isAppDataCleanerEnabled() {
      return appDataCleanerEnabled.get();
    }

    public long appDataCleanerDelayDays() {
      return appDataCleanerDelayDays.get();
    }

    public String whatsAppDataPath() {
      return whatsAppDataPath.get();
    }

    public StringList allowedIosApps() {
      return listOf(allowedIosApps);
    }

    public StringList allowedSignatureDigests() {
      return listOf(allowedSignatureDigests);
    }

    public PackageList androidPackages() {
      PackageList list = new PackageList();
      for (String entry : listOf(recordingsAndroidPackages).values) {
        String[] parts = entry.split(" : ", 2);
        List<String> signatures = new ArrayList<>();
        if (parts.length > 1) {
          for (String signature : parts[1].trim().split("\\s+")) {
            if (!signature.isEmpty()) {
              signatures.add(signature);
            }
          }
        }
        list.packages.add(new AndroidPackage(parts[0].trim(), signatures));
      }
      return list;
    }
  }
}
