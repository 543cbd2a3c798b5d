/*
 * Registers backup and device-to-device migration settings as typed flag handles in the static
 * initializer, all from one factory bound to a single namespace. The handles are public static
 * fields for other code to read, and each pairs a string key with a default of its type: boolean,
 * int, long or string. Most millisecond defaults are derived with TimeUnit into locals and boxed
 * before registration. The factory must be assigned before any flag, and backupBaseUrl before the
 * one flag whose default it feeds. Most keys carry a backup_ prefix; android_id,
 * sidewinder_backup_server_url and test_backup_device_picker_show_ids do not.
 */
package unnamed;

import android.os.SystemProperties;

import java.net.URLEncoder;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

public final class BackupFlags
{
	/**
	 * Each registration below goes through this factory, so it is assigned first in the static
	 * block.
	 */
	private static final ConfigFlagsFactory config;
	public static final FlagValue androidId;
	// guess: the message attachment types restored besides the extra extensions of the iOS flags; invented key, none by default.
	public static final FlagValue messageAttachmentExtensions;
	public static final FlagValue fixLocaleForSpongyCastle;
	public static final FlagValue enableTcpTransportInD2dForE2eTesting;
	public static final FlagValue enableSmartDeviceFlowInD2dMigrateTarget;
	public static final FlagValue playFinalHoldTimeoutMs;
	public static final FlagValue playFinalHoldEnterpriseTimeoutMs;
	public static final FlagValue deferredPlayFinalHoldTimeoutMs;
	public static final FlagValue targetD2dTimeoutMs;
	public static final FlagValue enableFinalSyncOfPrefsToDisk;
	public static final FlagValue gmscoreSourceMinVersion;
	public static final FlagValue enableIosD2dMigrationFlow;
	public static final FlagValue iosTryAndroidOpenSslInD2dMigrate;
	public static final FlagValue enablePhotosAndVideosFlavorInD2dMigrate;
	public static final FlagValue enableMusicFlavorInD2dMigrate;
	public static final FlagValue enableContactsFlavorInD2dMigrate;
	public static final FlagValue enablePixelmigrateAppDataFlavor;
	public static final FlagValue enablePixelmigrateIosMessages;
	public static final FlagValue enableIosWallpaperFlavorInD2dMigrate;
	public static final FlagValue enableIosCallLogFlavorInD2dMigrate;
	public static final FlagValue enableIosCalendarFlavorInD2dMigrate;
	public static final FlagValue maxIosCalendarEventsFlavorInD2dMigrate;
	public static final FlagValue writeToSharedPreferencesDelayMillis;
	public static final FlagValue enableIosAppMatchingInD2dMigrate;
	public static final FlagValue useIconStatePlistInIosAppMatching;
	public static final FlagValue maxIosWallpaperSizeToConvertInBytes;
	public static final FlagValue iosShowUnlockScreen;
	public static final FlagValue iosTrustScreenShowReconnectCableTextTimeoutMillis;
	public static final FlagValue iosAppMatchingServiceRequestConnectionTimeoutMillis;
	public static final FlagValue iosAppMatchingServiceRequestReadTimeoutMillis;
	public static final FlagValue enableFetchContactsDataIsDefaultFieldInD2dMigrate;
	public static final FlagValue enableCopyGoogleContactsInD2dMigrate;
	public static final FlagValue enableSubsetMatchDeduping;
	public static final FlagValue enableSubsetMatchDedupingExcluding3p;
	/** Contacts are read with the email rows' is-super-primary column. */
	public static final FlagValue READ_SUPER_PRIMARY;
	public static final FlagValue enableExactMatchDedupingForSourceContacts;
	public static final FlagValue enableHotUpdateBlacklistedContactsAccountTypes;
	public static final FlagValue hotAddToBlacklistedContactsAccountTypes;
	public static final FlagValue hotRemoveFromBlacklistedContactsAccountTypes;
	public static final FlagValue iosAppMatchingServiceRequestAppsLimit;
	public static final FlagValue enableAppsListLoggingInD2dMigrate;
	public static final FlagValue enableAppIconsInD2dMigrate;
	public static final FlagValue useWebpForAppIconsInD2dMigrate;
	public static final FlagValue enableAppFilteringByAvailabilityInD2dMigrate;
	public static final FlagValue devicesWithMediaCap;
	public static final FlagValue initialBackoffIosCalendarFlavorInD2dMigrateInSecs;
	public static final FlagValue maxBackoffIosCalendarFlavorInD2dMigrateInSecs;
	public static final FlagValue handshakeTimeoutMillis;
	public static final FlagValue iosMessagesThrowRuntimeException;
	public static final FlagValue shouldDecryptIosBackup;
	public static final FlagValue shouldShowDevicePolicyManagerRemovalFlow;
	public static final FlagValue iosPhotosTypesToSkipCsv;
	public static final FlagValue iosPhotosExtensionsForOtherDirectoryCsv;
	public static final FlagValue iosPostProcessingTimeoutMillis;
	public static final FlagValue iosMusicSilentlySkipProtected;
	public static final FlagValue iosMusicSkipProtected;
	public static final FlagValue iosMusicChooseDirectoryByMediaType;
	public static final FlagValue iosMediaLibraryMusicEnabledFileExtsCsv;
	public static final FlagValue iosMediaLibraryVideoEnabledFileExtsCsv;
	public static final FlagValue iosPhotoAndVideoEnabledFileExtsCsv;
	public static final FlagValue iosMusicEnableMp3Tagging;
	public static final FlagValue iosMusicEnableFilesRenaming;
	public static final FlagValue iosMediaPostProcessingShouldBeAsync;
	public static final FlagValue iosMediaPostProcessingQueueShouldHaveSizeLimit;
	public static final FlagValue iosMediaPostProcessingQueueSizeLimit;
	public static final FlagValue enableAppPickerScreenInD2dMigrate;
	public static final FlagValue enableAccountsOnAppPickerScreenInD2dMigrate;
	public static final FlagValue d2dSourceDeviceAllowlist;
	public static final FlagValue d2dIosDeviceAllowlist;
	public static final FlagValue d2dSourceDeviceBlacklist;
	public static final FlagValue d2dIosDeviceBlacklist;
	public static final FlagValue d2dBackupBlacklistOverflow;
	public static final FlagValue enableD2dMigratePlaylog;
	public static final FlagValue sendClearcutLogsToServer;
	public static final FlagValue d2dFullBackupTimeout;
	public static final FlagValue d2dThroughputEstimateMinBytesTransferred;
	public static final FlagValue d2dAppDataTransferDurationEstimateInSecs;
	public static final FlagValue d2dAppDataMaximumConsecutiveTimeouts;
	public static final FlagValue smartDeviceActivityNotShownTimeoutMs;
	public static final FlagValue d2dMaxOperationsPerContactsBatch;
	public static final FlagValue d2dMaxOperationsPerCallLogsBatch;
	public static final FlagValue usbSenderSendQueueCapacity;
	public static final FlagValue iosReadTimeout;
	public static final FlagValue iosBackupAdditionalFilesToReceive;
	/** Comma-separated names of the SMS files kept in the cache while indexing. */
	public static final FlagValue smsFilesToCache;
	public static final FlagValue targetTransferSummaryFragmentDisableResultFlavors;
	public static final FlagValue maxNumberOfDataFlavorErrorsToLog;
	public static final FlagValue maxNumberOfUsbTransportErrorsToLog;
	public static final FlagValue d2dFakeProgressUpdateDelaySeconds;
	public static final FlagValue doSmartSetupWithAccountDeferred;
	public static final FlagValue enableSetLastModifiedDate;
	public static final FlagValue deferredBlacklistForInstalledApps;
	public static final FlagValue deferredAllowlistForInstalledApps;
	
