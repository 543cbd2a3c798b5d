package unnamed;

/**
 * The D2D flags that D2dFlags reads.
 */
public interface FeatureFlags4 {
  long timeoutAndroidMessagesCustomD2dApiCallInSeconds();
  long timeoutForDuplexingAndMultipleItemRequestDisconnectMillis();
  long transferEstimationTimePredictorInitialUsb3OrAboveThroughput();
  long transferEstimationTimePredictorInitialUsbThroughput();
  long transferEstimationTimePredictorInitialWifiThroughputLowerBound();
  long transferProgressUpdateRecorderIntervalMs();
  long transferringFragmentAnimationSpeedDurationForDuplexing();
  long usbD2dMaxThroughputToUseForCwtcScreenInBytesPerMin();
  long usbD2dMinThroughputToUseForCwtcScreenInBytesPerMin();
  long usbThroughputForDuplexingPreinsertedCableOnCwtcScreenInBytesPerMin();
  long wifiD2dMaxThroughputToUseForCwtcScreenInBytesPerMin();
  long wifiD2dMinThroughputToUseForCwtcScreenInBytesPerMin();
  KeyValueRecord androidMessagesCustomD2dApiServiceNames();
  ThresholdList transferProgressUpdateFileThresholds();
  DataSizeInfo recordInstalledAppsDelay();
  DirectoryList backupD2dDocumentsSystemStandardDirectoriesAllowlist();
  AppContext externalStoragePackageAllowlist();
  AppContext hybridRestoreEnabledDefaultGalleryPackageNames();
  AppContext pixelsWithAdapter();
  AppContext requiredAppList();
  boolean addCachedPackagesToSuccessfullyTransferredList();
  boolean allowPrefetchingApkData();
  boolean allowPrefetchingAppData();
  boolean allowSendTransferCompletePackageAfterSysrAndFinalhRelocationIntoTransfer();
  boolean allowSystemRestoreAndFinalHoldDuringTransfer();
  boolean allowSystemRestoreAndFinalHoldInParallelToTransfer();
  double d2dFractionOfMeasuredSpeedToUseForTimeEstimationOnCwtc();
  boolean enableMultipleItemRequestForDuplexing();
  boolean enableNewTransferEstimationTimeInChtc();
  boolean enableNewTransferEstimationTimeInCwtc();
  boolean enablePixelSpecificTracerId();
  boolean enablePlayP2pRestoreServiceClient();
  boolean enableRestoreForMediaprovider();
  boolean enableSkippingAndroidMessagesItemIfDatabaseFailedToRestore();
  boolean enableTransferEstimationTimePredictor();
  boolean enableTransferFailureFragmentStringsV2();
  boolean enableTransferProgressUpdateRecorder();
  boolean enableTransferTimeEstimationEventInChtc();
  boolean externalStoragePackageAllowlistEnabled();
  boolean fixNpeInHasNonGoogleContacts();
  boolean hideMultiTransportInfoCardWhenDisconnected();
  boolean ignoreAuthorizationGrantedPacketDuringTransfer();
  boolean installRequiredApps();
  boolean isHybridMediaRestoreEnabled();
  boolean isNewTargetD2dTransferTimeoutEnabled();
  boolean limitCableConnectionForFlakyCable();
  boolean markRestoreStartedEarlier();
  boolean monitorUsbConnectionAfterHandshakeForDuplexing();
  boolean moveTransferringAnimationToOnstart();
  boolean offloadMarkHighPriorityPackages();
  boolean populateNewDeviceModelFieldInHandshake();
  boolean preserveTransferProgressAfterReconnect();
  boolean removeEmptyItemHierarchyOnTransferSummary();
  boolean attachTargetAndroidIdInD2dHandshake();
  boolean backupD2dDocumentsEnableAndroidMediaTransfer();
  boolean backupD2dDocumentsEnableTransferNonSystemStandardDirectory();
  boolean backupD2dDocumentsSkipHiddenDirectory();
  boolean backupEnableDocumentsFlavorInD2dMigrate();
  boolean cancelPendingMultiTransportCardTextAnimation();
  boolean catchDefaultAccountExceptionWhenWritingContacts();
  boolean considerRotationWhenResettingFlow();
  boolean disableFetchingConnectionTypeFromStateForNonQs();
  boolean enableAppPickerUiStateRefactor();
  boolean enableByteBufferPoolOptimizationOnTargetForAndroidD2d();
  boolean enableCheckHasTransferStartedInReactToOtherWaysToRestore();
  boolean enableConnectBothDevicesUiRefactor();
  boolean enableConsentTransferSummarySubtext();
  boolean enableConsentTransferUi();
  boolean enableContactsRestoreToDefaultAccount();
  boolean enableContactsRestoreToGoogleAccount();
  boolean enableCsupoConsentTransferChanges();
  boolean enableDuplexTransferFeatureForAndroidD2d();
  boolean enableHandshakeTimeoutFix();
  boolean enableAsyncMessagesHandshake();
  boolean fetchMessagesHandshakeData();
  boolean enableHybridProgressBarAndEstimateImprovementsForOsMigration();
  boolean enableHybridRestoreChooseHowToCopyScreen();
  boolean enableHybridRestoreOnAllowedDefaultGalleryDevices();
  boolean enableMidTransferFallbackFeatureForAndroidD2d();
  boolean enableMtfTransferCancellationOnOtherWaysSelected();
  boolean enableMultipleItemRequest();
  double preferredFrameRate();
  boolean walletPreventTransferToTablets();
  boolean runFinalSetupTasksInParallel();
  boolean sendDeviceManufacturerInHandshake();
  boolean setOwnerPackageWithOriginalOwnerPackage();
  boolean setStateDescriptionForTransferSummaryItems();
  boolean shouldAnimateTransferringFragmentAnimationSpeedForDuplexing();
  boolean shouldCheckForWifiTransferStartedInMidTransferFallback();
  boolean shouldLogBadCableDetectionInfoInService();
  boolean shouldMeasureThroughputDuringD2d();
  boolean shouldUseDialogOnSecondaryButtonForMidTransferFallback();
  boolean shouldUseHatAppdataImprovement();
  boolean shouldUseSpeedTestThroughputDuringTransferTimeEstimation();
  boolean shouldUseUiStateRefactorForSwitchover();
  boolean shouldUseV2TransitionForDuplexingCard();
  boolean skipApkTransferForPreInstalledApps();
  boolean skipTransferFailureFragmentOnCancelBeforeTransfer();
  boolean unbindServiceDuringFallbackForOtherWaysToRestore();
  boolean updateRestoreChoiceDataOrder();
  boolean uploadClearcutLogsOnRestoringForAutomationTests();
  boolean usePlayUnstableContentProviderClient();
  boolean useRestoreInBackgroundRefactoring();
  boolean useUpdatedCopyLaterDialogPartialCopyMessage();
  boolean walletD2dRestoreMvpEnabled();
  boolean walletD2dStartRestoreEnabled();
  boolean walletD2dTransferFinishedEnabled();
  boolean walletFelicaCardTransferEnabled();
  boolean walletPreventTransferToDesktops();
  double transferringFragmentTargetAnimationSpeedForDuplexing();
  long assumedUsbThroughputInBytesPerMinute();
  long bufferCapacityForByteBufferPoolInBytes();
  long consentManagerApiTimeoutInSeconds();
  long d2dDuplexingCableConnectionTimeoutInSeconds();
  long d2dDuplexingThresholdForTimeSavedOverWifiInMinutes();
  long d2dThroughputEstimateForFakeProgressInBytesPerMinute();
  long d2dThroughputEstimateInBytesPerMinute();
  long expressRestoreDescriptionExperimentType();
  long hybridMediaRestoreP75DurationInMillis();
  long hybridMediaRestoreP90DurationInMillis();
  long maxAcquireBufferTimeoutInMillis();
  long maxByteBufferPoolSize();
  long maxByteBufferPoolSizeForAsyncUsbThread();
  long maxCableConnectionRetriesCount();
  long maxCableConnectionRetriesTimePeriodInMillis();
  long maximumBatchSizeForMultipleItemRequest();
  long mediaIndexingHandlerTimeoutMs();
  long ownerUpdateBatchSizeForMediaFiles();
  long systemRestoreServiceTimeoutMs();
  long targetD2dAppDataTransferTimeoutMs();
  long targetD2dTransferTimeoutMs();
  long throughputTrackerBucketDuration();
  long throughputTrackerNumberOfBuckets();

