package unnamed;

/**
 * Static facade over the D2D migration flags; every helper reads through the shared INSTANCE.
 */
public final class MigrationFlagsProvider implements ConfigHolder3<FeatureFlags4>, Provider2<FeatureFlags4>
{
	public static final MigrationFlagsProvider INSTANCE = new MigrationFlagsProvider();
	
	public MigrationFlagsProvider() 
	{
	    // D2dFlags must implement FeatureFlags4, because getFlags casts the wrapped object to that
	    // type.
	    delegate = new ConfigWrapper(new D2dFlags());
	}
	
	/** The flags, as the importers' bundle provider reads this (an injected provider). */
	@Override
	public final FeatureFlags4 get()
	{
		return getFlags();
	}

	@Override
	public final FeatureFlags4 create()
	{
		return getFlags();
	}

	@Override
	public final FeatureFlags4 getFlags()
	{
		return (FeatureFlags4)((ConfigWrapper) delegate).flags;
	}

	// guess: the flag configuration's version that the restored-apps log records (invented key, none by default).
	private static final Flag<Long> configVersion = new Flag<>("restored_apps_config_version", 0L);

	public static LongValueConverter getConfigVersion() {
		return new LongValueConverter(configVersion.get(), 8);
	}

	// Whether the copied consent item reports its location-consent status (invented key, off by default).
	private static final Flag<Boolean> consentLocation = new Flag<>("consent_location_status_enabled", false);

	public static boolean isConsentLocationEnabled() {
		return consentLocation.get();
	}

	// guess: the consent detail screen's password-vs-PIN title switch; no file gives its key (invented, off by default).
	private static final Flag<Boolean> featureX = new Flag<>("consent_detail_password_title_enabled", false);

	public static boolean isFeatureX() {
		return featureX.get();
	}

	/**
	 * Each boolean helper returns the flag's value at the moment it is called, so callers should
	 * not expect it to stay fixed.
	 */
	public static boolean isEnableMidTransferFallbackFeatureForAndroidD2d() 
	{
		return INSTANCE.getFlags().isEnableMidTransferFallbackFeatureForAndroidD2d();
	}

	public static boolean isEnableNewTransferEstimationTimeInCwtc() 
	{
		return INSTANCE.getFlags().isEnableNewTransferEstimationTimeInCwtc();
	}

	public static boolean isEnablePlayP2pRestoreServiceClient() 
	{
		return INSTANCE.getFlags().isEnablePlayP2pRestoreServiceClient();
	}

	public static boolean isEnableRestoreForMediaprovider() 
	{
		return INSTANCE.getFlags().isEnableRestoreForMediaprovider();
	}

	public static boolean isEnableSkippingAndroidMessagesItemIfDatabaseFailedToRestore() 
	{
		return INSTANCE.getFlags().isEnableSkippingAndroidMessagesItemIfDatabaseFailedToRestore();
	}

	public static boolean isEnableTransferEstimationTimePredictor() 
	{
		return INSTANCE.getFlags().isEnableTransferEstimationTimePredictor();
	}

	public static boolean isEnableTransferProgressUpdateRecorder() 
	{
		return INSTANCE.getFlags().isEnableTransferProgressUpdateRecorder();
	}

	public static boolean isHideMultiTransportInfoCardWhenDisconnected() 
	{
		return INSTANCE.getFlags().isHideMultiTransportInfoCardWhenDisconnected();
	}

	public static boolean isHybridMediaRestoreEnabled() 
	{
		return INSTANCE.getFlags().isHybridMediaRestoreEnabled();
	}

	public static boolean enableAsyncMessagesHandshake() 
	{
		return INSTANCE.getFlags().enableAsyncMessagesHandshake();
	}

	// guess: no file gives this flag's key or default; invented key, off by default
	private static final Flag<Boolean> expressConsentRestore = new Flag<>("D2d__express_consent_restore_enabled", false);

	/** Whether the express copy mode also starts the consent restore when CONSENT is chosen. */
	public static boolean expressConsentRestoreEnabled() 
	{
		return expressConsentRestore.get();
	}

