/*
 * Supplies the migration flow's tunable settings through the FeatureFlags4 interface, from handles
 * created once when the class loads. The static block builds one ConfigFlagsFactory for a package
 * namespace, registers string keys with typed defaults (boolean, long, double, or an encoded value
 * plus a ProtoParser), and stores the returned handles in static final fields. Each getter calls
 * get() on one handle and casts the result to the type the interface declares. All state is
 * static, so every instance reads the same handles, and class initialization finishes before any
 * getter can run.
 */
package unnamed;

/**
 * Declares no constructor and no instance fields, so the implicit public no-argument constructor
 * creates instances that differ in nothing; holding one instance or many makes no difference to
 * the values returned.
 */
public final class D2dFlags implements FeatureFlags4 {
   /**
    * None of these static final fields has an initializer, so Java's definite-assignment rule
    * makes the static block assign each exactly once. A new flag needs a declaration here, an
    * assignment there and, if callers read it, a getter whose cast matches the factory method
    * used.
    */
   private static final FlagValue ADD_CACHED_PACKAGES_TO_SUCCESSFULLY_TRANSFERRED_LIST;
   private static final FlagValue ALLOW_PREFETCHING_APK_DATA;
   private static final FlagValue ALLOW_PREFETCHING_APP_DATA;
   private static final FlagValue ALLOW_SEND_TRANSFER_COMPLETE_PACKAGE_AFTER_SYSR_AND_FINALH_RELOCATION_INTO_TRANSFER;
   private static final FlagValue ALLOW_SYSTEM_RESTORE_AND_FINAL_HOLD_DURING_TRANSFER;
   private static final FlagValue ALLOW_SYSTEM_RESTORE_AND_FINAL_HOLD_IN_PARALLEL_TO_TRANSFER;
   /**
    * Holds a structured value rather than a scalar: the static block pairs its encoded default
    * with ProtoParser(0), and androidMessagesCustomD2dApiServiceNames casts the result to
    * KeyValueRecord.
    */
   private static final FlagValue ANDROID_MESSAGES_CUSTOM_D2D_API_SERVICE_NAMES;
   /**
    * Its default, 2516582400, is above Integer.MAX_VALUE (2147483647), so the static block must
    * write it with the L suffix; as bytes per minute it is 2400 × 1048576, that is 2400 MiB a
    * minute or 40 MiB a second.
    */
   private static final FlagValue ASSUMED_USB_THROUGHPUT_IN_BYTES_PER_MINUTE;
   private static final FlagValue ATTACH_TARGET_ANDROID_ID_IN_D2D_HANDSHAKE;
   private static final FlagValue BACKUP_D2D_DOCUMENTS_ENABLE_ANDROID_MEDIA_TRANSFER;
   private static final FlagValue BACKUP_D2D_DOCUMENTS_ENABLE_TRANSFER_NON_SYSTEM_STANDARD_DIRECTORY;
   private static final FlagValue BACKUP_D2D_DOCUMENTS_SKIP_HIDDEN_DIRECTORY;
   /**
    * Built with ProtoParser(2) and read back as a DirectoryList; this is the only value in the
    * class that uses either that parser index or that type.
    */
   private static final FlagValue BACKUP_D2D_DOCUMENTS_SYSTEM_STANDARD_DIRECTORIES_ALLOWLIST;
   private static final FlagValue BACKUP_ENABLE_DOCUMENTS_FLAVOR_IN_D2D_MIGRATE;
   /**
    * Default 10485760 bytes, which is 10 × 1048576, i.e. 10 MiB; it is held as a long like the
    * other numeric settings.
    */
   private static final FlagValue BUFFER_CAPACITY_FOR_BYTE_BUFFER_POOL_IN_BYTES;
   private static final FlagValue CANCEL_PENDING_MULTI_TRANSPORT_CARD_TEXT_ANIMATION;
   private static final FlagValue CATCH_DEFAULT_ACCOUNT_EXCEPTION_WHEN_WRITING_CONTACTS;
   private static final FlagValue CONSENT_MANAGER_API_TIMEOUT_IN_SECONDS;
   private static final FlagValue CONSIDER_ROTATION_WHEN_RESETTING_FLOW;
   private static final FlagValue D2D_DUPLEXING_CABLE_CONNECTION_TIMEOUT_IN_SECONDS;
   private static final FlagValue D2D_DUPLEXING_THRESHOLD_FOR_TIME_SAVED_OVER_WIFI_IN_MINUTES;
   /**
    * One of three double-valued fields, with PREFERRED_FRAME_RATE and
    * TRANSFERRING_FRAGMENT_TARGET_ANIMATION_SPEED_FOR_DUPLEXING; their getters cast to Double, so
    * switching its factory call to longFlag would also mean changing that cast.
    */
   private static final FlagValue D2D_FRACTION_OF_MEASURED_SPEED_TO_USE_FOR_TIME_ESTIMATION_ON_CWTC;
   private static final FlagValue D2D_THROUGHPUT_ESTIMATE_FOR_FAKE_PROGRESS_IN_BYTES_PER_MINUTE;
   private static final FlagValue D2D_THROUGHPUT_ESTIMATE_IN_BYTES_PER_MINUTE;
   private static final FlagValue DISABLE_FETCHING_CONNECTION_TYPE_FROM_STATE_FOR_NON_QS;
   private static final FlagValue ENABLE_APP_PICKER_UI_STATE_REFACTOR;
   private static final FlagValue ENABLE_BYTE_BUFFER_POOL_OPTIMIZATION_ON_TARGET_FOR_ANDROID_D2D;
   private static final FlagValue ENABLE_CHECK_HAS_TRANSFER_STARTED_IN_REACT_TO_OTHER_WAYS_TO_RESTORE;
   private static final FlagValue ENABLE_CONNECT_BOTH_DEVICES_UI_REFACTOR;
   private static final FlagValue ENABLE_CONSENT_TRANSFER_SUMMARY_SUBTEXT;
   private static final FlagValue ENABLE_CONSENT_TRANSFER_UI;
   private static final FlagValue ENABLE_CONTACTS_RESTORE_TO_DEFAULT_ACCOUNT;
   private static final FlagValue ENABLE_CONTACTS_RESTORE_TO_GOOGLE_ACCOUNT;
   private static final FlagValue ENABLE_CSUPO_CONSENT_TRANSFER_CHANGES;
   private static final FlagValue ENABLE_DUPLEX_TRANSFER_FEATURE_FOR_ANDROID_D2D;
   private static final FlagValue ENABLE_HANDSHAKE_TIMEOUT_FIX;
   /**
    * Declared out of alphabetical order next to FETCH_MESSAGES_HANDSHAKE_DATA, the same neighbour
    * it has in the static block; both default to false there.
    */
   private static final FlagValue ENABLE_ASYNC_MESSAGES_HANDSHAKE;
   private static final FlagValue FETCH_MESSAGES_HANDSHAKE_DATA;
   private static final FlagValue ENABLE_HYBRID_PROGRESS_BAR_AND_ESTIMATE_IMPROVEMENTS_FOR_OS_MIGRATION;
   private static final FlagValue ENABLE_HYBRID_RESTORE_CHOOSE_HOW_TO_COPY_SCREEN;
   private static final FlagValue ENABLE_HYBRID_RESTORE_ON_ALLOWED_DEFAULT_GALLERY_DEVICES;
   private static final FlagValue ENABLE_MID_TRANSFER_FALLBACK_FEATURE_FOR_ANDROID_D2D;
   private static final FlagValue ENABLE_MTF_TRANSFER_CANCELLATION_ON_OTHER_WAYS_SELECTED;
   /**
    * Defaults to false, while ENABLE_MULTIPLE_ITEM_REQUEST_FOR_DUPLEXING on the next line defaults
    * to true, so with unchanged defaults only the duplexing variant is on.
    */
   private static final FlagValue ENABLE_MULTIPLE_ITEM_REQUEST;
   private static final FlagValue ENABLE_MULTIPLE_ITEM_REQUEST_FOR_DUPLEXING;
   private static final FlagValue ENABLE_NEW_TRANSFER_ESTIMATION_TIME_IN_CHTC;
   private static final FlagValue ENABLE_NEW_TRANSFER_ESTIMATION_TIME_IN_CWTC;
   private static final FlagValue ENABLE_PIXEL_SPECIFIC_TRACER_ID;
   private static final FlagValue ENABLE_PLAY_P2P_RESTORE_SERVICE_CLIENT;
   private static final FlagValue ENABLE_RESTORE_FOR_MEDIAPROVIDER;
   private static final FlagValue ENABLE_SKIPPING_ANDROID_MESSAGES_ITEM_IF_DATABASE_FAILED_TO_RESTORE;
   private static final FlagValue ENABLE_TRANSFER_ESTIMATION_TIME_PREDICTOR;
   private static final FlagValue ENABLE_TRANSFER_FAILURE_FRAGMENT_STRINGS_V2;
   private static final FlagValue ENABLE_TRANSFER_PROGRESS_UPDATE_RECORDER;
   private static final FlagValue ENABLE_TRANSFER_TIME_ESTIMATION_EVENT_IN_CHTC;
   private static final FlagValue EXPRESS_RESTORE_DESCRIPTION_EXPERIMENT_TYPE;
   /**
    * Pairs by name with EXTERNAL_STORAGE_PACKAGE_ALLOWLIST_ENABLED below: this one holds an
    * encoded list read back as AppContext, the other a boolean that defaults to true; neither
    * getter consults the other.
    */
   private static final FlagValue EXTERNAL_STORAGE_PACKAGE_ALLOWLIST;
   private static final FlagValue EXTERNAL_STORAGE_PACKAGE_ALLOWLIST_ENABLED;
   private static final FlagValue FIX_NPE_IN_HAS_NON_GOOGLE_CONTACTS;
   private static final FlagValue HIDE_MULTI_TRANSPORT_INFO_CARD_WHEN_DISCONNECTED;
   private static final FlagValue HYBRID_MEDIA_RESTORE_P75_DURATION_IN_MILLIS;
   private static final FlagValue HYBRID_MEDIA_RESTORE_P90_DURATION_IN_MILLIS;
   private static final FlagValue HYBRID_RESTORE_ENABLED_DEFAULT_GALLERY_PACKAGE_NAMES;
   private static final FlagValue IGNORE_AUTHORIZATION_GRANTED_PACKET_DURING_TRANSFER;
   private static final FlagValue INSTALL_REQUIRED_APPS;
   private static final FlagValue IS_HYBRID_MEDIA_RESTORE_ENABLED;
   private static final FlagValue IS_NEW_TARGET_D2D_TRANSFER_TIMEOUT_ENABLED;
   private static final FlagValue LIMIT_CABLE_CONNECTION_FOR_FLAKY_CABLE;
   private static final FlagValue MARK_RESTORE_STARTED_EARLIER;
   private static final FlagValue MAX_ACQUIRE_BUFFER_TIMEOUT_IN_MILLIS;
   private static final FlagValue MAX_BYTE_BUFFER_POOL_SIZE;
   private static final FlagValue MAX_BYTE_BUFFER_POOL_SIZE_FOR_ASYNC_USB_THREAD;
   private static final FlagValue MAX_CABLE_CONNECTION_RETRIES_COUNT;
   private static final FlagValue MAX_CABLE_CONNECTION_RETRIES_TIME_PERIOD_IN_MILLIS;
   private static final FlagValue MAXIMUM_BATCH_SIZE_FOR_MULTIPLE_ITEM_REQUEST;
   private static final FlagValue MEDIA_INDEXING_HANDLER_TIMEOUT_MS;
   private static final FlagValue MONITOR_USB_CONNECTION_AFTER_HANDSHAKE_FOR_DUPLEXING;
   private static final FlagValue MOVE_TRANSFERRING_ANIMATION_TO_ONSTART;
   private static final FlagValue OFFLOAD_MARK_HIGH_PRIORITY_PACKAGES;
   private static final FlagValue OWNER_UPDATE_BATCH_SIZE_FOR_MEDIA_FILES;
   /**
    * Another ProtoParser(3) value returned as AppContext; its default in the static block is a
    * long encoded literal that the parser turns into the value.
    */
   private static final FlagValue PIXELS_WITH_ADAPTER;
   private static final FlagValue POPULATE_NEW_DEVICE_MODEL_FIELD_IN_HANDSHAKE;
   private static final FlagValue PREFERRED_FRAME_RATE;
   private static final FlagValue PRESERVE_TRANSFER_PROGRESS_AFTER_RECONNECT;
   private static final FlagValue RECORD_INSTALLED_APPS_DELAY;
   private static final FlagValue REMOVE_EMPTY_ITEM_HIERARCHY_ON_TRANSFER_SUMMARY;
   /**
    * Shares ProtoParser(3) and the AppContext return type with the three other values built with
    * that parser, so all four are read back through the same type.
    */
   private static final FlagValue REQUIRED_APP_LIST;
   private static final FlagValue RUN_FINAL_SETUP_TASKS_IN_PARALLEL;
   private static final FlagValue SEND_DEVICE_MANUFACTURER_IN_HANDSHAKE;
   private static final FlagValue SET_OWNER_PACKAGE_WITH_ORIGINAL_OWNER_PACKAGE;
   private static final FlagValue SET_STATE_DESCRIPTION_FOR_TRANSFER_SUMMARY_ITEMS;
   private static final FlagValue SHOULD_ANIMATE_TRANSFERRING_FRAGMENT_ANIMATION_SPEED_FOR_DUPLEXING;
   private static final FlagValue SHOULD_CHECK_FOR_WIFI_TRANSFER_STARTED_IN_MID_TRANSFER_FALLBACK;
   private static final FlagValue SHOULD_LOG_BAD_CABLE_DETECTION_INFO_IN_SERVICE;
   private static final FlagValue SHOULD_MEASURE_THROUGHPUT_DURING_D2D;
   private static final FlagValue SHOULD_USE_DIALOG_ON_SECONDARY_BUTTON_FOR_MID_TRANSFER_FALLBACK;
   private static final FlagValue SHOULD_USE_HAT_APPDATA_IMPROVEMENT;
   private static final FlagValue SHOULD_USE_SPEED_TEST_THROUGHPUT_DURING_TRANSFER_TIME_ESTIMATION;
   private static final FlagValue SHOULD_USE_UI_STATE_REFACTOR_FOR_SWITCHOVER;
   private static final FlagValue SHOULD_USE_V2_TRANSITION_FOR_DUPLEXING_CARD;
   private static final FlagValue SKIP_APK_TRANSFER_FOR_PRE_INSTALLED_APPS;
   private static final FlagValue SKIP_TRANSFER_FAILURE_FRAGMENT_ON_CANCEL_BEFORE_TRANSFER;
   private static final FlagValue SYSTEM_RESTORE_SERVICE_TIMEOUT_MS;
   private static final FlagValue TARGET_D2D_APP_DATA_TRANSFER_TIMEOUT_MS;
   private static final FlagValue TARGET_D2D_TRANSFER_TIMEOUT_MS;
   /**
    * Neither its key nor its getter name gives a unit; its default is 6, alongside a default of 10
    * for THROUGHPUT_TRACKER_NUMBER_OF_BUCKETS on the next line.
    */
   private static final FlagValue THROUGHPUT_TRACKER_BUCKET_DURATION;
   private static final FlagValue THROUGHPUT_TRACKER_NUMBER_OF_BUCKETS;
   private static final FlagValue TIMEOUT_ANDROID_MESSAGES_CUSTOM_D2D_API_CALL_IN_SECONDS;
   private static final FlagValue TIMEOUT_FOR_DUPLEXING_AND_MULTIPLE_ITEM_REQUEST_DISCONNECT_MILLIS;
   private static final FlagValue TRANSFER_ESTIMATION_TIME_PREDICTOR_INITIAL_USB_3_OR_ABOVE_THROUGHPUT;
   private static final FlagValue TRANSFER_ESTIMATION_TIME_PREDICTOR_INITIAL_USB_THROUGHPUT;
   private static final FlagValue TRANSFER_ESTIMATION_TIME_PREDICTOR_INITIAL_WIFI_THROUGHPUT_LOWER_BOUND;
   private static final FlagValue TRANSFER_PROGRESS_UPDATE_FILE_THRESHOLDS;
   private static final FlagValue TRANSFER_PROGRESS_UPDATE_RECORDER_INTERVAL_MS;
   private static final FlagValue TRANSFERRING_FRAGMENT_ANIMATION_SPEED_DURATION_FOR_DUPLEXING;
   private static final FlagValue TRANSFERRING_FRAGMENT_TARGET_ANIMATION_SPEED_FOR_DUPLEXING;
   private static final FlagValue UNBIND_SERVICE_DURING_FALLBACK_FOR_OTHER_WAYS_TO_RESTORE;
   private static final FlagValue UPDATE_RESTORE_CHOICE_DATA_ORDER;
   private static final FlagValue UPLOAD_CLEARCUT_LOGS_ON_RESTORING_FOR_AUTOMATION_TESTS;
   private static final FlagValue USB_D2D_MAX_THROUGHPUT_TO_USE_FOR_CWTC_SCREEN_IN_BYTES_PER_MIN;
   private static final FlagValue USB_D2D_MIN_THROUGHPUT_TO_USE_FOR_CWTC_SCREEN_IN_BYTES_PER_MIN;
   private static final FlagValue USB_THROUGHPUT_FOR_DUPLEXING_PREINSERTED_CABLE_ON_CWTC_SCREEN_IN_BYTES_PER_MIN;
   private static final FlagValue USE_PLAY_UNSTABLE_CONTENT_PROVIDER_CLIENT;
   private static final FlagValue USE_RESTORE_IN_BACKGROUND_REFACTORING;
   private static final FlagValue USE_UPDATED_COPY_LATER_DIALOG_PARTIAL_COPY_MESSAGE;
   /**
    * First of the wallet settings; in the static block only this one and
    * WALLET_PREVENT_TRANSFER_TO_DESKTOPS default to true, while the start-restore,
    * transfer-finished, FeliCa and tablet ones default to false.
    */
   private static final FlagValue WALLET_D2D_RESTORE_MVP_ENABLED;
   private static final FlagValue WALLET_D2D_START_RESTORE_ENABLED;
   private static final FlagValue WALLET_D2D_TRANSFER_FINISHED_ENABLED;
   private static final FlagValue WALLET_FELICA_CARD_TRANSFER_ENABLED;
   private static final FlagValue WALLET_PREVENT_TRANSFER_TO_DESKTOPS;
   private static final FlagValue WALLET_PREVENT_TRANSFER_TO_TABLETS;
   private static final FlagValue WIFI_D2D_MAX_THROUGHPUT_TO_USE_FOR_CWTC_SCREEN_IN_BYTES_PER_MIN;
   /**
    * Last of the factory-built handles; the three Long values after the static block are declared
    * as Flag<Long> instead and are assigned where they are declared.
    */
   private static final FlagValue WIFI_D2D_MIN_THROUGHPUT_TO_USE_FOR_CWTC_SCREEN_IN_BYTES_PER_MIN;