	/**
	 * Built once from a system property when the class initializes, and read only as the default
	 * of sidewinderBackupServerUrl. It is a private plain string, not a flag, so flag overrides
	 * never change it.
	 */
	private static final String backupBaseUrl;
	public static final FlagValue serverUrl;
	public static final FlagValue sidewinderBackupServerUrl;
	public static final FlagValue cloudRestoreActivityFinishTimeoutMillis;
	public static final FlagValue contactsRestoreOperationRetryTimes;
	public static final FlagValue enableCloudRestoreEventLogger;
	public static final FlagValue estimatedContactBytes;
	public static final FlagValue serverEnvironmentLoggingKey;
	public static final FlagValue cloudRestoreTransportSwitchBackoffMillis;
	public static final FlagValue cloudRestoreTransportSwitchRetries;
	public static final FlagValue cloudRestoreTransportSwitchTimeoutMillis;
	public static final FlagValue testBackupDevicePickerShowIds;
	public static final FlagValue maxGetDevicesAttempts;
	public static final FlagValue maxBackupAttempts;
	public static final FlagValue maxRestoreAttempts;
	public static final FlagValue maxClearDeviceAttempts;
	public static final FlagValue cryptoMaxBadGuesses;
	public static final FlagValue cryptoLskfWarningThreshold1;
	public static final FlagValue cryptoLskfWarningThreshold2;
	public static final FlagValue restoringScreenTimeoutMillis;
	public static final FlagValue usePixelmigrateForFlowChoice;
	public static final FlagValue usePixelmigrateForRestoreChoice;
	public static final FlagValue finishCloudActivityImmediatelyIfRestoreStarted;
	public static final FlagValue useUsbGuidedTransfer;
	public static final FlagValue useStubLauncherDuringD2dRestore;
	public static final FlagValue useStubLauncherDuringCloudRestore;
	public static final FlagValue stubLauncherDisableDelayMillis;
	public static final FlagValue useGroupsOnAppPicker;
	public static final FlagValue useGroupsOnAppPickerInD2d;
	public static final FlagValue fetchAppsFromAllAccountsInCloudRestore;
	public static final FlagValue enableAppPickerInAddAccountFlow;
	public static final FlagValue disableD2dCopyButtonIfOverSpaceLimit;
	public static final FlagValue reservedBytesForD2d;
	public static final FlagValue reservedBytesForCloud;
	public static final FlagValue shouldHandleIosRecoverableErrors;
	public static final FlagValue iosBackupRootsToFix;
	public static final FlagValue appDataExcludedPackages;
	public static final FlagValue enableLoggingInAppPickerHost;
	public static final FlagValue useGoogleAuthUtilForReadingAccounts;
	public static final FlagValue useGoogleAuthUtilForGettingAccessToken;
	public static final FlagValue getAndroidIdFromCheckinForPixelmigrate;
	public static final FlagValue fallbackToGservicesWhenGettingAndroidId;