	// guess: MultiTransportTargetProtocol's primary-transport preference (before the transfer only the
	// primary link's drop counts); its key is in no file, so it defaults off (a system property of
	// this name turns it on)
	public static boolean isPrimaryTransportPreferred()
	{
		return Boolean.getBoolean("primary_transport_preferred");
	}

	public static boolean isNewTargetD2dTransferTimeoutEnabled() 
	{
		return INSTANCE.getFlags().isNewTargetD2dTransferTimeoutEnabled();
	}

	public static boolean isMarkRestoreStartedEarlier() 
	{
		return INSTANCE.getFlags().isMarkRestoreStartedEarlier();
	}

	public static boolean isMonitorUsbConnectionAfterHandshakeForDuplexing() 
	{
		return INSTANCE.getFlags().isMonitorUsbConnectionAfterHandshakeForDuplexing();
	}

	public static boolean isMoveTransferringAnimationToOnstart() 
	{
		return INSTANCE.getFlags().isMoveTransferringAnimationToOnstart();
	}

	public static boolean isShouldLogBadCableDetectionInfoInService() 
	{
		return INSTANCE.getFlags().isShouldLogBadCableDetectionInfoInService();
	}

	public static boolean isShouldMeasureThroughputDuringD2d() 
	{
		return INSTANCE.getFlags().isShouldMeasureThroughputDuringD2d();
	}

	public static boolean isShouldUseUiStateRefactorForSwitchover() 
	{
		return INSTANCE.getFlags().isShouldUseUiStateRefactorForSwitchover();
	}

	public static boolean isSkipApkTransferForPreInstalledApps() 
	{
		return INSTANCE.getFlags().isSkipApkTransferForPreInstalledApps();
	}

	public static boolean isSkipTransferFailureFragmentOnCancelBeforeTransfer() 
	{
		return INSTANCE.getFlags().isSkipTransferFailureFragmentOnCancelBeforeTransfer();
	}

	public static boolean isWalletD2dRestoreMvpEnabled() 
	{
		return INSTANCE.getFlags().isWalletD2dRestoreMvpEnabled();
	}

	public static boolean isWalletD2dTransferFinishedEnabled() 
	{
		return INSTANCE.getFlags().isWalletD2dTransferFinishedEnabled();
	}

	/**
	 * Bytes per minute; for example, 60,000,000 bytes per minute works out to 1,000,000 bytes per
	 * second.
	 */
	public static long getD2dThroughputEstimateInBytesPerMinute() 
	{
		return INSTANCE.getFlags().getD2dThroughputEstimateInBytesPerMinute();
	}

	public static long getMaxCableConnectionRetriesCount() 
	{
		return INSTANCE.getFlags().getMaxCableConnectionRetriesCount();
	}

	/**
	 * In seconds: a value of 30 must become 30,000 before it is passed to a milliseconds API.
	 */
	public static long getTimeoutAndroidMessagesCustomD2dApiCallInSeconds() 
	{
		return INSTANCE.getFlags().getTimeoutAndroidMessagesCustomD2dApiCallInSeconds();
	}

	/**
	 * In milliseconds, unlike the timeout above, which is in seconds; convert before comparing the
	 * two.
	 */
	public static long getTimeoutForDuplexingAndMultipleItemRequestDisconnectMillis() 
	{
		return INSTANCE.getFlags().getTimeoutForDuplexingAndMultipleItemRequestDisconnectMillis();
	}

	/**
	 * Same unit as the minimum below, bytes per minute, so the two can be compared directly.
	 */
	public static long getUsbD2dMaxThroughputToUseForCwtcScreenInBytesPerMin() 
	{
		return INSTANCE.getFlags().getUsbD2dMaxThroughputToUseForCwtcScreenInBytesPerMin();
	}

	public static long getUsbD2dMinThroughputToUseForCwtcScreenInBytesPerMin() 
	{
		return INSTANCE.getFlags().getUsbD2dMinThroughputToUseForCwtcScreenInBytesPerMin();
	}

	/**
	 * In milliseconds, like the disconnect timeout above.
	 */
	public static long getHandshakeTimeoutMs() 
	{
		return INSTANCE.getFlags().getHandshakeTimeoutMs();
	}

	/**
	 * Returns a value decoded from proto bytes, not a plain number.
	 */
	public static ThresholdList getTransferProgressUpdateFileThresholds() 
	{
		return INSTANCE.getFlags().getTransferProgressUpdateFileThresholds();
	}