   /**
    * The getters below share one pattern: get() on a static handle, then a cast that unboxes into
    * the primitive return type, so the handle must yield a non-null value of exactly that type.
    * Nothing is cached in this class; each call reads the handle again.
    */
   @Override
   public final long timeoutAndroidMessagesCustomD2dApiCallInSeconds() {
      // Writing this. before a static field still names the single class-wide field, so every
      // instance reads the same handle; the default set in the static block is 60 seconds.
      return (Long)this.TIMEOUT_ANDROID_MESSAGES_CUSTOM_D2D_API_CALL_IN_SECONDS.get();
   }

   @Override
   public final long timeoutForDuplexingAndMultipleItemRequestDisconnectMillis() {
      // Returns milliseconds, unlike the seconds of the getter above: the default 30000 is 30
      // seconds, so comparing the two values needs a factor of 1000.
      return (Long)this.TIMEOUT_FOR_DUPLEXING_AND_MULTIPLE_ITEM_REQUEST_DISCONNECT_MILLIS.get();
   }

   @Override
   public final long transferEstimationTimePredictorInitialUsb3OrAboveThroughput() {
      // Default 52428800, which is 50 × 1048576 and exactly twice the 26214400 default of
      // transferEstimationTimePredictorInitialUsbThroughput below; neither name states a time
      // unit.
      return (Long)this.TRANSFER_ESTIMATION_TIME_PREDICTOR_INITIAL_USB_3_OR_ABOVE_THROUGHPUT.get();
   }

   @Override
   public final long transferEstimationTimePredictorInitialUsbThroughput() {
      // Default 26214400 = 25 × 1048576; the same figure results from dividing the 1572864000
      // per-minute defaults of the two d2d throughput estimates by 60.
      return (Long)this.TRANSFER_ESTIMATION_TIME_PREDICTOR_INITIAL_USB_THROUGHPUT.get();
   }

   @Override
   public final long transferEstimationTimePredictorInitialWifiThroughputLowerBound() {
      // Default 7340032 = 7 × 1048576, which equals the 440401920 per-minute default of
      // wifiD2dMinThroughputToUseForCwtcScreenInBytesPerMin divided by 60.
      return (Long)this.TRANSFER_ESTIMATION_TIME_PREDICTOR_INITIAL_WIFI_THROUGHPUT_LOWER_BOUND.get();
   }