  // The progress tree's flags (UsageTracker), declared with MiscFlagsHolder's flags.
  default boolean isTrackingEnabled() {
    return MiscFlagsHolder.trackingEnabled.get();
  }
  default boolean isTimeStatsEnabled() {
    return MiscFlagsHolder.timeStatsEnabled.get();
  }
  default boolean isBucketStatsEnabled() {
    return MiscFlagsHolder.bucketStatsEnabled.get();
  }
  default MiscFlagsHolder.DurationThresholds getDurationThresholds() {
    return MiscFlagsHolder.getDurationThresholds();
  }

  // MigrationFlagsProvider reads the same flags under is/get names.
  default boolean isEnableMidTransferFallbackFeatureForAndroidD2d() {
    return enableMidTransferFallbackFeatureForAndroidD2d();
  }
  default boolean isEnableNewTransferEstimationTimeInCwtc() {
    return enableNewTransferEstimationTimeInCwtc();
  }
  default boolean isEnablePlayP2pRestoreServiceClient() {
    return enablePlayP2pRestoreServiceClient();
  }
  default boolean isEnableRestoreForMediaprovider() {
    return enableRestoreForMediaprovider();
  }
  default boolean isEnableSkippingAndroidMessagesItemIfDatabaseFailedToRestore() {
    return enableSkippingAndroidMessagesItemIfDatabaseFailedToRestore();
  }
  default boolean isEnableTransferEstimationTimePredictor() {
    return enableTransferEstimationTimePredictor();
  }
  default boolean isEnableTransferProgressUpdateRecorder() {
    return enableTransferProgressUpdateRecorder();
  }
  default boolean isHideMultiTransportInfoCardWhenDisconnected() {
    return hideMultiTransportInfoCardWhenDisconnected();
  }
  default boolean isMarkRestoreStartedEarlier() {
    return markRestoreStartedEarlier();
  }
  default boolean isMonitorUsbConnectionAfterHandshakeForDuplexing() {
    return monitorUsbConnectionAfterHandshakeForDuplexing();
  }
  default boolean isMoveTransferringAnimationToOnstart() {
    return moveTransferringAnimationToOnstart();
  }
  default boolean isShouldLogBadCableDetectionInfoInService() {
    return shouldLogBadCableDetectionInfoInService();
  }
  default boolean isShouldMeasureThroughputDuringD2d() {
    return shouldMeasureThroughputDuringD2d();
  }
  default boolean isShouldUseUiStateRefactorForSwitchover() {
    return shouldUseUiStateRefactorForSwitchover();
  }
  default boolean isSkipApkTransferForPreInstalledApps() {
    return skipApkTransferForPreInstalledApps();
  }
  default boolean isSkipTransferFailureFragmentOnCancelBeforeTransfer() {
    return skipTransferFailureFragmentOnCancelBeforeTransfer();
  }
  default boolean isWalletD2dRestoreMvpEnabled() {
    return walletD2dRestoreMvpEnabled();
  }
  default boolean isWalletD2dTransferFinishedEnabled() {
    return walletD2dTransferFinishedEnabled();
  }
  default long getD2dThroughputEstimateInBytesPerMinute() {
    return d2dThroughputEstimateInBytesPerMinute();
  }
  default long getMaxCableConnectionRetriesCount() {
    return maxCableConnectionRetriesCount();
  }
  default long getTimeoutAndroidMessagesCustomD2dApiCallInSeconds() {
    return timeoutAndroidMessagesCustomD2dApiCallInSeconds();
  }
  default long getTimeoutForDuplexingAndMultipleItemRequestDisconnectMillis() {
    return timeoutForDuplexingAndMultipleItemRequestDisconnectMillis();
  }
  default long getUsbD2dMaxThroughputToUseForCwtcScreenInBytesPerMin() {
    return usbD2dMaxThroughputToUseForCwtcScreenInBytesPerMin();
  }
  default long getUsbD2dMinThroughputToUseForCwtcScreenInBytesPerMin() {
    return usbD2dMinThroughputToUseForCwtcScreenInBytesPerMin();
  }
  default ThresholdList getTransferProgressUpdateFileThresholds() {
    return transferProgressUpdateFileThresholds();
  }
  default DataSizeInfo getRecordInstalledAppsDelay() {
    return recordInstalledAppsDelay();
  }
  default boolean isEnableTransferEstimationTimePredictorFlag() {
    return enableTransferEstimationTimePredictor();
  }
  default boolean isBackupD2dDocumentsEnableAndroidMediaTransfer() {
    return backupD2dDocumentsEnableAndroidMediaTransfer();
  }
  default boolean isBackupD2dDocumentsEnableTransferNonSystemStandardDirectory() {
    return backupD2dDocumentsEnableTransferNonSystemStandardDirectory();
  }
  default boolean isBackupEnableDocumentsFlavorInD2dMigrate() {
    return backupEnableDocumentsFlavorInD2dMigrate();
  }
  default boolean isCancelPendingMultiTransportCardTextAnimation() {
    return cancelPendingMultiTransportCardTextAnimation();
  }
  default boolean isEnableByteBufferPoolOptimizationOnTargetForAndroidD2d() {
    return enableByteBufferPoolOptimizationOnTargetForAndroidD2d();
  }
  default boolean isEnableCheckHasTransferStartedInReactToOtherWaysToRestore() {
    return enableCheckHasTransferStartedInReactToOtherWaysToRestore();
  }
  default boolean isEnableConnectBothDevicesUiRefactor() {
    return enableConnectBothDevicesUiRefactor();
  }
  default boolean isEnableConsentTransferSummarySubtext() {
    return enableConsentTransferSummarySubtext();
  }
  default boolean isEnableConsentTransferUi() {
    return enableConsentTransferUi();
  }
  default boolean isEnableContactsRestoreToDefaultAccount() {
    return enableContactsRestoreToDefaultAccount();
  }
  default boolean isEnableContactsRestoreToGoogleAccount() {
    return enableContactsRestoreToGoogleAccount();
  }
  default boolean isEnableCsupoConsentTransferChanges() {
    return enableCsupoConsentTransferChanges();
  }
  default boolean isEnableDuplexTransferFeatureForAndroidD2d() {
    return enableDuplexTransferFeatureForAndroidD2d();
  }
  default boolean isEnableHybridRestoreChooseHowToCopyScreen() {
    return enableHybridRestoreChooseHowToCopyScreen();
  }