	public static DataSizeInfo getRecordInstalledAppsDelay() 
	{
		return INSTANCE.getFlags().getRecordInstalledAppsDelay();
	}

	/**
	 * This is a separate getter from isEnableTransferEstimationTimePredictor, so changing one does
	 * not change the other.
	 */
	public static boolean isEnableTransferEstimationTimePredictorFlag() 
	{
		return INSTANCE.getFlags().isEnableTransferEstimationTimePredictorFlag();
	}

	public static boolean isBackupD2dDocumentsEnableAndroidMediaTransfer() 
	{
		return INSTANCE.getFlags().isBackupD2dDocumentsEnableAndroidMediaTransfer();
	}

	public static boolean isBackupD2dDocumentsEnableTransferNonSystemStandardDirectory() 
	{
		return INSTANCE.getFlags().isBackupD2dDocumentsEnableTransferNonSystemStandardDirectory();
	}

	public static boolean isBackupEnableDocumentsFlavorInD2dMigrate() 
	{
		return INSTANCE.getFlags().isBackupEnableDocumentsFlavorInD2dMigrate();
	}

	public static boolean isCancelPendingMultiTransportCardTextAnimation() 
	{
		return INSTANCE.getFlags().isCancelPendingMultiTransportCardTextAnimation();
	}

	public static boolean isEnableByteBufferPoolOptimizationOnTargetForAndroidD2d() 
	{
		return INSTANCE.getFlags().isEnableByteBufferPoolOptimizationOnTargetForAndroidD2d();
	}

	public static boolean isEnableCheckHasTransferStartedInReactToOtherWaysToRestore() 
	{
		return INSTANCE.getFlags().isEnableCheckHasTransferStartedInReactToOtherWaysToRestore();
	}

	public static boolean isEnableConnectBothDevicesUiRefactor() 
	{
		return INSTANCE.getFlags().isEnableConnectBothDevicesUiRefactor();
	}

	public static boolean isEnableConsentTransferSummarySubtext() 
	{
		return INSTANCE.getFlags().isEnableConsentTransferSummarySubtext();
	}

	public static boolean isEnableConsentTransferUi() 
	{
		return INSTANCE.getFlags().isEnableConsentTransferUi();
	}

	public static boolean isEnableContactsRestoreToDefaultAccount() 
	{
		return INSTANCE.getFlags().isEnableContactsRestoreToDefaultAccount();
	}

	public static boolean isEnableContactsRestoreToGoogleAccount() 
	{
		return INSTANCE.getFlags().isEnableContactsRestoreToGoogleAccount();
	}

	public static boolean isEnableCsupoConsentTransferChanges() 
	{
		return INSTANCE.getFlags().isEnableCsupoConsentTransferChanges();
	}

	public static boolean isEnableDuplexTransferFeatureForAndroidD2d() 
	{
		return INSTANCE.getFlags().isEnableDuplexTransferFeatureForAndroidD2d();
	}

	public static boolean isEnableHybridRestoreChooseHowToCopyScreen() 
	{
		return INSTANCE.getFlags().isEnableHybridRestoreChooseHowToCopyScreen();
	}

	public static boolean isTimeStatsEnabled() 
	{
		return INSTANCE.getFlags().isTimeStatsEnabled();
	}

	public static boolean isBucketStatsEnabled() 
	{
		return INSTANCE.getFlags().isBucketStatsEnabled();
	}

	/**
	 * Whether, in the system restore flow, the transfer-completed packet waits until system restore
	 * and the final hold have run.
	 */
	public static boolean isDeferredTransferCompletedEnabled() 
	{
		return INSTANCE.getFlags().allowSendTransferCompletePackageAfterSysrAndFinalhRelocationIntoTransfer();
	}

	/** The lower bound of the Wi-Fi throughput that the time estimate interpolates between. */
	public static long getDownLimitSpeed() 
	{
		return INSTANCE.getFlags().wifiD2dMinThroughputToUseForCwtcScreenInBytesPerMin();
	}