   @Override
   public final long transferProgressUpdateRecorderIntervalMs() {
      // Returns milliseconds; the default 10000 is 10 seconds. It is read whether or not
      // enableTransferProgressUpdateRecorder is on, since no getter here checks another.
      return (Long)this.TRANSFER_PROGRESS_UPDATE_RECORDER_INTERVAL_MS.get();
   }

   @Override
   public final long transferringFragmentAnimationSpeedDurationForDuplexing() {
      // Default 2000; the name gives no unit. The related target speed is a separate double
      // getter, transferringFragmentTargetAnimationSpeedForDuplexing, which defaults to 1.75.
      return (Long)this.TRANSFERRING_FRAGMENT_ANIMATION_SPEED_DURATION_FOR_DUPLEXING.get();
   }

   @Override
   public final long usbD2dMaxThroughputToUseForCwtcScreenInBytesPerMin() {
      // Default 6291456000 bytes per minute, 6000 × 1048576, or 100 MiB a second; it needs a long
      // because it exceeds Integer.MAX_VALUE, and it is four times the USB minimum returned below.
      return (Long)this.USB_D2D_MAX_THROUGHPUT_TO_USE_FOR_CWTC_SCREEN_IN_BYTES_PER_MIN.get();
   }

   @Override
   public final long usbD2dMinThroughputToUseForCwtcScreenInBytesPerMin() {
      // Default 1572864000, 1500 MiB a minute or 25 MiB a second, the same number both d2d
      // throughput estimates use by default.
      return (Long)this.USB_D2D_MIN_THROUGHPUT_TO_USE_FOR_CWTC_SCREEN_IN_BYTES_PER_MIN.get();
   }

   @Override
   public final long usbThroughputForDuplexingPreinsertedCableOnCwtcScreenInBytesPerMin() {
      // Default 943718400 = 900 × 1048576, i.e. 900 MiB a minute or 15 MiB a second, which is
      // lower than the 1500 MiB USB minimum returned just above.
      return (Long)this.USB_THROUGHPUT_FOR_DUPLEXING_PREINSERTED_CABLE_ON_CWTC_SCREEN_IN_BYTES_PER_MIN.get();
   }

   @Override
   public final long wifiD2dMaxThroughputToUseForCwtcScreenInBytesPerMin() {
      // Same 6291456000 default as the USB maximum, so with unchanged defaults the Wi-Fi and USB
      // upper values are equal; each key can still be configured on its own.
      return (Long)this.WIFI_D2D_MAX_THROUGHPUT_TO_USE_FOR_CWTC_SCREEN_IN_BYTES_PER_MIN.get();
   }

   @Override
   public final long wifiD2dMinThroughputToUseForCwtcScreenInBytesPerMin() {
      // Default 440401920 = 420 × 1048576, i.e. 420 MiB a minute or 7 MiB a second; against the
      // 1500 MiB USB minimum that is 28 percent of it.
      return (Long)this.WIFI_D2D_MIN_THROUGHPUT_TO_USE_FOR_CWTC_SCREEN_IN_BYTES_PER_MIN.get();
   }

   @Override
   public final KeyValueRecord androidMessagesCustomD2dApiServiceNames() {
      // Casts to KeyValueRecord, so the cast relies on the ProtoParser(0) given in the static
      // block producing that type; the parser index and this cast are chosen together and should
      // change together.
      return (KeyValueRecord)this.ANDROID_MESSAGES_CUSTOM_D2D_API_SERVICE_NAMES.get();
   }

   @Override
   public final ThresholdList transferProgressUpdateFileThresholds() {
      // Casts to ThresholdList, matching ProtoParser(5) in the static block, the only use of that
      // index; the encoded default is parsed, not read here.
      return (ThresholdList)this.TRANSFER_PROGRESS_UPDATE_FILE_THRESHOLDS.get();
   }

   @Override
   public final DataSizeInfo recordInstalledAppsDelay() {
      // Returns a DataSizeInfo, the only type built with ProtoParser(4) in the static block.
      return (DataSizeInfo)this.RECORD_INSTALLED_APPS_DELAY.get();
   }

   @Override
   public final DirectoryList backupD2dDocumentsSystemStandardDirectoriesAllowlist() {
      return (DirectoryList)this.BACKUP_D2D_DOCUMENTS_SYSTEM_STANDARD_DIRECTORIES_ALLOWLIST.get();
   }

   @Override
   public final AppContext externalStoragePackageAllowlist() {
      // This getter and the next three each cast to AppContext, and each reads a handle built with
      // ProtoParser(3); they differ only in which key they read.
      return (AppContext)this.EXTERNAL_STORAGE_PACKAGE_ALLOWLIST.get();
   }

   @Override
   public final AppContext hybridRestoreEnabledDefaultGalleryPackageNames() {
      return (AppContext)this.HYBRID_RESTORE_ENABLED_DEFAULT_GALLERY_PACKAGE_NAMES.get();
   }

   @Override
   public final AppContext pixelsWithAdapter() {
      return (AppContext)this.PIXELS_WITH_ADAPTER.get();
   }

   @Override
   public final AppContext requiredAppList() {
      return (AppContext)this.REQUIRED_APP_LIST.get();
   }

   @Override
   public final boolean addCachedPackagesToSuccessfullyTransferredList() {
      // From here most getters return boolean. Defaults differ per flag, for example this one
      // false and allowSendTransferCompletePackageAfterSysrAndFinalhRelocationIntoTransfer true,
      // so the static block is where to check what applies when nothing is configured.
      return (Boolean)this.ADD_CACHED_PACKAGES_TO_SUCCESSFULLY_TRANSFERRED_LIST.get();
   }

   @Override
   public final boolean allowPrefetchingApkData() {
      // Prefetching of APK data and prefetching of app data are separate switches, both false by
      // default, so either can be turned on alone.
      return (Boolean)this.ALLOW_PREFETCHING_APK_DATA.get();
   }

   @Override
   public final boolean allowPrefetchingAppData() {
      return (Boolean)this.ALLOW_PREFETCHING_APP_DATA.get();
   }

   @Override
   public final boolean allowSendTransferCompletePackageAfterSysrAndFinalhRelocationIntoTransfer() {
      // Defaults to true, while the two system-restore-and-final-hold switches below both default
      // to false.
      return (Boolean)this.ALLOW_SEND_TRANSFER_COMPLETE_PACKAGE_AFTER_SYSR_AND_FINALH_RELOCATION_INTO_TRANSFER.get();
   }

   @Override
   public final boolean allowSystemRestoreAndFinalHoldDuringTransfer() {
      return (Boolean)this.ALLOW_SYSTEM_RESTORE_AND_FINAL_HOLD_DURING_TRANSFER.get();
   }

   @Override
   public final boolean allowSystemRestoreAndFinalHoldInParallelToTransfer() {
      return (Boolean)this.ALLOW_SYSTEM_RESTORE_AND_FINAL_HOLD_IN_PARALLEL_TO_TRANSFER.get();
   }

   @Override
   public final double d2dFractionOfMeasuredSpeedToUseForTimeEstimationOnCwtc() {
      // A double among the boolean getters: it casts to Double, default 0.6, so a value of 1000
      // multiplied by it gives 600.
      return (Double)this.D2D_FRACTION_OF_MEASURED_SPEED_TO_USE_FOR_TIME_ESTIMATION_ON_CWTC.get();
   }

   @Override
   public final boolean enableMultipleItemRequestForDuplexing() {
      return (Boolean)this.ENABLE_MULTIPLE_ITEM_REQUEST_FOR_DUPLEXING.get();
   }

   @Override
   public final boolean enableNewTransferEstimationTimeInChtc() {
      // The Chtc and Cwtc estimation switches are separate keys, both false by default.
      return (Boolean)this.ENABLE_NEW_TRANSFER_ESTIMATION_TIME_IN_CHTC.get();
   }

   @Override
   public final boolean enableNewTransferEstimationTimeInCwtc() {
      return (Boolean)this.ENABLE_NEW_TRANSFER_ESTIMATION_TIME_IN_CWTC.get();
   }

   @Override
   public final boolean enablePixelSpecificTracerId() {
      return (Boolean)this.ENABLE_PIXEL_SPECIFIC_TRACER_ID.get();
   }

   @Override
   public final boolean enablePlayP2pRestoreServiceClient() {
      return (Boolean)this.ENABLE_PLAY_P2P_RESTORE_SERVICE_CLIENT.get();
   }

   @Override
   public final boolean enableRestoreForMediaprovider() {
      return (Boolean)this.ENABLE_RESTORE_FOR_MEDIAPROVIDER.get();
   }

   @Override
   public final boolean enableSkippingAndroidMessagesItemIfDatabaseFailedToRestore() {
      return (Boolean)this.ENABLE_SKIPPING_ANDROID_MESSAGES_ITEM_IF_DATABASE_FAILED_TO_RESTORE.get();
   }

   @Override
   public final boolean enableTransferEstimationTimePredictor() {
      // Default false; the initial throughput values from the transferEstimationTimePredictor
      // getters do not depend on it and return their defaults either way.
      return (Boolean)this.ENABLE_TRANSFER_ESTIMATION_TIME_PREDICTOR.get();
   }

   @Override
   public final boolean enableTransferFailureFragmentStringsV2() {
      return (Boolean)this.ENABLE_TRANSFER_FAILURE_FRAGMENT_STRINGS_V2.get();
   }

   @Override
   public final boolean enableTransferProgressUpdateRecorder() {
      return (Boolean)this.ENABLE_TRANSFER_PROGRESS_UPDATE_RECORDER.get();
   }

   @Override
   public final boolean enableTransferTimeEstimationEventInChtc() {
      return (Boolean)this.ENABLE_TRANSFER_TIME_ESTIMATION_EVENT_IN_CHTC.get();
   }

   @Override
   public final boolean externalStoragePackageAllowlistEnabled() {
      // Returns the enable switch only; the list itself comes from
      // externalStoragePackageAllowlist, and neither getter reads the other.
      return (Boolean)this.EXTERNAL_STORAGE_PACKAGE_ALLOWLIST_ENABLED.get();
   }

   @Override
   public final boolean fixNpeInHasNonGoogleContacts() {
      return (Boolean)this.FIX_NPE_IN_HAS_NON_GOOGLE_CONTACTS.get();
   }

   @Override
   public final boolean hideMultiTransportInfoCardWhenDisconnected() {
      return (Boolean)this.HIDE_MULTI_TRANSPORT_INFO_CARD_WHEN_DISCONNECTED.get();
   }

   @Override
   public final boolean ignoreAuthorizationGrantedPacketDuringTransfer() {
      return (Boolean)this.IGNORE_AUTHORIZATION_GRANTED_PACKET_DURING_TRANSFER.get();
   }