  /** The only handshake timeout in milliseconds is the Wi-Fi duplexing one. */
  default long getHandshakeTimeoutMs() {
    return new WifiD2dFlags().duplexingHandshakeTimeoutInMilliseconds();
  }

  // Callers of the provider read these flags under other names.
  default boolean sendDeviceModel() {
    return populateNewDeviceModelFieldInHandshake();
  }

  default boolean sendManufacturer() {
    return sendDeviceManufacturerInHandshake();
  }

  default boolean skipHiddenDirectories() {
    return backupD2dDocumentsSkipHiddenDirectory();
  }

  default boolean useSpeedTestThroughput() {
    return shouldUseSpeedTestThroughputDuringTransferTimeEstimation();
  }

  default long getMaxBatchSize() {
    return maximumBatchSizeForMultipleItemRequest();
  }

  default DirectoryList getSystemDirectoryConfig() {
    return backupD2dDocumentsSystemStandardDirectoriesAllowlist();
  }

  default AppContext getSupportedGalleries() {
    return hybridRestoreEnabledDefaultGalleryPackageNames();
  }

  default boolean isDefaultGalleryEnabled() {
    return enableHybridRestoreOnAllowedDefaultGalleryDevices();
  }

  default long getFlakyCableTimeoutMs() {
    return maxCableConnectionRetriesTimePeriodInMillis();
  }