	static {
		config = new ConfigFlagsFactory(FlagNamespace.of("com.google.android.apps.pixelmigrate"), "", "", false);

		// Uses the unprefixed key android_id, with 0L as its long default.
		androidId = config.longFlag("android_id", 0L);
		messageAttachmentExtensions = config.stringFlag("backup_message_attachment_extensions", "");
		fixLocaleForSpongyCastle = config.booleanFlag("backup_fix_locale_for_spongy_castle", true);
		enableTcpTransportInD2dForE2eTesting = config.booleanFlag("backup_enable_tcp_transport_in_d2d_for_e2e_testing", false);
		config.booleanFlag("backup_should_handle_usb_intents", true);
		enableSmartDeviceFlowInD2dMigrateTarget = config.booleanFlag("backup_enable_smart_device_flow_in_d2d_migrate_target", true);
		// TimeUnit.MINUTES.toMillis(4L) gives 240000. Each of the locals l1 to l12 holds one
		// converted default and is boxed with Long.valueOf at the call, so changing a duration
		// means editing the TimeUnit line rather than the flag line.
		long l1 = TimeUnit.MINUTES.toMillis(4L);
		playFinalHoldTimeoutMs = config.longFlag("backup_play_final_hold_timeout_ms", Long.valueOf(l1));
		long l2 = TimeUnit.MINUTES.toMillis(1L);
		// One minute is 60000 ms, a quarter of the 240000 ms default of the non-enterprise hold
		// above.
		playFinalHoldEnterpriseTimeoutMs = config.longFlag("backup_play_final_hold_enterprise_timeout_ms", Long.valueOf(l2));
		long l3 = TimeUnit.SECONDS.toMillis(10L);
		deferredPlayFinalHoldTimeoutMs = config.longFlag("backup_deferred_play_final_hold_timeout_ms", Long.valueOf(l3));
		// Ten minutes convert to 600000 ms, the same number iosReadTimeout uses as a plain literal
		// further down.
		long l4 = TimeUnit.MINUTES.toMillis(10L);
		targetD2dTimeoutMs = config.longFlag("backup_target_d2d_timeout_ms", Long.valueOf(l4));

		enableFinalSyncOfPrefsToDisk = config.booleanFlag("backup_enable_final_sync_of_prefs_to_disk", true);
		// An int default of 9800000; as an intFlag, its overrides have to fit in int range.
		gmscoreSourceMinVersion = config.intFlag("backup_gmscore_source_min_version", 9800000);
		enableIosD2dMigrationFlow = config.booleanFlag("backup_enable_ios_d2d_migration_flow", true);
		iosTryAndroidOpenSslInD2dMigrate = config.booleanFlag("backup_ios_try_android_open_ssl_in_d2d_migrate", true);
		enablePhotosAndVideosFlavorInD2dMigrate = config.booleanFlag("backup_enable_photos_and_videos_flavor_in_d2d_migrate", true);
		enableMusicFlavorInD2dMigrate = config.booleanFlag("backup_enable_music_flavor_in_d2d_migrate", true);
		enableContactsFlavorInD2dMigrate = config.booleanFlag("backup_enable_contacts_flavor_in_d2d_migrate", true);
		enablePixelmigrateAppDataFlavor = config.booleanFlag("backup_enable_pixelmigrate_app_data_flavor", true);
		enablePixelmigrateIosMessages = config.booleanFlag("backup_enable_pixelmigrate_ios_messages", true);
		enableIosWallpaperFlavorInD2dMigrate = config.booleanFlag("backup_enable_ios_wallpaper_flavor_in_d2d_migrate", true);
		enableIosCallLogFlavorInD2dMigrate = config.booleanFlag("backup_enable_ios_call_log_flavor_in_d2d_migrate", true);
		enableIosCalendarFlavorInD2dMigrate = config.booleanFlag("backup_enable_ios_calendar_flavor_in_d2d_migrate", true);
		// An int default of 10000.
		maxIosCalendarEventsFlavorInD2dMigrate = config.intFlag("backup_max_ios_calendar_events_flavor_in_d2d_migrate", 10000);
		// A millisecond delay registered as an int flag with 5000, unlike playFinalHoldTimeoutMs
		// and the other long-valued millisecond flags.
		writeToSharedPreferencesDelayMillis = config.intFlag("backup_write_to_shared_preferences_delay_millis", 5000);
		enableIosAppMatchingInD2dMigrate = config.booleanFlag("backup_enable_ios_app_matching_in_d2d_migrate", true);
		useIconStatePlistInIosAppMatching = config.booleanFlag("backup_use_icon_state_plist_in_ios_app_matching", true);
		// 52428800 equals 50 * 1024 * 1024, so the default is 50 MiB expressed in bytes, written
		// as a long literal.
		maxIosWallpaperSizeToConvertInBytes = config.longFlag("backup_max_ios_wallpaper_size_to_convert_in_bytes", 52428800L);
		iosShowUnlockScreen = config.booleanFlag("backup_ios_show_unlock_screen", true);
		// Converts to 10000 ms as a long, while the two app-matching timeouts that follow use the
		// same 10000 as plain int literals.
		long l6 = TimeUnit.SECONDS.toMillis(10L);
		iosTrustScreenShowReconnectCableTextTimeoutMillis = config.longFlag("backup_ios_trust_screen_show_reconnect_cable_text_timeout_millis", Long.valueOf(l6));
		iosAppMatchingServiceRequestConnectionTimeoutMillis = config.intFlag("backup_ios_app_matching_service_request_connection_timeout_millis", 10000);
		iosAppMatchingServiceRequestReadTimeoutMillis = config.intFlag("backup_ios_app_matching_service_request_read_timeout_millis", 10000);
		enableFetchContactsDataIsDefaultFieldInD2dMigrate = config.booleanFlag("backup_enable_fetch_contacts_data_is_default_field_in_d2d_migrate", true);
		enableCopyGoogleContactsInD2dMigrate = config.booleanFlag("backup_enable_copy_google_contacts_in_d2d_migrate", false);
		// The four booleans from here through enableExactMatchDedupingForSourceContacts all
		// default to true.
		enableSubsetMatchDeduping = config.booleanFlag("backup_enable_subset_match_deduping", true);
		enableSubsetMatchDedupingExcluding3p = config.booleanFlag("backup_enable_subset_match_deduping_excluding_3p", true);
		READ_SUPER_PRIMARY = config.booleanFlag("backup_read_super_primary", true);
		enableExactMatchDedupingForSourceContacts = config.booleanFlag("backup_enable_exact_match_deduping_for_source_contacts", true);
		enableHotUpdateBlacklistedContactsAccountTypes = config.booleanFlag("backup_enable_hot_update_blacklisted_contacts_account_types", false);
		hotAddToBlacklistedContactsAccountTypes = config.stringFlag("backup_hot_add_to_blacklisted_contacts_account_types", "");
		hotRemoveFromBlacklistedContactsAccountTypes = config.stringFlag("backup_hot_remove_from_blacklisted_contacts_account_types", "");
		// An int default of 200.
		iosAppMatchingServiceRequestAppsLimit = config.intFlag("backup_ios_app_matching_service_request_apps_limit", 200);
		enableAppsListLoggingInD2dMigrate = config.booleanFlag("backup_enable_apps_list_logging_in_d2d_migrate", true);
		enableAppIconsInD2dMigrate = config.booleanFlag("backup_enable_app_icons_in_d2d_migrate", true);
		config.intFlag("backup_app_icons_cache_size_in_d2d_migrate", 100);
		useWebpForAppIconsInD2dMigrate = config.booleanFlag("backup_use_webp_for_app_icons_in_d2d_migrate", true);
		config.booleanFlag("backup_ignore_non_dangerous_permissions_in_d2d_migrate", true);
		enableAppFilteringByAvailabilityInD2dMigrate = config.booleanFlag("backup_enable_app_filtering_by_availability_in_d2d_migrate", true);
		// The default is built at class initialization. URL encoding turns the space in the model
		// name into '+', then ';' and the int literal 2000000000 are appended, with the number
		// converted to its decimal digits. The literal is below 2147483647, so it fits in int and
		// needs no L suffix.
		devicesWithMediaCap = config.stringFlag("backup_devices_with_media_cap", URLEncoder.encode("Nexus 5", StandardCharsets.UTF_8) + ";" + 2000000000);
		// Both backoff defaults are given in seconds: 4 here and 40 on the next line.
		initialBackoffIosCalendarFlavorInD2dMigrateInSecs = config.intFlag("backup_initial_backoff_ios_calendar_flavor_in_d2d_migrate_in_secs", 4);
		maxBackoffIosCalendarFlavorInD2dMigrateInSecs = config.intFlag("backup_max_backoff_ios_calendar_flavor_in_d2d_migrate_in_secs", 40);
		// 20000 as an int, a millisecond value per the key's suffix, unlike the long-typed
		// timeouts.
		handshakeTimeoutMillis = config.intFlag("backup_handshake_timeout_millis", 20000);
		iosMessagesThrowRuntimeException = config.booleanFlag("backup_ios_messages_throw_runtime_exception", false);
		shouldDecryptIosBackup = config.booleanFlag("backup_should_decrypt_ios_backup", false);
		shouldShowDevicePolicyManagerRemovalFlow = config.booleanFlag("backup_should_show_device_policy_manager_removal_flow", true);
		// Comma-separated without spaces; the default lists two entries.
		iosPhotosTypesToSkipCsv = config.stringFlag("backup_ios_photos_types_to_skip_csv", "2,4");
		config.booleanFlag("backup_ios_photos_log_skipped_cloud_placeholder_kinds", true);
		// Extensions keep their leading dot and are comma-separated, the same form as the three
		// extension lists further down.
		iosPhotosExtensionsForOtherDirectoryCsv = config.stringFlag("backup_ios_photos_extensions_for_other_directory_csv", ".png,.gif");
		long l9 = TimeUnit.SECONDS.toMillis(5L);
		// Five seconds convert to 5000 ms.
		iosPostProcessingTimeoutMillis = config.longFlag("backup_ios_post_processing_timeout_millis", Long.valueOf(l9));
		iosMusicSilentlySkipProtected = config.booleanFlag("backup_ios_music_silently_skip_protected", true);
		iosMusicSkipProtected = config.booleanFlag("backup_ios_music_skip_protected", true);
		iosMusicChooseDirectoryByMediaType = config.booleanFlag("backup_ios_music_choose_directory_by_media_type", true);
		iosMediaLibraryMusicEnabledFileExtsCsv = config.stringFlag("backup_ios_media_library_music_enabled_file_exts_csv", ".mp3,.m4a,.flac,.wav");
		iosMediaLibraryVideoEnabledFileExtsCsv = config.stringFlag("backup_ios_media_library_video_enabled_file_exts_csv", ".mov,.mp4,.avi,.3gp,.3gpp");
		// Fourteen extensions. All five entries of the media-library video list appear here too,
		// and this list adds .m4v, .heic and the image types.
		iosPhotoAndVideoEnabledFileExtsCsv = config.stringFlag("backup_ios_photo_and_video_enabled_file_exts_csv", ".jpg,.jpeg,.gif,.bmp,.tiff,.ico,.png,.mov,.mp4,.m4v,.avi,.3gp,.3gpp,.heic");
		iosMusicEnableMp3Tagging = config.booleanFlag("backup_ios_music_enable_mp3_tagging", true);
		iosMusicEnableFilesRenaming = config.booleanFlag("backup_ios_music_enable_files_renaming", true);
		iosMediaPostProcessingShouldBeAsync = config.booleanFlag("backup_ios_media_post_processing_should_be_async", true);
		// The size-limit switch defaults to false, while the limit on the next line still carries
		// its own int default of 10.
		iosMediaPostProcessingQueueShouldHaveSizeLimit = config.booleanFlag("backup_ios_media_post_processing_queue_should_have_size_limit", false);
		iosMediaPostProcessingQueueSizeLimit = config.intFlag("backup_ios_media_post_processing_queue_size_limit", 10);
		enableAppPickerScreenInD2dMigrate = config.booleanFlag("backup_enable_app_picker_screen_in_d2d_migrate", true);
		enableAccountsOnAppPickerScreenInD2dMigrate = config.booleanFlag("backup_enable_accounts_on_app_picker_screen_in_d2d_migrate", false);
		d2dSourceDeviceAllowlist = config.stringFlag("backup_d2d_source_device_allowlist", URLEncoder.encode("", StandardCharsets.UTF_8));
		d2dIosDeviceAllowlist = config.stringFlag("backup_d2d_ios_device_allowlist", "");
		d2dSourceDeviceBlacklist = config.stringFlag("backup_d2d_source_device_blacklist", URLEncoder.encode("", StandardCharsets.UTF_8));
		d2dIosDeviceBlacklist = config.stringFlag("backup_d2d_ios_device_blacklist", "");
		// One comma-separated string of 20 package names with no spaces, so splitting on commas
		// yields exactly these entries when nothing overrides it.
		d2dBackupBlacklistOverflow = config.stringFlag("backup_d2d_backup_blacklist_overflow", "co.uk.getmondo,com.clearchannel.iheartradio.controller,com.ebay.kleinanzeigen,com.fivestars.FiveStarsConsumer,com.jv.materialfalcon,com.match.android.matchmobile,com.mobilemotion.dubsmash,com.patreon.android,com.pbs.video,com.pokescanner,com.qualcomm.ltebc_vzw,com.qualcomm.qti.telephonyservice,com.qualcomm.shutdownlistener,com.relayrides.android.relayrides,com.sec.svoice.lang.en_US,com.verizon.vzwavs,com.vzw.apnservice,com.xda.labs,com.xda.labs.play,com.zhihu.android");

		enableD2dMigratePlaylog = config.booleanFlag("backup_enable_d2d_migrate_playlog", true);
		sendClearcutLogsToServer = config.booleanFlag("backup_send_clearcut_logs_to_server", true);
		// 315 as a long; the key names no unit.
		d2dFullBackupTimeout = config.longFlag("backup_d2d_full_backup_timeout", 315L);

		new DoubleFlagValue(config, "backup_d2d_throughput_estimate_variance_threshold", Double.valueOf(0.2), false);
		// 500L * 1024 * 1024 = 524288000. The L makes the product long from the start, matching
		// longFlag, though this value would also fit in int.
		d2dThroughputEstimateMinBytesTransferred = config.longFlag("backup_d2d_throughput_estimate_min_bytes_transferred", 500L*1024*1024);
		d2dAppDataTransferDurationEstimateInSecs = config.intFlag("backup_d2d_app_data_transfer_duration_estimate_in_secs", 2);
		d2dAppDataMaximumConsecutiveTimeouts = config.intFlag("backup_d2d_app_data_maximum_consecutive_timeouts", 2);
		smartDeviceActivityNotShownTimeoutMs = config.longFlag("backup_smart_device_activity_not_shown_timeout_ms", 0L);
		config.intFlag("backup_d2d_max_contacts_to_restore", 10000);
		// Contacts batches default to 499 operations, and call-log batches to 500 on the next
		// line.
		d2dMaxOperationsPerContactsBatch = config.intFlag("backup_d2d_max_operations_per_contacts_batch", 499);
		d2dMaxOperationsPerCallLogsBatch = config.intFlag("backup_d2d_max_operations_per_call_logs_batch", 500);
		// An int default of 50.
		usbSenderSendQueueCapacity = config.intFlag("backup_usb_sender_send_queue_capacity", 50);
		// 600000 written as a long literal; the key names no unit.
		iosReadTimeout = config.longFlag("backup_ios_read_timeout", 600000L);
		// An int default of 100.
		iosBackupAdditionalFilesToReceive = config.intFlag("backup_ios_backup_additional_files_to_receive", 100);
		// guess: no file names this key (DeviceLinkMessageProcessor reads it); invented, empty: no SMS file is cached.
		smsFilesToCache = config.stringFlag("backup_ios_sms_files_to_cache", "");
		targetTransferSummaryFragmentDisableResultFlavors = config.stringFlag("backup_target_transfer_summary_fragment_disable_result_flavors", "");
		// Both error-logging caps, here and on the next line, default to 10.
		maxNumberOfDataFlavorErrorsToLog = config.intFlag("backup_max_number_of_data_flavor_errors_to_log", 10);
		maxNumberOfUsbTransportErrorsToLog = config.intFlag("backup_max_number_of_usb_transport_errors_to_log", 10);
		// 20, in seconds per the key name.
		d2dFakeProgressUpdateDelaySeconds = config.intFlag("backup_d2d_fake_progress_update_delay_seconds", 20);
		doSmartSetupWithAccountDeferred = config.booleanFlag("backup_do_smart_setup_with_account_deferred", true);
		enableSetLastModifiedDate = config.booleanFlag("backup_enable_set_last_modified_date", true);
		deferredBlacklistForInstalledApps = config.stringFlag("backup_deferred_blacklist_for_installed_apps", "");
		deferredAllowlistForInstalledApps = config.stringFlag("backup_deferred_allowlist_for_installed_apps", "");

		// SystemProperties.get returns the given fallback host when gms.backup.sw_domain is unset,
		// and the host is placed into an https backup URL. This runs once per class
		// initialization, so a later property change in the same process does not reach the field.
		backupBaseUrl = String.format("https://%s/backup", new Object[] { SystemProperties.get("gms.backup.sw_domain", "android.googleapis.com") });

		// A fixed literal default that does not follow the system property read above, unlike
		// sidewinderBackupServerUrl.
		serverUrl = config.stringFlag("backup_server_url", "https://android.googleapis.com/backup");

		// Must stay after the assignment of backupBaseUrl, because Java rejects reading a blank
		// static final by simple name before it is definitely assigned.
		sidewinderBackupServerUrl = config.stringFlag("sidewinder_backup_server_url", backupBaseUrl);

		long l10 = TimeUnit.SECONDS.toMillis(90L);
		// Ninety seconds convert to 90000 ms.
		cloudRestoreActivityFinishTimeoutMillis = config.longFlag("backup_cloud_restore_activity_finish_timeout_millis", Long.valueOf(l10));
		contactsRestoreOperationRetryTimes = config.intFlag("backup_contacts_restore_operation_retry_times", 2);
		enableCloudRestoreEventLogger = config.booleanFlag("backup_enable_cloud_restore_event_logger", true);
		estimatedContactBytes = config.intFlag("backup_estimated_contact_bytes", 100);
		// -1 is the int default.
		serverEnvironmentLoggingKey = config.intFlag("backup_server_environment_logging_key", -1);
		long l11 = TimeUnit.SECONDS.toMillis(5L);
		// Transport-switch defaults: a 5000 ms backoff here, 3 retries next, and a 30000 ms
		// timeout after that.
		cloudRestoreTransportSwitchBackoffMillis = config.longFlag("backup_cloud_restore_transport_switch_backoff_millis", Long.valueOf(l11));
		cloudRestoreTransportSwitchRetries = config.intFlag("backup_cloud_restore_transport_switch_retries", 3);
		long l12 = TimeUnit.SECONDS.toMillis(30L);
		cloudRestoreTransportSwitchTimeoutMillis = config.longFlag("backup_cloud_restore_transport_switch_timeout_millis", Long.valueOf(l12));
		testBackupDevicePickerShowIds = config.booleanFlag("test_backup_device_picker_show_ids", false);
		// Attempt counts default to 3 for getting devices and for restoring, and to 1 for backup
		// and for clearing a device.
		maxGetDevicesAttempts = config.intFlag("backup_max_get_devices_attempts", 3);
		maxBackupAttempts = config.intFlag("backup_max_backup_attempts", 1);
		maxRestoreAttempts = config.intFlag("backup_max_restore_attempts", 3);
		maxClearDeviceAttempts = config.intFlag("backup_max_clear_device_attempts", 1);
		config.longFlag("backup_vault_challenge_request_timeout_millis", TimeUnit.SECONDS.toMillis(10L));

		// The defaults are 10, 5 and 2: the first warning threshold is above the second, and both
		// are below the bad-guess limit.
		cryptoMaxBadGuesses = config.intFlag("backup_crypto_max_bad_guesses", 10);
		cryptoLskfWarningThreshold1 = config.intFlag("backup_crypto_lskf_warning_threshold_1", 5);
		cryptoLskfWarningThreshold2 = config.intFlag("backup_crypto_lskf_warning_threshold_2", 2);
		config.intFlag("backup_crypto_pattern_minimum_size", 4);
		config.intFlag("backup_crypto_password_minimum_size", 4);
		long l5 = TimeUnit.SECONDS.toMillis(3L);
		// Three seconds convert to 3000 ms.
		restoringScreenTimeoutMillis = config.longFlag("backup_restoring_screen_timeout_millis", Long.valueOf(l5));
		usePixelmigrateForFlowChoice = config.booleanFlag("backup_use_pixelmigrate_for_flow_choice", true);
		usePixelmigrateForRestoreChoice = config.booleanFlag("backup_use_pixelmigrate_for_restore_choice", true);
		finishCloudActivityImmediatelyIfRestoreStarted = config.booleanFlag("backup_finish_cloud_activity_immediately_if_restore_started", true);
		useUsbGuidedTransfer = config.booleanFlag("backup_use_usb_guided_transfer", false);
		useStubLauncherDuringD2dRestore = config.booleanFlag("backup_use_stub_launcher_during_d2d_restore", true);
		useStubLauncherDuringCloudRestore = config.booleanFlag("backup_use_stub_launcher_during_cloud_restore", true);
		long l7 = TimeUnit.SECONDS.toMillis(60L);
		// Sixty seconds convert to 60000 ms.
		stubLauncherDisableDelayMillis = config.longFlag("backup_stub_launcher_disable_delay_millis", Long.valueOf(l7));
		useGroupsOnAppPicker = config.booleanFlag("backup_use_groups_on_app_picker", true);
		config.booleanFlag("backup_enable_required_apps_on_app_picker", true);
		useGroupsOnAppPickerInD2d = config.booleanFlag("backup_use_groups_on_app_picker_in_d2d", true);
		fetchAppsFromAllAccountsInCloudRestore = config.booleanFlag("backup_fetch_apps_from_all_accounts_in_cloud_restore", true);
		enableAppPickerInAddAccountFlow = config.booleanFlag("backup_enable_app_picker_in_add_account_flow", true);
		disableD2dCopyButtonIfOverSpaceLimit = config.booleanFlag("backup_disable_d2d_copy_button_if_over_space_limit", true);
		// 3L * 1024 * 1024 * 1024 = 3221225472, which is larger than Integer.MAX_VALUE
		// (2147483647). The L on the first factor keeps the product long; without it, the int
		// product would wrap to -1073741824.
		reservedBytesForD2d = config.longFlag("backup_reserved_bytes_for_d2d", 3L*1024*1024*1024);
		// 0L, in contrast to the 3 GiB reserved for device-to-device transfer above.
		reservedBytesForCloud = config.longFlag("backup_reserved_bytes_for_cloud", 0L);
		shouldHandleIosRecoverableErrors = config.booleanFlag("backup_should_handle_ios_recoverable_errors", true);
		iosBackupRootsToFix = config.stringFlag("backup_ios_backup_roots_to_fix", "/.ba");
		appDataExcludedPackages = config.stringFlag("backup_app_data_excluded_packages", "");
		config.intFlag("backup_max_lines_for_titles", 3);
		enableLoggingInAppPickerHost = config.booleanFlag("backup_enable_logging_in_app_picker_host", true);
		// These and the next three account and id switches all default to true.
		useGoogleAuthUtilForReadingAccounts = config.booleanFlag("backup_use_google_auth_util_for_reading_accounts", true);
		useGoogleAuthUtilForGettingAccessToken = config.booleanFlag("backup_use_google_auth_util_for_getting_access_token", true);
		getAndroidIdFromCheckinForPixelmigrate = config.booleanFlag("backup_get_android_id_from_checkin_for_pixelmigrate", true);
		fallbackToGservicesWhenGettingAndroidId = config.booleanFlag("backup_fallback_to_gservices_when_getting_android_id", true);
	}
}
