package unnamed;

/** The device-to-device migration flags, read each time they are asked for. */
public interface MigrationFlags {
    long backupTargetPostSetupCallsMaxRetries();
    long backupTargetPostSetupCallsTimeoutMillis();
    long backupWifiD2dBandwidthUpgradeTimeoutMillis();
    long backupWifiD2dBandwidthUpgradeTimeoutMillisQs();
    long backupWifiD2dCwtcMinThroughputEstimate();
    long backupWifiD2dCwtcThroughputEstimateForWifiWithUnknownMedium();
    long backupWifiD2dTargetConnectionTimeoutMillis();
    long backupWifiD2dTargetMaxConnectionRetries();
    long backupWifiD2dTransferMinThroughputEstimate();
    long backupWifiD2dTransferMinThroughputEstimateForDct();
    long duplexingHandshakeTimeoutInMilliseconds();
    long measuredThroughputThresholdForUsbSwitchover();
    long thresholdTimeForUsbSwitchoverInMillis();
    long wifiD2dSendStreamHeaderMinSupportedMinorProtocolVersion();
    long wifiThresholdThroughputForDuplexingToUtiliseMedium();
    long wifiThresholdThroughputForDuplexingWithMultiItem();
    AppContext wifiD2dDenylistedSourceDevicesRegexes();
    AppContext wifiD2dPriorityFlavors();
    boolean allowApkFlavorsFilePayloadTransfer();
    boolean allowMediaMusicFlavorsFilePayloadTransfer();
    boolean allowMediaPhotosVideosFlavorsFilePayloadTransfer();
    boolean allowSupportingFilePayloadTransfer();
    boolean backupWifiD2dCwtcUseQuickstartThroughputEstimates();
    boolean backupWifiD2dEnableLocationSettingsDialog();
    boolean backupWifiD2dTargetAllowWifiAwareToBeAdvertised();
    boolean backupWifiD2dTargetAllowWifiLanToBeAdvertised();
    boolean backupWifiD2dTargetCleanUpStructuresOnStreamError();
    boolean backupWifiD2dTargetReadOnSuccessUpdate();
    boolean enableContinuousStreaming();
    boolean enableMultiItemWithDuplexingMediumAvailabilityPerBatch();
    boolean enableMultiItemWithDuplexingWifiThroughputOptimization();
    boolean enableProtocolShutdownBeforeCreatingNewInstance();
    boolean enableRefactoringForConnectingState();
    boolean enableWifiRestoreChoiceScreen();
    boolean enableWifiToUsbSwitchover();
    boolean logHandshakeSent();
    boolean logNearbyClientResultCodes();
    boolean optimisationOnWifiThresholdForDuplexingToUtiliseMedium();
    boolean preventHandshakeInitiationIfWifiD2dUnsupported();
    boolean runUpgradeAndHandshakeInParallel();
    boolean shouldSkipShowingSwitchoverForPreinsertedCable();
    boolean shouldUseConnectionTypeFromIntent();
    boolean stopProtocolIfWifiD2dIsUnsupported();
    boolean wifiErrorCodeLogging();

  /** Whether the indexing and restore-choice screens are not told of connection changes. */
  static boolean shouldSkipStatusOnIndexing() {
    return MigrationFlagsProvider.isSkipStatusOnIndexing();
  }

  // The same flags under the names that their callers use.
  // The Wi-Fi D2D time estimate: the quick-start estimates switch, its estimate for an unknown
  // medium (the secondary one) and its minimum estimate (the primary one).
  default boolean isSecondaryEstimateEnabled() {
    return backupWifiD2dCwtcUseQuickstartThroughputEstimates();
  }

  default long getSecondaryEstimateMs() {
    return backupWifiD2dCwtcThroughputEstimateForWifiWithUnknownMedium();
  }

  default long getPrimaryEstimateMs() {
    return backupWifiD2dCwtcMinThroughputEstimate();
  }

  default boolean getEnableContinuousStreaming() {
    return enableContinuousStreaming();
  }

  default boolean getEnableRefactoringForConnectingState() {
    return enableRefactoringForConnectingState();
  }

  default boolean getEnableWifiRestoreChoiceScreen() {
    return enableWifiRestoreChoiceScreen();
  }

  default boolean getEnableWifiToUsbSwitchover() {
    return enableWifiToUsbSwitchover();
  }

  default boolean getRunUpgradeAndHandshakeInParallel() {
    return runUpgradeAndHandshakeInParallel();
  }

  default AppContext getWifiD2dDenylistedSourceDevicesRegexes() {
    return wifiD2dDenylistedSourceDevicesRegexes();
  }

  default long getWifiD2dSendStreamHeaderMinSupportedMinorProtocolVersion() {
    return wifiD2dSendStreamHeaderMinSupportedMinorProtocolVersion();
  }

  default long getBandwidthUpgradeTimeoutMs() {
    return backupWifiD2dBandwidthUpgradeTimeoutMillis();
  }

  default long getQuickStartBandwidthUpgradeTimeoutMs() {
    return backupWifiD2dBandwidthUpgradeTimeoutMillisQs();
  }

  default boolean isMediaMusicEnabled() {
    return allowMediaMusicFlavorsFilePayloadTransfer();
  }

  default boolean isPhotosEnabled() {
    return allowMediaPhotosVideosFlavorsFilePayloadTransfer();
  }

  default boolean isApkEnabled() {
    return allowApkFlavorsFilePayloadTransfer();
  }

  default boolean shouldStopProtocolOnWifiD2dUnsupported() {
    return stopProtocolIfWifiD2dIsUnsupported();
  }

  default boolean shouldCheckWifiUnsupported() {
    return preventHandshakeInitiationIfWifiD2dUnsupported();
  }

  default boolean shouldResetProtocolOnCreate() {
    return enableProtocolShutdownBeforeCreatingNewInstance();
  }

  // The flags under the names ObjectSupplier's cases call, by what their users do with them
  // (6 and 9 to 11 have no telling user; those four are guesses).
  default boolean firstFlag() {
    return logHandshakeSent();
  }

  default boolean secondFlag() {
    return allowSupportingFilePayloadTransfer();
  }

  default boolean thirdFlag() {
    return allowApkFlavorsFilePayloadTransfer();
  }

  default boolean fourthFlag() {
    return allowMediaMusicFlavorsFilePayloadTransfer();
  }

  default boolean fifthFlag() {
    return allowMediaPhotosVideosFlavorsFilePayloadTransfer();
  }

  default long sixthFlag() {
    return backupWifiD2dTargetConnectionTimeoutMillis();
  }

  default boolean seventhFlag() {
    return backupWifiD2dTargetAllowWifiAwareToBeAdvertised();
  }

  default boolean eighthFlag() {
    return backupWifiD2dTargetAllowWifiLanToBeAdvertised();
  }

  default long ninthFlag() {
    return backupWifiD2dBandwidthUpgradeTimeoutMillis();
  }

  default boolean tenthFlag() {
    return backupWifiD2dTargetCleanUpStructuresOnStreamError();
  }

  default boolean eleventhFlag() {
    return backupWifiD2dTargetReadOnSuccessUpdate();
  }

  default long twelfthFlag() {
    return backupWifiD2dTargetMaxConnectionRetries();
  }
}