   @Override
   public final boolean installRequiredApps() {
      return (Boolean)this.INSTALL_REQUIRED_APPS.get();
   }

   @Override
   public final boolean isHybridMediaRestoreEnabled() {
      // Default false, while hybridMediaRestoreP75DurationInMillis and
      // hybridMediaRestoreP90DurationInMillis still return their 20- and 40-minute defaults
      // regardless of it.
      return (Boolean)this.IS_HYBRID_MEDIA_RESTORE_ENABLED.get();
   }

   @Override
   public final boolean isNewTargetD2dTransferTimeoutEnabled() {
      // Default false; targetD2dTransferTimeoutMs returns its value whether or not this is on,
      // since no getter in this class checks another.
      return (Boolean)this.IS_NEW_TARGET_D2D_TRANSFER_TIMEOUT_ENABLED.get();
   }

   @Override
   public final boolean limitCableConnectionForFlakyCable() {
      // Default false; the retry count and time window from maxCableConnectionRetriesCount and
      // maxCableConnectionRetriesTimePeriodInMillis are readable either way.
      return (Boolean)this.LIMIT_CABLE_CONNECTION_FOR_FLAKY_CABLE.get();
   }

   @Override
   public final boolean markRestoreStartedEarlier() {
      return (Boolean)this.MARK_RESTORE_STARTED_EARLIER.get();
   }

   @Override
   public final boolean monitorUsbConnectionAfterHandshakeForDuplexing() {
      return (Boolean)this.MONITOR_USB_CONNECTION_AFTER_HANDSHAKE_FOR_DUPLEXING.get();
   }

   @Override
   public final boolean moveTransferringAnimationToOnstart() {
      return (Boolean)this.MOVE_TRANSFERRING_ANIMATION_TO_ONSTART.get();
   }

   @Override
   public final boolean offloadMarkHighPriorityPackages() {
      return (Boolean)this.OFFLOAD_MARK_HIGH_PRIORITY_PACKAGES.get();
   }

   @Override
   public final boolean populateNewDeviceModelFieldInHandshake() {
      return (Boolean)this.POPULATE_NEW_DEVICE_MODEL_FIELD_IN_HANDSHAKE.get();
   }

   @Override
   public final boolean preserveTransferProgressAfterReconnect() {
      return (Boolean)this.PRESERVE_TRANSFER_PROGRESS_AFTER_RECONNECT.get();
   }

   @Override
   public final boolean removeEmptyItemHierarchyOnTransferSummary() {
      return (Boolean)this.REMOVE_EMPTY_ITEM_HIERARCHY_ON_TRANSFER_SUMMARY.get();
   }

   @Override
   public final boolean attachTargetAndroidIdInD2dHandshake() {
      // Default true in the static block, like the other handshake additions read by
      // populateNewDeviceModelFieldInHandshake and sendDeviceManufacturerInHandshake.
      return (Boolean)this.ATTACH_TARGET_ANDROID_ID_IN_D2D_HANDSHAKE.get();
   }

   @Override
   public final boolean backupD2dDocumentsEnableAndroidMediaTransfer() {
      return (Boolean)this.BACKUP_D2D_DOCUMENTS_ENABLE_ANDROID_MEDIA_TRANSFER.get();
   }

   @Override
   public final boolean backupD2dDocumentsEnableTransferNonSystemStandardDirectory() {
      // Among the documents switches, this one and backupD2dDocumentsSkipHiddenDirectory default
      // to true, while the Android media transfer and documents flavor switches default to false.
      return (Boolean)this.BACKUP_D2D_DOCUMENTS_ENABLE_TRANSFER_NON_SYSTEM_STANDARD_DIRECTORY.get();
   }

   @Override
   public final boolean backupD2dDocumentsSkipHiddenDirectory() {
      return (Boolean)this.BACKUP_D2D_DOCUMENTS_SKIP_HIDDEN_DIRECTORY.get();
   }

   @Override
   public final boolean backupEnableDocumentsFlavorInD2dMigrate() {
      return (Boolean)this.BACKUP_ENABLE_DOCUMENTS_FLAVOR_IN_D2D_MIGRATE.get();
   }

   @Override
   public final boolean cancelPendingMultiTransportCardTextAnimation() {
      return (Boolean)this.CANCEL_PENDING_MULTI_TRANSPORT_CARD_TEXT_ANIMATION.get();
   }

   @Override
   public final boolean catchDefaultAccountExceptionWhenWritingContacts() {
      return (Boolean)this.CATCH_DEFAULT_ACCOUNT_EXCEPTION_WHEN_WRITING_CONTACTS.get();
   }

   @Override
   public final boolean considerRotationWhenResettingFlow() {
      return (Boolean)this.CONSIDER_ROTATION_WHEN_RESETTING_FLOW.get();
   }

   @Override
   public final boolean disableFetchingConnectionTypeFromStateForNonQs() {
      return (Boolean)this.DISABLE_FETCHING_CONNECTION_TYPE_FROM_STATE_FOR_NON_QS.get();
   }

   @Override
   public final boolean enableAppPickerUiStateRefactor() {
      return (Boolean)this.ENABLE_APP_PICKER_UI_STATE_REFACTOR.get();
   }

   @Override
   public final boolean enableByteBufferPoolOptimizationOnTargetForAndroidD2d() {
      return (Boolean)this.ENABLE_BYTE_BUFFER_POOL_OPTIMIZATION_ON_TARGET_FOR_ANDROID_D2D.get();
   }

   @Override
   public final boolean enableCheckHasTransferStartedInReactToOtherWaysToRestore() {
      return (Boolean)this.ENABLE_CHECK_HAS_TRANSFER_STARTED_IN_REACT_TO_OTHER_WAYS_TO_RESTORE.get();
   }

   @Override
   public final boolean enableConnectBothDevicesUiRefactor() {
      return (Boolean)this.ENABLE_CONNECT_BOTH_DEVICES_UI_REFACTOR.get();
   }

   @Override
   public final boolean enableConsentTransferSummarySubtext() {
      return (Boolean)this.ENABLE_CONSENT_TRANSFER_SUMMARY_SUBTEXT.get();
   }

   @Override
   public final boolean enableConsentTransferUi() {
      return (Boolean)this.ENABLE_CONSENT_TRANSFER_UI.get();
   }

   @Override
   public final boolean enableContactsRestoreToDefaultAccount() {
      return (Boolean)this.ENABLE_CONTACTS_RESTORE_TO_DEFAULT_ACCOUNT.get();
   }

   @Override
   public final boolean enableContactsRestoreToGoogleAccount() {
      // The default-account and Google-account contacts restore switches are separate keys, both
      // false by default.
      return (Boolean)this.ENABLE_CONTACTS_RESTORE_TO_GOOGLE_ACCOUNT.get();
   }

   @Override
   public final boolean enableCsupoConsentTransferChanges() {
      return (Boolean)this.ENABLE_CSUPO_CONSENT_TRANSFER_CHANGES.get();
   }

   @Override
   public final boolean enableDuplexTransferFeatureForAndroidD2d() {
      // Default false, although several duplexing-specific settings, such as
      // enableMultipleItemRequestForDuplexing and shouldUseV2TransitionForDuplexingCard, default
      // to true; nothing in this class ties them together.
      return (Boolean)this.ENABLE_DUPLEX_TRANSFER_FEATURE_FOR_ANDROID_D2D.get();
   }

   @Override
   public final boolean enableHandshakeTimeoutFix() {
      return (Boolean)this.ENABLE_HANDSHAKE_TIMEOUT_FIX.get();
   }

   @Override
   public final boolean enableAsyncMessagesHandshake() {
      // This switch and fetchMessagesHandshakeData are separate keys, both false by default.
      return (Boolean)this.ENABLE_ASYNC_MESSAGES_HANDSHAKE.get();
   }

   @Override
   public final boolean fetchMessagesHandshakeData() {
      return (Boolean)this.FETCH_MESSAGES_HANDSHAKE_DATA.get();
   }

   @Override
   public final boolean enableHybridProgressBarAndEstimateImprovementsForOsMigration() {
      return (Boolean)this.ENABLE_HYBRID_PROGRESS_BAR_AND_ESTIMATE_IMPROVEMENTS_FOR_OS_MIGRATION.get();
   }

   @Override
   public final boolean enableHybridRestoreChooseHowToCopyScreen() {
      return (Boolean)this.ENABLE_HYBRID_RESTORE_CHOOSE_HOW_TO_COPY_SCREEN.get();
   }

   @Override
   public final boolean enableHybridRestoreOnAllowedDefaultGalleryDevices() {
      return (Boolean)this.ENABLE_HYBRID_RESTORE_ON_ALLOWED_DEFAULT_GALLERY_DEVICES.get();
   }

   @Override
   public final boolean enableMidTransferFallbackFeatureForAndroidD2d() {
      return (Boolean)this.ENABLE_MID_TRANSFER_FALLBACK_FEATURE_FOR_ANDROID_D2D.get();
   }

   @Override
   public final boolean enableMtfTransferCancellationOnOtherWaysSelected() {
      return (Boolean)this.ENABLE_MTF_TRANSFER_CANCELLATION_ON_OTHER_WAYS_SELECTED.get();
   }

   @Override
   public final boolean enableMultipleItemRequest() {
      return (Boolean)this.ENABLE_MULTIPLE_ITEM_REQUEST.get();
   }

   @Override
   public final double preferredFrameRate() {
      // Casts to Double; default 60.0.
      return (Double)this.PREFERRED_FRAME_RATE.get();
   }

   @Override
   public final boolean walletPreventTransferToTablets() {
      // Defaults to false, while the matching desktop switch, walletPreventTransferToDesktops,
      // defaults to true.
      return (Boolean)this.WALLET_PREVENT_TRANSFER_TO_TABLETS.get();
   }

   @Override
   public final boolean runFinalSetupTasksInParallel() {
      return (Boolean)this.RUN_FINAL_SETUP_TASKS_IN_PARALLEL.get();
   }

   @Override
   public final boolean sendDeviceManufacturerInHandshake() {
      return (Boolean)this.SEND_DEVICE_MANUFACTURER_IN_HANDSHAKE.get();
   }

   @Override
   public final boolean setOwnerPackageWithOriginalOwnerPackage() {
      return (Boolean)this.SET_OWNER_PACKAGE_WITH_ORIGINAL_OWNER_PACKAGE.get();
   }

   @Override
   public final boolean setStateDescriptionForTransferSummaryItems() {
      return (Boolean)this.SET_STATE_DESCRIPTION_FOR_TRANSFER_SUMMARY_ITEMS.get();
   }

   @Override
   public final boolean shouldAnimateTransferringFragmentAnimationSpeedForDuplexing() {
      return (Boolean)this.SHOULD_ANIMATE_TRANSFERRING_FRAGMENT_ANIMATION_SPEED_FOR_DUPLEXING.get();
   }