  default boolean isFlakyCableCheckEnabled() {
    return limitCableConnectionForFlakyCable();
  }

  default boolean isTimePredictionEnabled() {
    return enableTransferEstimationTimePredictor();
  }

  default boolean isOffloadEnabled() {
    return offloadMarkHighPriorityPackages();
  }

  default long getThroughputWindowDuration() {
    return throughputTrackerBucketDuration();
  }

  default long getThroughputWindowSize() {
    return throughputTrackerNumberOfBuckets();
  }

  default long animationDurationMillis() {
    return transferringFragmentAnimationSpeedDurationForDuplexing();
  }

  default double fastAnimationSpeed() {
    return transferringFragmentTargetAnimationSpeedForDuplexing();
  }

  default boolean isAnimationSpeedChangeEnabled() {
    return shouldAnimateTransferringFragmentAnimationSpeedForDuplexing();
  }

  default boolean useCancelDialog() {
    return shouldUseDialogOnSecondaryButtonForMidTransferFallback();
  }

  default boolean checkMigrationStateForMtf() {
    return shouldCheckForWifiTransferStartedInMidTransferFallback();
  }

  default long getMinMinutesSavedForMultiTransport() {
    return d2dDuplexingThresholdForTimeSavedOverWifiInMinutes();
  }