	/** The upper bound of the Wi-Fi throughput that the time estimate interpolates between. */
	public static long getUpLimitSpeed() 
	{
		return INSTANCE.getFlags().wifiD2dMaxThroughputToUseForCwtcScreenInBytesPerMin();
	}

	public static MiscFlagsHolder.DurationThresholds getDurationThresholds() 
	{
		return INSTANCE.getFlags().getDurationThresholds();
	}

	/** Whether the time estimate interpolates the measured speed (the CWTC estimate flag). */
	public static boolean isThroughputEstimationEnabled() 
	{
		return INSTANCE.getFlags().isEnableNewTransferEstimationTimeInCwtc();
	}

	/** Whether the cellular-data consent is among the settings a restore syncs; off unless set. */
	public static boolean isCellularDataSettingEnabled() 
	{
		return (Boolean) EXTRA_FLAGS[0].get();
	}

	/** Bytes per minute added to the estimate while USB and Wi-Fi are both connected; none unless set. */
	public static long getThroughputBumpForUsbAndWifi() 
	{
		return (Long) EXTRA_FLAGS[1].get();
	}

	/** Whether the indexing and restore-choice screens are left out of connection status changes. */
	public static boolean isSkipStatusOnIndexing() 
	{
		return (Boolean) EXTRA_FLAGS[2].get();
	}

	/**
	 * Whether the cable (USB) way is kept out of the Wi-Fi fallback: the Wi-Fi-unsupported screen and
	 * the quick-start USB screen's secondary button then offer no cable option; off unless set.
	 */
	public static boolean isFeatureS2() 
	{
		return (Boolean) EXTRA_FLAGS[3].get();
	}

	/** Whether quick start's cancel on a legacy source device opens the mid-transfer cancel dialog; off unless set. */
	public static boolean isFeatureR2() 
	{
		return (Boolean) EXTRA_FLAGS[4].get();
	}

	/** Whether the target shows the source's real app-data progress (when the source sends it) instead of a faked one; off unless set. */
	public static boolean isRealAppdataProgressEnabled() 
	{
		return (Boolean) EXTRA_FLAGS[5].get();
	}

	/** Whether settings go over the USB connection too (reported with the settings choice); off unless set. */
	public static boolean isSettingsFeatureEnabled() 
	{
		return (Boolean) EXTRA_FLAGS[6].get();
	}

	/** Whether an app-data package counts as finished once the helper accepts its write (invented key, off). */
	public static boolean isAddFinishedItemOnStart() 
	{
		return (Boolean) EXTRA_FLAGS[7].get();
	}

	/** Whether the app-data flavor is offered (invented key, off as unknown flags are). */
	public static boolean isAppDataFlavorEnabled() 
	{
		return (Boolean) EXTRA_FLAGS[8].get();
	}

	/**
	 * The throughput floor of the transfer estimate when no speed test applies.
	 * guess: the Wi-Fi D2D transfer's minimum throughput estimate (MigrationFlagsHolder).
	 */
	public static long getDefaultMinThroughput() 
	{
		return MigrationFlagsHolder.INSTANCE.getFlags().backupWifiD2dTransferMinThroughputEstimate();
	}

	// The flags that D2dFlags does not hold, in the same namespace.
	private static final FlagValue[] EXTRA_FLAGS;

	static 
	{
		ConfigFlagsFactory factory = new ConfigFlagsFactory(
				FlagNamespace.forPackage("com.google.android.apps.pixelmigrate"), "", "", false).build();
		EXTRA_FLAGS = new FlagValue[] {
				factory.booleanFlag("D2d__enable_cellular_data_setting_sync", false),
				factory.longFlag("D2d__throughput_bump_for_usb_and_wifi_in_bytes_per_minute", 0L),
				factory.booleanFlag("D2d__skip_connection_status_on_indexing", false),
				factory.booleanFlag("D2d__disable_usb_fallback_option", false),
				factory.booleanFlag("D2d__cancel_dialog_for_legacy_source_device", false),
				factory.booleanFlag("D2d__real_appdata_progress_enabled", false),
				factory.booleanFlag("D2d__enable_settings_over_usb", false),
				factory.booleanFlag("D2d__add_finished_item_on_start", false),
				factory.booleanFlag("D2d__enable_app_data_flavor", false)};
	}

	private final ConfigHolder3 delegate;

}