   @Override
   public final boolean shouldCheckForWifiTransferStartedInMidTransferFallback() {
      return (Boolean)this.SHOULD_CHECK_FOR_WIFI_TRANSFER_STARTED_IN_MID_TRANSFER_FALLBACK.get();
   }

   @Override
   public final boolean shouldLogBadCableDetectionInfoInService() {
      return (Boolean)this.SHOULD_LOG_BAD_CABLE_DETECTION_INFO_IN_SERVICE.get();
   }

   /**
    * Default true; the throughput tracker bucket settings at the end of the class return their
    * values whether or not this is on.
    */
   @Override
   public final boolean shouldMeasureThroughputDuringD2d() {
      return (Boolean)this.SHOULD_MEASURE_THROUGHPUT_DURING_D2D.get();
   }

   @Override
   public final boolean shouldUseDialogOnSecondaryButtonForMidTransferFallback() {
      return (Boolean)this.SHOULD_USE_DIALOG_ON_SECONDARY_BUTTON_FOR_MID_TRANSFER_FALLBACK.get();
   }

   @Override
   public final boolean shouldUseHatAppdataImprovement() {
      return (Boolean)this.SHOULD_USE_HAT_APPDATA_IMPROVEMENT.get();
   }

   @Override
   public final boolean shouldUseSpeedTestThroughputDuringTransferTimeEstimation() {
      return (Boolean)this.SHOULD_USE_SPEED_TEST_THROUGHPUT_DURING_TRANSFER_TIME_ESTIMATION.get();
   }

   @Override
   public final boolean shouldUseUiStateRefactorForSwitchover() {
      return (Boolean)this.SHOULD_USE_UI_STATE_REFACTOR_FOR_SWITCHOVER.get();
   }

   @Override
   public final boolean shouldUseV2TransitionForDuplexingCard() {
      return (Boolean)this.SHOULD_USE_V2_TRANSITION_FOR_DUPLEXING_CARD.get();
   }

   @Override
   public final boolean skipApkTransferForPreInstalledApps() {
      return (Boolean)this.SKIP_APK_TRANSFER_FOR_PRE_INSTALLED_APPS.get();
   }

   @Override
   public final boolean skipTransferFailureFragmentOnCancelBeforeTransfer() {
      return (Boolean)this.SKIP_TRANSFER_FAILURE_FRAGMENT_ON_CANCEL_BEFORE_TRANSFER.get();
   }

   @Override
   public final boolean unbindServiceDuringFallbackForOtherWaysToRestore() {
      return (Boolean)this.UNBIND_SERVICE_DURING_FALLBACK_FOR_OTHER_WAYS_TO_RESTORE.get();
   }

   @Override
   public final boolean updateRestoreChoiceDataOrder() {
      return (Boolean)this.UPDATE_RESTORE_CHOICE_DATA_ORDER.get();
   }

   @Override
   public final boolean uploadClearcutLogsOnRestoringForAutomationTests() {
      return (Boolean)this.UPLOAD_CLEARCUT_LOGS_ON_RESTORING_FOR_AUTOMATION_TESTS.get();
   }

   @Override
   public final boolean usePlayUnstableContentProviderClient() {
      return (Boolean)this.USE_PLAY_UNSTABLE_CONTENT_PROVIDER_CLIENT.get();
   }

   @Override
   public final boolean useRestoreInBackgroundRefactoring() {
      return (Boolean)this.USE_RESTORE_IN_BACKGROUND_REFACTORING.get();
   }

   @Override
   public final boolean useUpdatedCopyLaterDialogPartialCopyMessage() {
      return (Boolean)this.USE_UPDATED_COPY_LATER_DIALOG_PARTIAL_COPY_MESSAGE.get();
   }

   @Override
   public final boolean walletD2dRestoreMvpEnabled() {
      return (Boolean)this.WALLET_D2D_RESTORE_MVP_ENABLED.get();
   }

   @Override
   public final boolean walletD2dStartRestoreEnabled() {
      return (Boolean)this.WALLET_D2D_START_RESTORE_ENABLED.get();
   }

   @Override
   public final boolean walletD2dTransferFinishedEnabled() {
      return (Boolean)this.WALLET_D2D_TRANSFER_FINISHED_ENABLED.get();
   }

   @Override
   public final boolean walletFelicaCardTransferEnabled() {
      return (Boolean)this.WALLET_FELICA_CARD_TRANSFER_ENABLED.get();
   }

   @Override
   public final boolean walletPreventTransferToDesktops() {
      return (Boolean)this.WALLET_PREVENT_TRANSFER_TO_DESKTOPS.get();
   }

   @Override
   public final double transferringFragmentTargetAnimationSpeedForDuplexing() {
      // Casts to Double; default 1.75, alongside the 2000 default of
      // transferringFragmentAnimationSpeedDurationForDuplexing.
      return (Double)this.TRANSFERRING_FRAGMENT_TARGET_ANIMATION_SPEED_FOR_DUPLEXING.get();
   }

   @Override
   public final long assumedUsbThroughputInBytesPerMinute() {
      // Default 2516582400 bytes per minute; 2400 MiB a minute is 1.6 times the 1500 MiB estimate
      // returned by d2dThroughputEstimateInBytesPerMinute.
      return (Long)this.ASSUMED_USB_THROUGHPUT_IN_BYTES_PER_MINUTE.get();
   }

   @Override
   public final long bufferCapacityForByteBufferPoolInBytes() {
      // Default 10485760 bytes, i.e. 10 MiB.
      return (Long)this.BUFFER_CAPACITY_FOR_BYTE_BUFFER_POOL_IN_BYTES.get();
   }

   @Override
   public final long consentManagerApiTimeoutInSeconds() {
      // Default 2 seconds, the shortest of the timeout defaults registered in the static block.
      return (Long)this.CONSENT_MANAGER_API_TIMEOUT_IN_SECONDS.get();
   }

   @Override
   public final long d2dDuplexingCableConnectionTimeoutInSeconds() {
      // Default 60 seconds, the same as the Android Messages API call timeout default.
      return (Long)this.D2D_DUPLEXING_CABLE_CONNECTION_TIMEOUT_IN_SECONDS.get();
   }

   @Override
   public final long d2dDuplexingThresholdForTimeSavedOverWifiInMinutes() {
      // Default 15 minutes; it is counted in minutes, unlike the seconds and milliseconds used by
      // the other timing getters.
      return (Long)this.D2D_DUPLEXING_THRESHOLD_FOR_TIME_SAVED_OVER_WIFI_IN_MINUTES.get();
   }

   @Override
   public final long d2dThroughputEstimateForFakeProgressInBytesPerMinute() {
      // Same 1572864000 default as d2dThroughputEstimateInBytesPerMinute below, but it reads its
      // own key, so the two can be configured apart.
      return (Long)this.D2D_THROUGHPUT_ESTIMATE_FOR_FAKE_PROGRESS_IN_BYTES_PER_MINUTE.get();
   }

   @Override
   public final long d2dThroughputEstimateInBytesPerMinute() {
      return (Long)this.D2D_THROUGHPUT_ESTIMATE_IN_BYTES_PER_MINUTE.get();
   }

   @Override
   public final long expressRestoreDescriptionExperimentType() {
      // Returns whatever long is configured, default 1; this class enforces no range on it.
      return (Long)this.EXPRESS_RESTORE_DESCRIPTION_EXPERIMENT_TYPE.get();
   }

   @Override
   public final long hybridMediaRestoreP75DurationInMillis() {
      // Default 1200000 ms, i.e. 20 minutes.
      return (Long)this.HYBRID_MEDIA_RESTORE_P75_DURATION_IN_MILLIS.get();
   }

   @Override
   public final long hybridMediaRestoreP90DurationInMillis() {
      // Default 2400000 ms, 40 minutes, twice the P75 default; nothing here checks that P90 stays
      // at or above P75.
      return (Long)this.HYBRID_MEDIA_RESTORE_P90_DURATION_IN_MILLIS.get();
   }

   @Override
   public final long maxAcquireBufferTimeoutInMillis() {
      // Default 10000 ms, i.e. 10 seconds.
      return (Long)this.MAX_ACQUIRE_BUFFER_TIMEOUT_IN_MILLIS.get();
   }

   @Override
   public final long maxByteBufferPoolSize() {
      // Default 10, against 70 for the async USB thread pool size below, seven times as many.
      return (Long)this.MAX_BYTE_BUFFER_POOL_SIZE.get();
   }

   @Override
   public final long maxByteBufferPoolSizeForAsyncUsbThread() {
      return (Long)this.MAX_BYTE_BUFFER_POOL_SIZE_FOR_ASYNC_USB_THREAD.get();
   }

   @Override
   public final long maxCableConnectionRetriesCount() {
      // Default 20, paired by name with a 300000 ms (5 minute) window below; 300000 / 20 gives an
      // average of 15 seconds per retry if the retries spread evenly.
      return (Long)this.MAX_CABLE_CONNECTION_RETRIES_COUNT.get();
   }

   @Override
   public final long maxCableConnectionRetriesTimePeriodInMillis() {
      return (Long)this.MAX_CABLE_CONNECTION_RETRIES_TIME_PERIOD_IN_MILLIS.get();
   }

   @Override
   public final long maximumBatchSizeForMultipleItemRequest() {
      // Default 100, the same number as ownerUpdateBatchSizeForMediaFiles, but read from a
      // separate key.
      return (Long)this.MAXIMUM_BATCH_SIZE_FOR_MULTIPLE_ITEM_REQUEST.get();
   }

   @Override
   public final long mediaIndexingHandlerTimeoutMs() {
      // Default 30000 ms, i.e. 30 seconds.
      return (Long)this.MEDIA_INDEXING_HANDLER_TIMEOUT_MS.get();
   }

   @Override
   public final long ownerUpdateBatchSizeForMediaFiles() {
      return (Long)this.OWNER_UPDATE_BATCH_SIZE_FOR_MEDIA_FILES.get();
   }

   @Override
   public final long systemRestoreServiceTimeoutMs() {
      // Default 300000 ms, i.e. 5 minutes.
      return (Long)this.SYSTEM_RESTORE_SERVICE_TIMEOUT_MS.get();
   }

   @Override
   public final long targetD2dAppDataTransferTimeoutMs() {
      // Default 330000 ms, 5.5 minutes, which is 30 seconds longer than the
      // systemRestoreServiceTimeoutMs default.
      return (Long)this.TARGET_D2D_APP_DATA_TRANSFER_TIMEOUT_MS.get();
   }

   @Override
   public final long targetD2dTransferTimeoutMs() {
      // Default 120000 ms, i.e. 2 minutes; it is returned whether or not
      // isNewTargetD2dTransferTimeoutEnabled is on.
      return (Long)this.TARGET_D2D_TRANSFER_TIMEOUT_MS.get();
   }