  default boolean useDetailedFailureText() {
    return enableTransferFailureFragmentStringsV2();
  }

  // The flags under the names ObjectSupplier's cases 4 and 7 call: the iPhone transfer's progress
  // reporting and the wallet restore.
  default boolean firstFlag() {
    return enableHybridProgressBarAndEstimateImprovementsForOsMigration();
  }

  default boolean secondFlag() {
    return walletD2dRestoreMvpEnabled();
  }

  /** The real app-data progress flag, which D2dFlags does not hold (MigrationFlagsProvider's extra flags). */
  default boolean realAppdataProgressEnabled() {
    return MigrationFlagsProvider.isRealAppdataProgressEnabled();
  }

  /** AppDataFlavorHandler's two flags, which D2dFlags does not hold either. */
  default boolean addFinishedItemOnStart() {
    return MigrationFlagsProvider.isAddFinishedItemOnStart();
  }

  default boolean isAppDataFlavorEnabled() {
    return MigrationFlagsProvider.isAppDataFlavorEnabled();
  }

  /**
   * Whether the APK flavor is offered (ApkFlavorHandler.isSupported).
   * guess: no file shows this flag; invented key, off as unknown flags are.
   */
  default boolean isEnabled() {
    return APK_FLAVOR_ENABLED.get();
  }

  Flag<Boolean> APK_FLAVOR_ENABLED = new Flag<>("D2d__enable_apk_flavor", false);

  /**
   * Bytes per minute that a second transport adds to the estimate (TransferProgressCalculator's
   * time saved with multi-transport). guess: the USB-and-Wi-Fi throughput bump of the extra flags.
   */
  default long getAdditionalThroughput() {
    return MigrationFlagsProvider.getThroughputBumpForUsbAndWifi();
  }
  /** The dominant transfer time when both iOS devices migrate, in seconds. */
  long getMultipliedDominantTimeSeconds();
  /** The dominant transfer time, in seconds. */
  long getDominantTimeSeconds();
  /** The floor of a size-based estimate, in seconds. */
  long getMinimumEstimateSeconds();
}