   @Override
   public final long throughputTrackerBucketDuration() {
      // Default 6, with no unit in the name; read alongside throughputTrackerNumberOfBuckets,
      // whose default is 10.
      return (Long)this.THROUGHPUT_TRACKER_BUCKET_DURATION.get();
   }

   @Override
   public final long throughputTrackerNumberOfBuckets() {
      return (Long)this.THROUGHPUT_TRACKER_NUMBER_OF_BUCKETS.get();
   }

   static {
      // One factory serves every registration in this block; build() is called on the new factory,
      // and its result, not the constructed object, is what the calls below use.
      ConfigFlagsFactory factory = new ConfigFlagsFactory(
              FlagNamespace.forPackage("com.google.android.apps.pixelmigrate"), "", "", false
      ).build();
      // Each call registers a key with a default and returns a handle. Keys here are D2d__
      // followed by the field name in lower case, so renaming a field leaves its key unchanged
      // unless the string is edited too.
      ADD_CACHED_PACKAGES_TO_SUCCESSFULLY_TRANSFERRED_LIST = factory.booleanFlag("D2d__add_cached_packages_to_successfully_transferred_list", false);
      ALLOW_PREFETCHING_APK_DATA = factory.booleanFlag("D2d__allow_prefetching_apk_data", false);
      ALLOW_PREFETCHING_APP_DATA = factory.booleanFlag("D2d__allow_prefetching_app_data", false);
      ALLOW_SEND_TRANSFER_COMPLETE_PACKAGE_AFTER_SYSR_AND_FINALH_RELOCATION_INTO_TRANSFER = factory.booleanFlag("D2d__allow_send_transfer_complete_package_after_sysr_and_finalh_relocation_into_transfer", true);
      ALLOW_SYSTEM_RESTORE_AND_FINAL_HOLD_DURING_TRANSFER = factory.booleanFlag("D2d__allow_system_restore_and_final_hold_during_transfer", false);
      ALLOW_SYSTEM_RESTORE_AND_FINAL_HOLD_IN_PARALLEL_TO_TRANSFER = factory.booleanFlag("D2d__allow_system_restore_and_final_hold_in_parallel_to_transfer", false);
      // Structured defaults are given as an encoded string together with a ProtoParser whose index
      // goes with the type the getter casts to; the string is kept verbatim and has to stay valid
      // input for that parser.
      ANDROID_MESSAGES_CUSTOM_D2D_API_SERVICE_NAMES = factory.protoFlag(
              "D2d__android_messages_custom_d2d_api_service_names", new ProtoParser(0), "Ck4I4JLJbRJHY29tLmdvb2dsZS5hbmRyb2lkLmFwcHMubWVzc2FnaW5nLmJhY2t1cC5DdXN0b21EMkRUYXJnZXRFbmRwb2ludFNlcnZpY2UKVwjshLhxElBjb20uZ29vZ2xlLmFuZHJvaWQuYXBwcy5tZXNzYWdpbmcucmVzdG9yZS5zZXJ2aWNlLkN1c3RvbUQyRFRhcmdldEVuZHBvaW50U2VydmljZQ"
      );
      // Written with L because 2516582400 exceeds Integer.MAX_VALUE; without the suffix the
      // literal would not compile.
      ASSUMED_USB_THROUGHPUT_IN_BYTES_PER_MINUTE = factory.longFlag("D2d__assumed_usb_throughput_in_bytes_per_minute", 2516582400L);
      ATTACH_TARGET_ANDROID_ID_IN_D2D_HANDSHAKE = factory.booleanFlag("D2d__attach_target_android_id_in_d2d_handshake", true);
      BACKUP_D2D_DOCUMENTS_ENABLE_ANDROID_MEDIA_TRANSFER = factory.booleanFlag("D2d__backup_d2d_documents_enable_android_media_transfer", false);
      BACKUP_D2D_DOCUMENTS_ENABLE_TRANSFER_NON_SYSTEM_STANDARD_DIRECTORY = factory.booleanFlag("D2d__backup_d2d_documents_enable_transfer_non_system_standard_directory", true);
      BACKUP_D2D_DOCUMENTS_SKIP_HIDDEN_DIRECTORY = factory.booleanFlag("D2d__backup_d2d_documents_skip_hidden_directory", true);
      // Parser index 2 goes with the DirectoryList cast in
      // backupD2dDocumentsSystemStandardDirectoriesAllowlist.
      BACKUP_D2D_DOCUMENTS_SYSTEM_STANDARD_DIRECTORIES_ALLOWLIST = factory.protoFlag("D2d__backup_d2d_documents_system_standard_directories_allowlist", new ProtoParser(2), "CgwBAgMEBQYHCAkKCww");
      BACKUP_ENABLE_DOCUMENTS_FLAVOR_IN_D2D_MIGRATE = factory.booleanFlag("D2d__backup_enable_documents_flavor_in_d2d_migrate", false);
      BUFFER_CAPACITY_FOR_BYTE_BUFFER_POOL_IN_BYTES = factory.longFlag("D2d__buffer_capacity_for_byte_buffer_pool_in_bytes", 10485760L);
      CANCEL_PENDING_MULTI_TRANSPORT_CARD_TEXT_ANIMATION = factory.booleanFlag("D2d__cancel_pending_multi_transport_card_text_animation", true);
      CATCH_DEFAULT_ACCOUNT_EXCEPTION_WHEN_WRITING_CONTACTS = factory.booleanFlag("D2d__catch_default_account_exception_when_writing_contacts", true);
      CONSENT_MANAGER_API_TIMEOUT_IN_SECONDS = factory.longFlag("D2d__consent_manager_api_timeout_in_seconds", 2L);
      CONSIDER_ROTATION_WHEN_RESETTING_FLOW = factory.booleanFlag("D2d__consider_rotation_when_resetting_flow", true);
      D2D_DUPLEXING_CABLE_CONNECTION_TIMEOUT_IN_SECONDS = factory.longFlag("D2d__d2d_duplexing_cable_connection_timeout_in_seconds", 60L);
      D2D_DUPLEXING_THRESHOLD_FOR_TIME_SAVED_OVER_WIFI_IN_MINUTES = factory.longFlag("D2d__d2d_duplexing_threshold_for_time_saved_over_wifi_in_minutes", 15L);
      D2D_FRACTION_OF_MEASURED_SPEED_TO_USE_FOR_TIME_ESTIMATION_ON_CWTC = factory.doubleFlag("D2d__d2d_fraction_of_measured_speed_to_use_for_time_estimation_on_cwtc", 0.6);
      // Same 1572864000 default as the next line; the two keys can still be configured apart,
      // since each getter reads only its own handle.
      D2D_THROUGHPUT_ESTIMATE_FOR_FAKE_PROGRESS_IN_BYTES_PER_MINUTE = factory.longFlag("D2d__d2d_throughput_estimate_for_fake_progress_in_bytes_per_minute", 1572864000L);
      D2D_THROUGHPUT_ESTIMATE_IN_BYTES_PER_MINUTE = factory.longFlag("D2d__d2d_throughput_estimate_in_bytes_per_minute", 1572864000L);
      DISABLE_FETCHING_CONNECTION_TYPE_FROM_STATE_FOR_NON_QS = factory.booleanFlag("D2d__disable_fetching_connection_type_from_state_for_non_qs", true);
      // Registered with the factory but not read through this class.
      factory.booleanFlag("D2d__display_percentage_data_transferred_in_copying_screen", false);
      ENABLE_APP_PICKER_UI_STATE_REFACTOR = factory.booleanFlag("D2d__enable_app_picker_ui_state_refactor", true);
      ENABLE_BYTE_BUFFER_POOL_OPTIMIZATION_ON_TARGET_FOR_ANDROID_D2D = factory.booleanFlag("D2d__enable_byte_buffer_pool_optimization_on_target_for_android_d2d", true);
      ENABLE_CHECK_HAS_TRANSFER_STARTED_IN_REACT_TO_OTHER_WAYS_TO_RESTORE = factory.booleanFlag("D2d__enable_check_has_transfer_started_in_react_to_other_ways_to_restore", true);
      ENABLE_CONNECT_BOTH_DEVICES_UI_REFACTOR = factory.booleanFlag("D2d__enable_connect_both_devices_ui_refactor", false);
      ENABLE_CONSENT_TRANSFER_SUMMARY_SUBTEXT = factory.booleanFlag("D2d__enable_consent_transfer_summary_subtext", false);
      ENABLE_CONSENT_TRANSFER_UI = factory.booleanFlag("D2d__enable_consent_transfer_ui", false);
      ENABLE_CONTACTS_RESTORE_TO_DEFAULT_ACCOUNT = factory.booleanFlag("D2d__enable_contacts_restore_to_default_account", false);
      ENABLE_CONTACTS_RESTORE_TO_GOOGLE_ACCOUNT = factory.booleanFlag("D2d__enable_contacts_restore_to_google_account", false);
      ENABLE_CSUPO_CONSENT_TRANSFER_CHANGES = factory.booleanFlag("D2d__enable_csupo_consent_transfer_changes", false);
      // Duplexing itself defaults to off here, while ENABLE_MULTIPLE_ITEM_REQUEST_FOR_DUPLEXING
      // and SHOULD_USE_V2_TRANSITION_FOR_DUPLEXING_CARD default to on.
      ENABLE_DUPLEX_TRANSFER_FEATURE_FOR_ANDROID_D2D = factory.booleanFlag("D2d__enable_duplex_transfer_feature_for_android_d2d", false);
      ENABLE_HANDSHAKE_TIMEOUT_FIX = factory.booleanFlag("D2d__enable_handshake_timeout_fix", true);
      ENABLE_ASYNC_MESSAGES_HANDSHAKE = factory.booleanFlag("D2d__enable_async_messages_handshake", false);
      FETCH_MESSAGES_HANDSHAKE_DATA = factory.booleanFlag("D2d__fetch_messages_handshake_data", false);
      ENABLE_HYBRID_PROGRESS_BAR_AND_ESTIMATE_IMPROVEMENTS_FOR_OS_MIGRATION = factory.booleanFlag("D2d__enable_hybrid_progress_bar_and_estimate_improvements_for_os_migration", true);
      ENABLE_HYBRID_RESTORE_CHOOSE_HOW_TO_COPY_SCREEN = factory.booleanFlag("D2d__enable_hybrid_restore_choose_how_to_copy_screen", true);
      ENABLE_HYBRID_RESTORE_ON_ALLOWED_DEFAULT_GALLERY_DEVICES = factory.booleanFlag("D2d__enable_hybrid_restore_on_allowed_default_gallery_devices", false);
      ENABLE_MID_TRANSFER_FALLBACK_FEATURE_FOR_ANDROID_D2D = factory.booleanFlag("D2d__enable_mid_transfer_fallback_feature_for_android_d2d", false);
      ENABLE_MTF_TRANSFER_CANCELLATION_ON_OTHER_WAYS_SELECTED = factory.booleanFlag("D2d__enable_mtf_transfer_cancellation_on_other_ways_selected", true);
      ENABLE_MULTIPLE_ITEM_REQUEST = factory.booleanFlag("D2d__enable_multiple_item_request", false);
      ENABLE_MULTIPLE_ITEM_REQUEST_FOR_DUPLEXING = factory.booleanFlag("D2d__enable_multiple_item_request_for_duplexing", true);
      ENABLE_NEW_TRANSFER_ESTIMATION_TIME_IN_CHTC = factory.booleanFlag("D2d__enable_new_transfer_estimation_time_in_chtc", false);
      ENABLE_NEW_TRANSFER_ESTIMATION_TIME_IN_CWTC = factory.booleanFlag("D2d__enable_new_transfer_estimation_time_in_cwtc", false);
      ENABLE_PIXEL_SPECIFIC_TRACER_ID = factory.booleanFlag("D2d__enable_pixel_specific_tracer_id", false);
      ENABLE_PLAY_P2P_RESTORE_SERVICE_CLIENT = factory.booleanFlag("D2d__enable_play_p2p_restore_service_client", false);
      ENABLE_RESTORE_FOR_MEDIAPROVIDER = factory.booleanFlag("D2d__enable_restore_for_mediaprovider", true);
      ENABLE_SKIPPING_ANDROID_MESSAGES_ITEM_IF_DATABASE_FAILED_TO_RESTORE = factory.booleanFlag("D2d__enable_skipping_android_messages_item_if_database_failed_to_restore", false);
      ENABLE_TRANSFER_ESTIMATION_TIME_PREDICTOR = factory.booleanFlag("D2d__enable_transfer_estimation_time_predictor", false);
      ENABLE_TRANSFER_FAILURE_FRAGMENT_STRINGS_V2 = factory.booleanFlag("D2d__enable_transfer_failure_fragment_strings_v2", false);
      ENABLE_TRANSFER_PROGRESS_UPDATE_RECORDER = factory.booleanFlag("D2d__enable_transfer_progress_update_recorder", true);
      ENABLE_TRANSFER_TIME_ESTIMATION_EVENT_IN_CHTC = factory.booleanFlag("D2d__enable_transfer_time_estimation_event_in_chtc", false);
      // Registered as a long rather than a boolean, so the value is not limited to two states;
      // default 1.
      EXPRESS_RESTORE_DESCRIPTION_EXPERIMENT_TYPE = factory.longFlag("D2d__express_restore_description_experiment_type", 1L);
      // Parsed with ProtoParser(3) like the other package lists; the encoded literal is the
      // default and is not checked in this class.
      EXTERNAL_STORAGE_PACKAGE_ALLOWLIST = factory.protoFlag("D2d__external_storage_package_allowlist", new ProtoParser(3), "Cgxjb20ud2hhdHNhcHAKEGNvbS53aGF0c2FwcC53NGI");
      EXTERNAL_STORAGE_PACKAGE_ALLOWLIST_ENABLED = factory.booleanFlag("D2d__external_storage_package_allowlist_enabled", true);
      FIX_NPE_IN_HAS_NON_GOOGLE_CONTACTS = factory.booleanFlag("D2d__fix_npe_in_has_non_google_contacts", true);
      HIDE_MULTI_TRANSPORT_INFO_CARD_WHEN_DISCONNECTED = factory.booleanFlag("D2d__hide_multi_transport_info_card_when_disconnected", true);
      // 1200000 ms is 20 minutes.
      HYBRID_MEDIA_RESTORE_P75_DURATION_IN_MILLIS = factory.longFlag("D2d__hybrid_media_restore_p75_duration_in_millis", 1200000L);
      // 2400000 ms is 40 minutes, twice the P75 default on the previous line.
      HYBRID_MEDIA_RESTORE_P90_DURATION_IN_MILLIS = factory.longFlag("D2d__hybrid_media_restore_p90_duration_in_millis", 2400000L);
      HYBRID_RESTORE_ENABLED_DEFAULT_GALLERY_PACKAGE_NAMES = factory.protoFlag("D2d__hybrid_restore_enabled_default_gallery_package_names", new ProtoParser(3), "Ch5jb20uZ29vZ2xlLmFuZHJvaWQuYXBwcy5waG90b3M");
      IGNORE_AUTHORIZATION_GRANTED_PACKET_DURING_TRANSFER = factory.booleanFlag("D2d__ignore_authorization_granted_packet_during_transfer", true);
      INSTALL_REQUIRED_APPS = factory.booleanFlag("D2d__install_required_apps", false);
      IS_HYBRID_MEDIA_RESTORE_ENABLED = factory.booleanFlag("D2d__is_hybrid_media_restore_enabled", false);
      IS_NEW_TARGET_D2D_TRANSFER_TIMEOUT_ENABLED = factory.booleanFlag("D2d__is_new_target_d2d_transfer_timeout_enabled", false);
      factory.longFlag("D2d__launcher_layout_loading_call_timeout_ms", 30000L);
      LIMIT_CABLE_CONNECTION_FOR_FLAKY_CABLE = factory.booleanFlag("D2d__limit_cable_connection_for_flaky_cable", false);
      MARK_RESTORE_STARTED_EARLIER = factory.booleanFlag("D2d__mark_restore_started_earlier", true);
      MAX_ACQUIRE_BUFFER_TIMEOUT_IN_MILLIS = factory.longFlag("D2d__max_acquire_buffer_timeout_in_millis", 10000L);
      MAX_BYTE_BUFFER_POOL_SIZE = factory.longFlag("D2d__max_byte_buffer_pool_size", 10L);
      MAX_BYTE_BUFFER_POOL_SIZE_FOR_ASYNC_USB_THREAD = factory.longFlag("D2d__max_byte_buffer_pool_size_for_async_usb_thread", 70L);
      // 20 retries, counted against the 300000 ms window registered on the next line.
      MAX_CABLE_CONNECTION_RETRIES_COUNT = factory.longFlag("D2d__max_cable_connection_retries_count", 20L);
      MAX_CABLE_CONNECTION_RETRIES_TIME_PERIOD_IN_MILLIS = factory.longFlag("D2d__max_cable_connection_retries_time_period_in_millis", 300000L);
      MAXIMUM_BATCH_SIZE_FOR_MULTIPLE_ITEM_REQUEST = factory.longFlag("D2d__maximum_batch_size_for_multiple_item_request", 100L);
      MEDIA_INDEXING_HANDLER_TIMEOUT_MS = factory.longFlag("D2d__media_indexing_handler_timeout_ms", 30000L);
      factory.booleanFlag("D2d__migrate_bytes_flowing_start_timestamp", true);
      MONITOR_USB_CONNECTION_AFTER_HANDSHAKE_FOR_DUPLEXING = factory.booleanFlag("D2d__monitor_usb_connection_after_handshake_for_duplexing", false);
      MOVE_TRANSFERRING_ANIMATION_TO_ONSTART = factory.booleanFlag("D2d__move_transferring_animation_to_onstart", true);
      OFFLOAD_MARK_HIGH_PRIORITY_PACKAGES = factory.booleanFlag("D2d__offload_mark_high_priority_packages", true);
      OWNER_UPDATE_BATCH_SIZE_FOR_MEDIA_FILES = factory.longFlag("D2d__owner_update_batch_size_for_media_files", 100L);
      // The same protoFlag(key, parser, default) form as the one-line calls, spread over several
      // lines; the literal is an opaque encoded default.
      PIXELS_WITH_ADAPTER = factory.protoFlag(
              "D2d__pixels_with_adapter",
              new ProtoParser(3),
              "CghzYWlsZmlzaAoGbWFybGluCgd3YWxsZXllCgZ0YWltZW4KCGJsdWVsaW5lCgpjcm9zc2hhdGNoCgVzYXJnbwoGYm9uaXRvCgVmbGFtZQoFY29yYWwKB3N1bmZpc2gKB2JyYW1ibGUKBnJlZGZpbgoGYmFyYmV0CgZvcmlvbGUKBXJhdmVuCgdibHVlamF5CgdwYW50aGVyCgdjaGVldGFoCgRseW54CgVmZWxpeAoFc2hpYmEKBWh1c2t5"
      );
      POPULATE_NEW_DEVICE_MODEL_FIELD_IN_HANDSHAKE = factory.booleanFlag("D2d__populate_new_device_model_field_in_handshake", true);
      PREFERRED_FRAME_RATE = factory.doubleFlag("D2d__preferred_frame_rate", 60.0);
      PRESERVE_TRANSFER_PROGRESS_AFTER_RECONNECT = factory.booleanFlag("D2d__preserve_transfer_progress_after_reconnect", false);
      // Parsed with ProtoParser(4), the only use of that index, and read back as DataSizeInfo.
      RECORD_INSTALLED_APPS_DELAY = factory.protoFlag("D2d__record_installed_apps_delay", new ProtoParser(4), "CMDRAg");
      REMOVE_EMPTY_ITEM_HIERARCHY_ON_TRANSFER_SUMMARY = factory.booleanFlag("D2d__remove_empty_item_hierarchy_on_transfer_summary", true);
      REQUIRED_APP_LIST = factory.protoFlag("D2d__required_app_list", new ProtoParser(3), "");
      RUN_FINAL_SETUP_TASKS_IN_PARALLEL = factory.booleanFlag("D2d__run_final_setup_tasks_in_parallel", true);
      factory.booleanFlag("D2d__save_app_data_state_before_transfer_summary_screen_synchronously", false);
      SEND_DEVICE_MANUFACTURER_IN_HANDSHAKE = factory.booleanFlag("D2d__send_device_manufacturer_in_handshake", true);
      SET_OWNER_PACKAGE_WITH_ORIGINAL_OWNER_PACKAGE = factory.booleanFlag("D2d__set_owner_package_with_original_owner_package", false);
      SET_STATE_DESCRIPTION_FOR_TRANSFER_SUMMARY_ITEMS = factory.booleanFlag("D2d__set_state_description_for_transfer_summary_items", true);
      SHOULD_ANIMATE_TRANSFERRING_FRAGMENT_ANIMATION_SPEED_FOR_DUPLEXING = factory.booleanFlag("D2d__should_animate_transferring_fragment_animation_speed_for_duplexing", true);
      SHOULD_CHECK_FOR_WIFI_TRANSFER_STARTED_IN_MID_TRANSFER_FALLBACK = factory.booleanFlag("D2d__should_check_for_wifi_transfer_started_in_mid_transfer_fallback", true);
      factory.booleanFlag("D2d__should_load_launcher_layout", false);
      SHOULD_LOG_BAD_CABLE_DETECTION_INFO_IN_SERVICE = factory.booleanFlag("D2d__should_log_bad_cable_detection_info_in_service", true);
      SHOULD_MEASURE_THROUGHPUT_DURING_D2D = factory.booleanFlag("D2d__should_measure_throughput_during_d2d", true);
      SHOULD_USE_DIALOG_ON_SECONDARY_BUTTON_FOR_MID_TRANSFER_FALLBACK = factory.booleanFlag("D2d__should_use_dialog_on_secondary_button_for_mid_transfer_fallback", false);
      SHOULD_USE_HAT_APPDATA_IMPROVEMENT = factory.booleanFlag("D2d__should_use_hat_appdata_improvement", false);
      factory.booleanFlag("D2d__should_use_multiple_item_request_for_usb", true);
      SHOULD_USE_SPEED_TEST_THROUGHPUT_DURING_TRANSFER_TIME_ESTIMATION = factory.booleanFlag("D2d__should_use_speed_test_throughput_during_transfer_time_estimation", true);
      SHOULD_USE_UI_STATE_REFACTOR_FOR_SWITCHOVER = factory.booleanFlag("D2d__should_use_ui_state_refactor_for_switchover", false);
      SHOULD_USE_V2_TRANSITION_FOR_DUPLEXING_CARD = factory.booleanFlag("D2d__should_use_v2_transition_for_duplexing_card", true);
      SKIP_APK_TRANSFER_FOR_PRE_INSTALLED_APPS = factory.booleanFlag("D2d__skip_apk_transfer_for_pre_installed_apps", false);
      SKIP_TRANSFER_FAILURE_FRAGMENT_ON_CANCEL_BEFORE_TRANSFER = factory.booleanFlag("D2d__skip_transfer_failure_fragment_on_cancel_before_transfer", false);
      // 300000 ms is 5 minutes.
      SYSTEM_RESTORE_SERVICE_TIMEOUT_MS = factory.longFlag("D2d__system_restore_service_timeout_ms", 300000L);
      // 330000 ms is 5.5 minutes, 30 seconds above the system restore timeout on the previous
      // line.
      TARGET_D2D_APP_DATA_TRANSFER_TIMEOUT_MS = factory.longFlag("D2d__target_d2d_app_data_transfer_timeout_ms", 330000L);
      TARGET_D2D_TRANSFER_TIMEOUT_MS = factory.longFlag("D2d__target_d2d_transfer_timeout_ms", 120000L);
      THROUGHPUT_TRACKER_BUCKET_DURATION = factory.longFlag("D2d__throughput_tracker_bucket_duration", 6L);
      THROUGHPUT_TRACKER_NUMBER_OF_BUCKETS = factory.longFlag("D2d__throughput_tracker_number_of_buckets", 10L);
      TIMEOUT_ANDROID_MESSAGES_CUSTOM_D2D_API_CALL_IN_SECONDS = factory.longFlag("D2d__timeout_android_messages_custom_d2d_api_call_in_seconds", 60L);
      TIMEOUT_FOR_DUPLEXING_AND_MULTIPLE_ITEM_REQUEST_DISCONNECT_MILLIS = factory.longFlag("D2d__timeout_for_duplexing_and_multiple_item_request_disconnect_millis", 30000L);
      // The three initial predictor values are 50, 25 and 7 times 1048576 respectively, so the USB
      // 3 default is twice the plain USB one.
      TRANSFER_ESTIMATION_TIME_PREDICTOR_INITIAL_USB_3_OR_ABOVE_THROUGHPUT = factory.longFlag("D2d__transfer_estimation_time_predictor_initial_usb_3_or_above_throughput", 52428800L);
      TRANSFER_ESTIMATION_TIME_PREDICTOR_INITIAL_USB_THROUGHPUT = factory.longFlag("D2d__transfer_estimation_time_predictor_initial_usb_throughput", 26214400L);
      TRANSFER_ESTIMATION_TIME_PREDICTOR_INITIAL_WIFI_THROUGHPUT_LOWER_BOUND = factory.longFlag("D2d__transfer_estimation_time_predictor_initial_wifi_throughput_lower_bound", 7340032L);
      // ProtoParser(5) is used only here and goes with the ThresholdList cast in
      // transferProgressUpdateFileThresholds.
      TRANSFER_PROGRESS_UPDATE_FILE_THRESHOLDS = factory.protoFlag("D2d__transfer_progress_update_file_thresholds", new ProtoParser(5), "CICABBCAgCAYgIBAIICAwAI");
      TRANSFER_PROGRESS_UPDATE_RECORDER_INTERVAL_MS = factory.longFlag("D2d__transfer_progress_update_recorder_interval_ms", 10000L);
      TRANSFERRING_FRAGMENT_ANIMATION_SPEED_DURATION_FOR_DUPLEXING = factory.longFlag("D2d__transferring_fragment_animation_speed_duration_for_duplexing", 2000L);
      // A double literal, so doubleFlag receives 1.75 exactly as written.
      TRANSFERRING_FRAGMENT_TARGET_ANIMATION_SPEED_FOR_DUPLEXING = factory.doubleFlag("D2d__transferring_fragment_target_animation_speed_for_duplexing", 1.75);
      UNBIND_SERVICE_DURING_FALLBACK_FOR_OTHER_WAYS_TO_RESTORE = factory.booleanFlag("D2d__unbind_service_during_fallback_for_other_ways_to_restore", true);
      UPDATE_RESTORE_CHOICE_DATA_ORDER = factory.booleanFlag("D2d__update_restore_choice_data_order", false);
      UPLOAD_CLEARCUT_LOGS_ON_RESTORING_FOR_AUTOMATION_TESTS = factory.booleanFlag("D2d__upload_clearcut_logs_on_restoring_for_automation_tests", false);
      USB_D2D_MAX_THROUGHPUT_TO_USE_FOR_CWTC_SCREEN_IN_BYTES_PER_MIN = factory.longFlag("D2d__usb_d2d_max_throughput_to_use_for_cwtc_screen_in_bytes_per_min", 6291456000L);
      USB_D2D_MIN_THROUGHPUT_TO_USE_FOR_CWTC_SCREEN_IN_BYTES_PER_MIN = factory.longFlag("D2d__usb_d2d_min_throughput_to_use_for_cwtc_screen_in_bytes_per_min", 1572864000L);
      USB_THROUGHPUT_FOR_DUPLEXING_PREINSERTED_CABLE_ON_CWTC_SCREEN_IN_BYTES_PER_MIN = factory.longFlag("D2d__usb_throughput_for_duplexing_preinserted_cable_on_cwtc_screen_in_bytes_per_min", 943718400L);
      factory.booleanFlag("D2d__use_multi_transport_protocol_v2_for_wifi_and_usb_d2d", true);
      factory.booleanFlag("D2d__use_multi_transport_service_and_target_manager_v2", true);
      USE_PLAY_UNSTABLE_CONTENT_PROVIDER_CLIENT = factory.booleanFlag("D2d__use_play_unstable_content_provider_client", true);
      USE_RESTORE_IN_BACKGROUND_REFACTORING = factory.booleanFlag("D2d__use_restore_in_background_refactoring", true);
      USE_UPDATED_COPY_LATER_DIALOG_PARTIAL_COPY_MESSAGE = factory.booleanFlag("D2d__use_updated_copy_later_dialog_partial_copy_message", true);
      WALLET_D2D_RESTORE_MVP_ENABLED = factory.booleanFlag("D2d__wallet_d2d_restore_mvp_enabled", true);
      WALLET_D2D_START_RESTORE_ENABLED = factory.booleanFlag("D2d__wallet_d2d_start_restore_enabled", false);
      WALLET_D2D_TRANSFER_FINISHED_ENABLED = factory.booleanFlag("D2d__wallet_d2d_transfer_finished_enabled", false);
      WALLET_FELICA_CARD_TRANSFER_ENABLED = factory.booleanFlag("D2d__wallet_felica_card_transfer_enabled", false);
      WALLET_PREVENT_TRANSFER_TO_DESKTOPS = factory.booleanFlag("D2d__wallet_prevent_transfer_to_desktops", true);
      WALLET_PREVENT_TRANSFER_TO_TABLETS = factory.booleanFlag("D2d__wallet_prevent_transfer_to_tablets", false);
      // Needs the L suffix, being above Integer.MAX_VALUE, and matches the USB maximum registered
      // above.
      WIFI_D2D_MAX_THROUGHPUT_TO_USE_FOR_CWTC_SCREEN_IN_BYTES_PER_MIN = factory.longFlag("D2d__wifi_d2d_max_throughput_to_use_for_cwtc_screen_in_bytes_per_min", 6291456000L);
      WIFI_D2D_MIN_THROUGHPUT_TO_USE_FOR_CWTC_SCREEN_IN_BYTES_PER_MIN = factory.longFlag("D2d__wifi_d2d_min_throughput_to_use_for_cwtc_screen_in_bytes_per_min", 440401920L);
      factory.doubleFlag("D2d__wifi_transfer_bandwidth_threshold_for_duplex_transfer_feature", 5.0);
   }

   // The transfer-estimate times that TransferEstimationTimePredictorUtils reads (invented keys, 0 by default).
   private static final Flag<Long> MULTIPLIED_DOMINANT_TIME_SECONDS = new Flag<>("D2d__multiplied_dominant_time_seconds", 0L);
   /**
    * Built directly with new Flag<>, not through the factory above. Static field initializers and
    * static blocks run in textual order, so these three are created after the block finishes;
    * nothing in that block reads them.
    */
   private static final Flag<Long> DOMINANT_TIME_SECONDS = new Flag<>("D2d__dominant_time_seconds", 0L);
   private static final Flag<Long> MINIMUM_ESTIMATE_SECONDS = new Flag<>("D2d__minimum_estimate_seconds", 0L);

   /**
    * No cast is written here, unlike the getters above: the Flag<Long> type gives get() its Long
    * result, which unboxes into the long return value, and the field is named through the class
    * rather than through this.
    */
   @Override
   public final long getMultipliedDominantTimeSeconds() {
      return MULTIPLIED_DOMINANT_TIME_SECONDS.get();
   }

   /**
    * Reads only its own handle, so it returns its value independently of
    * getMultipliedDominantTimeSeconds.
    */
   @Override
   public final long getDominantTimeSeconds() {
      return DOMINANT_TIME_SECONDS.get();
   }

   /**
    * Nothing in this class compares this value with getDominantTimeSeconds, so no ordering between
    * the minimum and the dominant time is enforced here.
    */
   @Override
   public final long getMinimumEstimateSeconds() {
      return MINIMUM_ESTIMATE_SECONDS.get();
   }
}
