/*
 * Serves the settings of a Wi-Fi D2d transfer feature as typed values. The static initializer
 * binds each field once, at class load, to a named key and a default through one
 * ConfigFlagsFactory, and each getter calls get() on its field and then unboxes or casts the
 * result. Long values are timeouts, retry counts, a protocol version or throughputs whose key
 * names give the unit; two keys hold parsed proto values. Because the fields are static, all
 * instances read the same flag objects.
 */
package unnamed;

public final class WifiD2dFlags implements MigrationFlags {
    private static final FlagValue allowApkFlavorsFilePayloadTransfer;
    private static final FlagValue allowMediaMusicFlavorsFilePayloadTransfer;
    private static final FlagValue allowMediaPhotosVideosFlavorsFilePayloadTransfer;
    private static final FlagValue allowSupportingFilePayloadTransfer;
    private static final FlagValue backupTargetPostSetupCallsMaxRetries;
    private static final FlagValue backupTargetPostSetupCallsTimeoutMillis;
    private static final FlagValue backupWifiD2dBandwidthUpgradeTimeoutMillis;
    private static final FlagValue backupWifiD2dBandwidthUpgradeTimeoutMillisQs;
    private static final FlagValue backupWifiD2dCwtcMinThroughputEstimate;
    private static final FlagValue backupWifiD2dCwtcThroughputEstimateForWifiWithUnknownMedium;
    private static final FlagValue backupWifiD2dCwtcUseQuickstartThroughputEstimates;
    private static final FlagValue backupWifiD2dEnableLocationSettingsDialog;
    private static final FlagValue backupWifiD2dTargetAllowWifiAwareToBeAdvertised;
    private static final FlagValue backupWifiD2dTargetAllowWifiLanToBeAdvertised;
    private static final FlagValue backupWifiD2dTargetCleanUpStructuresOnStreamError;
    private static final FlagValue backupWifiD2dTargetConnectionTimeoutMillis;
    private static final FlagValue backupWifiD2dTargetMaxConnectionRetries;
    private static final FlagValue backupWifiD2dTargetReadOnSuccessUpdate;
    private static final FlagValue backupWifiD2dTransferMinThroughputEstimate;
    private static final FlagValue backupWifiD2dTransferMinThroughputEstimateForDct;
    private static final FlagValue duplexingHandshakeTimeoutInMilliseconds;
    private static final FlagValue enableContinuousStreaming;
    private static final FlagValue enableMultiItemWithDuplexingMediumAvailabilityPerBatch;
    private static final FlagValue enableMultiItemWithDuplexingWifiThroughputOptimization;
    private static final FlagValue enableProtocolShutdownBeforeCreatingNewInstance;
    private static final FlagValue enableRefactoringForConnectingState;
    private static final FlagValue enableWifiRestoreChoiceScreen;
    private static final FlagValue enableWifiToUsbSwitchover;
    private static final FlagValue logHandshakeSent;
    private static final FlagValue logNearbyClientResultCodes;
    private static final FlagValue measuredThroughputThresholdForUsbSwitchover;
    private static final FlagValue optimisationOnWifiThresholdForDuplexingToUtiliseMedium;
    private static final FlagValue preventHandshakeInitiationIfWifiD2dUnsupported;
    private static final FlagValue runUpgradeAndHandshakeInParallel;
    private static final FlagValue shouldSkipShowingSwitchoverForPreinsertedCable;
    private static final FlagValue shouldUseConnectionTypeFromIntent;
    private static final FlagValue stopProtocolIfWifiD2dIsUnsupported;
    private static final FlagValue thresholdTimeForUsbSwitchoverInMillis;
    private static final FlagValue wifiD2dDenylistedSourceDevicesRegexes;
    private static final FlagValue wifiD2dPriorityFlavors;
    private static final FlagValue wifiD2dSendStreamHeaderMinSupportedMinorProtocolVersion;
    private static final FlagValue wifiErrorCodeLogging;
    private static final FlagValue wifiThresholdThroughputForDuplexingToUtiliseMedium;
    private static final FlagValue wifiThresholdThroughputForDuplexingWithMultiItem;

    static {
        // All keys live in one namespace and share the WifiD2dFeature__ prefix; every field below
        // comes from this one factory, so a field's key and default stay fixed for the life of the
        // class, and changing a key string points the field at a different entry.
        ConfigFlagsFactory factory = new ConfigFlagsFactory(FlagNamespace.of("com.google.android.apps.pixelmigrate"), "", "", false).build();
        allowApkFlavorsFilePayloadTransfer = factory.booleanFlag("WifiD2dFeature__allow_apk_flavors_support_file_payload_transfer", false);
        allowMediaMusicFlavorsFilePayloadTransfer = factory.booleanFlag("WifiD2dFeature__allow_media_music_flavors_support_file_payload_transfer", false);
        allowMediaPhotosVideosFlavorsFilePayloadTransfer = factory.booleanFlag("WifiD2dFeature__allow_media_photos_videos_flavors_support_file_payload_transfer", false);
        allowSupportingFilePayloadTransfer = factory.booleanFlag("WifiD2dFeature__allow_supporting_file_payload_transfer_feature", false);
        // Long defaults are written with an L suffix so they match the boxed Long that the getters
        // cast to.
        backupTargetPostSetupCallsMaxRetries = factory.longFlag("WifiD2dFeature__backup_target_post_setup_calls_max_retries", 2L);
        backupTargetPostSetupCallsTimeoutMillis = factory.longFlag("WifiD2dFeature__backup_target_post_setup_calls_timeout_millis", 30000L);
        backupWifiD2dBandwidthUpgradeTimeoutMillis = factory.longFlag("WifiD2dFeature__backup_wifi_d2d_bandwidth_upgrade_timeout_millis", 90000L);
        backupWifiD2dBandwidthUpgradeTimeoutMillisQs = factory.longFlag("WifiD2dFeature__backup_wifi_d2d_bandwidth_upgrade_timeout_millis_qs", 25000L);
        // The key gives the unit as bytes per minute, so 440401920 is 420 MiB per minute, about 7
        // MiB per second.
        backupWifiD2dCwtcMinThroughputEstimate = factory.longFlag("WifiD2dFeature__backup_wifi_d2d_cwtc_min_throughput_estimate_in_bytes_per_minute", 440401920L);
        // These three keys default to 1258291200, 629145600 and 1258291200 bytes per minute, that
        // is 1200, 600 and 1200 MiB per minute (20, 10 and 20 MiB per second).
        factory.longFlag("WifiD2dFeature__backup_wifi_d2d_cwtc_throughput_estimate_for_wifi_direct_in_bytes_per_minute", 1258291200L);
        factory.longFlag("WifiD2dFeature__backup_wifi_d2d_cwtc_throughput_estimate_for_wifi_hotspot_in_bytes_per_minute", 629145600L);
        factory.longFlag("WifiD2dFeature__backup_wifi_d2d_cwtc_throughput_estimate_for_wifi_lan_in_bytes_per_minute", 1258291200L);
        backupWifiD2dCwtcThroughputEstimateForWifiWithUnknownMedium = factory.longFlag("WifiD2dFeature__backup_wifi_d2d_cwtc_throughput_estimate_for_wifi_with_unknown_medium_in_bytes_per_minute", 629145600L);
        backupWifiD2dCwtcUseQuickstartThroughputEstimates = factory.booleanFlag("WifiD2dFeature__backup_wifi_d2d_cwtc_use_quickstart_throughput_estimates", false);
        backupWifiD2dEnableLocationSettingsDialog = factory.booleanFlag("WifiD2dFeature__backup_wifi_d2d_enable_location_settings_dialog", false);
        backupWifiD2dTargetAllowWifiAwareToBeAdvertised = factory.booleanFlag("WifiD2dFeature__backup_wifi_d2d_target_allow_wifi_aware_to_be_advertised", false);
        backupWifiD2dTargetAllowWifiLanToBeAdvertised = factory.booleanFlag("WifiD2dFeature__backup_wifi_d2d_target_allow_wifi_lan_to_be_advertised", false);
        backupWifiD2dTargetCleanUpStructuresOnStreamError = factory.booleanFlag("WifiD2dFeature__backup_wifi_d2d_target_clean_up_structures_on_stream_error", false);
        backupWifiD2dTargetConnectionTimeoutMillis = factory.longFlag("WifiD2dFeature__backup_wifi_d2d_target_connection_timeout_millis", 60000L);
        backupWifiD2dTargetMaxConnectionRetries = factory.longFlag("WifiD2dFeature__backup_wifi_d2d_target_max_connection_retries", 2L);
        backupWifiD2dTargetReadOnSuccessUpdate = factory.booleanFlag("WifiD2dFeature__backup_wifi_d2d_target_read_on_success_update", false);
        backupWifiD2dTransferMinThroughputEstimate = factory.longFlag("WifiD2dFeature__backup_wifi_d2d_transfer_min_throughput_estimate_in_bytes_per_minute", 125829120L);
        backupWifiD2dTransferMinThroughputEstimateForDct = factory.longFlag("WifiD2dFeature__backup_wifi_d2d_transfer_min_throughput_estimate_in_bytes_per_minute_for_dct", 629145600L);
        duplexingHandshakeTimeoutInMilliseconds = factory.longFlag("WifiD2dFeature__duplexing_handshake_timeout_in_milliseconds", 300000L);
        enableContinuousStreaming = factory.booleanFlag("WifiD2dFeature__enable_continuous_streaming", false);
        enableMultiItemWithDuplexingMediumAvailabilityPerBatch = factory.booleanFlag("WifiD2dFeature__enable_multi_item_with_duplexing_medium_availability_per_batch", false);
        enableMultiItemWithDuplexingWifiThroughputOptimization = factory.booleanFlag("WifiD2dFeature__enable_multi_item_with_duplexing_wifi_throughput_optimization", false);
        enableProtocolShutdownBeforeCreatingNewInstance = factory.booleanFlag("WifiD2dFeature__enable_protocol_shutdown_before_creating_new_instance", true);
        enableRefactoringForConnectingState = factory.booleanFlag("WifiD2dFeature__enable_refactoring_for_connecting_state", false);
        enableWifiRestoreChoiceScreen = factory.booleanFlag("WifiD2dFeature__enable_wifi_restore_choice_screen", true);
        enableWifiToUsbSwitchover = factory.booleanFlag("WifiD2dFeature__enable_wifi_to_usb_switchover", false);
        logHandshakeSent = factory.booleanFlag("WifiD2dFeature__log_handshake_sent", true);
        logNearbyClientResultCodes = factory.booleanFlag("WifiD2dFeature__log_nearby_client_result_codes", true);
        measuredThroughputThresholdForUsbSwitchover = factory.longFlag("WifiD2dFeature__measured_throughput_threshold_for_usb_switchover_in_bytes_per_minute", 1258291200L);
        optimisationOnWifiThresholdForDuplexingToUtiliseMedium = factory.booleanFlag("WifiD2dFeature__optimisation_on_wifi_threshold_for_duplexing_to_utilise_medium", false);
        preventHandshakeInitiationIfWifiD2dUnsupported = factory.booleanFlag("WifiD2dFeature__prevent_handshake_initiation_if_wifi_d2d_unsupported", true);
        runUpgradeAndHandshakeInParallel = factory.booleanFlag("WifiD2dFeature__run_upgrade_and_handshake_in_parallel", true);
        shouldSkipShowingSwitchoverForPreinsertedCable = factory.booleanFlag("WifiD2dFeature__should_skip_showing_switchover_for_preinserted_cable", true);
        shouldUseConnectionTypeFromIntent = factory.booleanFlag("WifiD2dFeature__should_use_connection_type_from_intent", false);
        stopProtocolIfWifiD2dIsUnsupported = factory.booleanFlag("WifiD2dFeature__stop_protocol_if_wifi_d2d_is_unsupported", false);
        thresholdTimeForUsbSwitchoverInMillis = factory.longFlag("WifiD2dFeature__threshold_time_for_usb_switchover_in_millis", 900000L);
        // Both proto-valued keys use the same ProtoParser(20) and an empty last argument; their
        // getters cast the parsed result to AppContext.
        wifiD2dDenylistedSourceDevicesRegexes = factory.protoFlag("WifiD2dFeature__wifi_d2d_denylisted_source_devices_regexes", new ProtoParser(20), "");
        wifiD2dPriorityFlavors = factory.protoFlag("WifiD2dFeature__wifi_d2d_priority_flavors", new ProtoParser(20), "");
        wifiD2dSendStreamHeaderMinSupportedMinorProtocolVersion = factory.longFlag("WifiD2dFeature__wifi_d2d_send_stream_header_min_supported_minor_protocol_version", 5L);
        wifiErrorCodeLogging = factory.booleanFlag("WifiD2dFeature__wifi_error_code_logging", true);
        wifiThresholdThroughputForDuplexingToUtiliseMedium = factory.longFlag("WifiD2dFeature__wifi_threshold_throughput_in_bytes_per_min_for_duplexing_to_utilise_medium", 314572800L);
        wifiThresholdThroughputForDuplexingWithMultiItem = factory.longFlag("WifiD2dFeature__wifi_threshold_throughput_in_bytes_per_min_for_duplexing_with_multi_item", 314572800L);
    }

    /**
     * Default is 2 retries; unboxing the Long from get() throws NullPointerException if the flag
     * yields null.
     */
    @Override // unnamed.MigrationFlags
    public final long backupTargetPostSetupCallsMaxRetries() {
        return ((Long) backupTargetPostSetupCallsMaxRetries.get()).longValue();
    }

    /**
     * Default is 30000 ms, which is 30 seconds.
     */
    @Override // unnamed.MigrationFlags
    public final long backupTargetPostSetupCallsTimeoutMillis() {
        return ((Long) backupTargetPostSetupCallsTimeoutMillis.get()).longValue();
    }

    /**
     * Default is 90000 ms, or 90 seconds; the Qs variant below reads its own key with a shorter
     * default.
     */
    @Override // unnamed.MigrationFlags
    public final long backupWifiD2dBandwidthUpgradeTimeoutMillis() {
        return ((Long) backupWifiD2dBandwidthUpgradeTimeoutMillis.get()).longValue();
    }

    /**
     * Default is 25000 ms, 25 seconds, which is 65 seconds less than the key above.
     */
    @Override // unnamed.MigrationFlags
    public final long backupWifiD2dBandwidthUpgradeTimeoutMillisQs() {
        return ((Long) backupWifiD2dBandwidthUpgradeTimeoutMillisQs.get()).longValue();
    }

    /**
     * Default is 420 MiB per minute, as worked out where the field is set.
     */
    @Override // unnamed.MigrationFlags
    public final long backupWifiD2dCwtcMinThroughputEstimate() {
        return ((Long) backupWifiD2dCwtcMinThroughputEstimate.get()).longValue();
    }

    /**
     * Default is 629145600 bytes per minute, which is 600 MiB per minute or 10 MiB per second, for
     * a medium the key calls unknown.
     */
    @Override // unnamed.MigrationFlags
    public final long backupWifiD2dCwtcThroughputEstimateForWifiWithUnknownMedium() {
        return ((Long) backupWifiD2dCwtcThroughputEstimateForWifiWithUnknownMedium.get()).longValue();
    }

    /**
     * Default is 60000 ms, one minute.
     */
    @Override // unnamed.MigrationFlags
    public final long backupWifiD2dTargetConnectionTimeoutMillis() {
        return ((Long) backupWifiD2dTargetConnectionTimeoutMillis.get()).longValue();
    }

    /**
     * Default is 2, the same as the post-setup retry count, but it has its own key, so the two can
     * differ.
     */
    @Override // unnamed.MigrationFlags
    public final long backupWifiD2dTargetMaxConnectionRetries() {
        return ((Long) backupWifiD2dTargetMaxConnectionRetries.get()).longValue();
    }

    /**
     * Default is 125829120 bytes per minute, which is 120 MiB per minute or 2 MiB per second.
     */
    @Override // unnamed.MigrationFlags
    public final long backupWifiD2dTransferMinThroughputEstimate() {
        return ((Long) backupWifiD2dTransferMinThroughputEstimate.get()).longValue();
    }

    /**
     * Default is 629145600 bytes per minute, 600 MiB per minute, five times the minimum above.
     */
    @Override // unnamed.MigrationFlags
    public final long backupWifiD2dTransferMinThroughputEstimateForDct() {
        return ((Long) backupWifiD2dTransferMinThroughputEstimateForDct.get()).longValue();
    }

    /**
     * Default is 300000 ms, which is five minutes.
     */
    @Override // unnamed.MigrationFlags
    public final long duplexingHandshakeTimeoutInMilliseconds() {
        return ((Long) duplexingHandshakeTimeoutInMilliseconds.get()).longValue();
    }

    /**
     * Default is 1258291200 bytes per minute, which is 1200 MiB per minute or 20 MiB per second.
     */
    @Override // unnamed.MigrationFlags
    public final long measuredThroughputThresholdForUsbSwitchover() {
        return ((Long) measuredThroughputThresholdForUsbSwitchover.get()).longValue();
    }

    /**
     * Default is 900000 ms, fifteen minutes.
     */
    @Override // unnamed.MigrationFlags
    public final long thresholdTimeForUsbSwitchoverInMillis() {
        return ((Long) thresholdTimeForUsbSwitchoverInMillis.get()).longValue();
    }

    /**
     * Default minor protocol version is 5, returned as a long.
     */
    @Override // unnamed.MigrationFlags
    public final long wifiD2dSendStreamHeaderMinSupportedMinorProtocolVersion() {
        return ((Long) wifiD2dSendStreamHeaderMinSupportedMinorProtocolVersion.get()).longValue();
    }

    /**
     * Default is 314572800 bytes per minute, which is 300 MiB per minute or 5 MiB per second.
     */
    @Override // unnamed.MigrationFlags
    public final long wifiThresholdThroughputForDuplexingToUtiliseMedium() {
        return ((Long) wifiThresholdThroughputForDuplexingToUtiliseMedium.get()).longValue();
    }

    /**
     * Same 300 MiB-per-minute default as the threshold above, but under a separate key, so
     * changing one leaves the other alone.
     */
    @Override // unnamed.MigrationFlags
    public final long wifiThresholdThroughputForDuplexingWithMultiItem() {
        return ((Long) wifiThresholdThroughputForDuplexingWithMultiItem.get()).longValue();
    }

    /**
     * Returns the parsed proto value cast to AppContext; there is no unboxing, so a null from
     * get() reaches the caller as null.
     */
    @Override // unnamed.MigrationFlags
    public final AppContext wifiD2dDenylistedSourceDevicesRegexes() {
        return (AppContext) wifiD2dDenylistedSourceDevicesRegexes.get();
    }

    /**
     * Parsed with the same parser as the denylist and cast the same way; a value of another type
     * fails with ClassCastException.
     */
    @Override // unnamed.MigrationFlags
    public final AppContext wifiD2dPriorityFlavors() {
        return (AppContext) wifiD2dPriorityFlavors.get();
    }

    /**
     * Default is false; like every boolean getter here, it unboxes the Boolean from get() and
     * throws NullPointerException on null.
     */
    @Override // unnamed.MigrationFlags
    public final boolean allowApkFlavorsFilePayloadTransfer() {
        return ((Boolean) allowApkFlavorsFilePayloadTransfer.get()).booleanValue();
    }

    /**
     * Default is false, set separately from the APK and photos/videos keys.
     */
    @Override // unnamed.MigrationFlags
    public final boolean allowMediaMusicFlavorsFilePayloadTransfer() {
        return ((Boolean) allowMediaMusicFlavorsFilePayloadTransfer.get()).booleanValue();
    }

    /**
     * Default is false.
     */
    @Override // unnamed.MigrationFlags
    public final boolean allowMediaPhotosVideosFlavorsFilePayloadTransfer() {
        return ((Boolean) allowMediaPhotosVideosFlavorsFilePayloadTransfer.get()).booleanValue();
    }

    /**
     * Default is false, set apart from the three flavor-specific transfer keys above.
     */
    @Override // unnamed.MigrationFlags
    public final boolean allowSupportingFilePayloadTransfer() {
        return ((Boolean) allowSupportingFilePayloadTransfer.get()).booleanValue();
    }

    /**
     * Default is false, so the CWTC estimates come from the long-valued keys unless a value is
     * supplied.
     */
    @Override // unnamed.MigrationFlags
    public final boolean backupWifiD2dCwtcUseQuickstartThroughputEstimates() {
        return ((Boolean) backupWifiD2dCwtcUseQuickstartThroughputEstimates.get()).booleanValue();
    }

    /**
     * Default is false.
     */
    @Override // unnamed.MigrationFlags
    public final boolean backupWifiD2dEnableLocationSettingsDialog() {
        return ((Boolean) backupWifiD2dEnableLocationSettingsDialog.get()).booleanValue();
    }

    /**
     * Default is false; the Wi-Fi LAN advertise key next to it is separate and also defaults to
     * false.
     */
    @Override // unnamed.MigrationFlags
    public final boolean backupWifiD2dTargetAllowWifiAwareToBeAdvertised() {
        return ((Boolean) backupWifiD2dTargetAllowWifiAwareToBeAdvertised.get()).booleanValue();
    }

    /**
     * Default is false.
     */
    @Override // unnamed.MigrationFlags
    public final boolean backupWifiD2dTargetAllowWifiLanToBeAdvertised() {
        return ((Boolean) backupWifiD2dTargetAllowWifiLanToBeAdvertised.get()).booleanValue();
    }

    /**
     * Default is false.
     */
    @Override // unnamed.MigrationFlags
    public final boolean backupWifiD2dTargetCleanUpStructuresOnStreamError() {
        return ((Boolean) backupWifiD2dTargetCleanUpStructuresOnStreamError.get()).booleanValue();
    }

    /**
     * Default is false.
     */
    @Override // unnamed.MigrationFlags
    public final boolean backupWifiD2dTargetReadOnSuccessUpdate() {
        return ((Boolean) backupWifiD2dTargetReadOnSuccessUpdate.get()).booleanValue();
    }

    /**
     * Default is false.
     */
    @Override // unnamed.MigrationFlags
    public final boolean enableContinuousStreaming() {
        return ((Boolean) enableContinuousStreaming.get()).booleanValue();
    }

    /**
     * Default is false; it is independent of the throughput-optimization key below, although both
     * name multi-item duplexing.
     */
    @Override // unnamed.MigrationFlags
    public final boolean enableMultiItemWithDuplexingMediumAvailabilityPerBatch() {
        return ((Boolean) enableMultiItemWithDuplexingMediumAvailabilityPerBatch.get()).booleanValue();
    }

    /**
     * Default is false.
     */
    @Override // unnamed.MigrationFlags
    public final boolean enableMultiItemWithDuplexingWifiThroughputOptimization() {
        return ((Boolean) enableMultiItemWithDuplexingWifiThroughputOptimization.get()).booleanValue();
    }

    /**
     * Default is true, one of the few keys in this class that is on unless a value says otherwise.
     */
    @Override // unnamed.MigrationFlags
    public final boolean enableProtocolShutdownBeforeCreatingNewInstance() {
        return ((Boolean) enableProtocolShutdownBeforeCreatingNewInstance.get()).booleanValue();
    }

    /**
     * Default is false.
     */
    @Override // unnamed.MigrationFlags
    public final boolean enableRefactoringForConnectingState() {
        return ((Boolean) enableRefactoringForConnectingState.get()).booleanValue();
    }

    /**
     * Default is true.
     */
    @Override // unnamed.MigrationFlags
    public final boolean enableWifiRestoreChoiceScreen() {
        return ((Boolean) enableWifiRestoreChoiceScreen.get()).booleanValue();
    }

    /**
     * Default is false; the switchover thresholds above (1200 MiB per minute and 15 minutes) are
     * read through their own getters.
     */
    @Override // unnamed.MigrationFlags
    public final boolean enableWifiToUsbSwitchover() {
        return ((Boolean) enableWifiToUsbSwitchover.get()).booleanValue();
    }

    /**
     * Default is true.
     */
    @Override // unnamed.MigrationFlags
    public final boolean logHandshakeSent() {
        return ((Boolean) logHandshakeSent.get()).booleanValue();
    }

    /**
     * Default is true.
     */
    @Override // unnamed.MigrationFlags
    public final boolean logNearbyClientResultCodes() {
        return ((Boolean) logNearbyClientResultCodes.get()).booleanValue();
    }

    /**
     * Default is false, while the threshold it names defaults to 300 MiB per minute.
     */
    @Override // unnamed.MigrationFlags
    public final boolean optimisationOnWifiThresholdForDuplexingToUtiliseMedium() {
        return ((Boolean) optimisationOnWifiThresholdForDuplexingToUtiliseMedium.get()).booleanValue();
    }

    /**
     * Default is true, whereas the stop-protocol key about the same unsupported case defaults to
     * false.
     */
    @Override // unnamed.MigrationFlags
    public final boolean preventHandshakeInitiationIfWifiD2dUnsupported() {
        return ((Boolean) preventHandshakeInitiationIfWifiD2dUnsupported.get()).booleanValue();
    }

    /**
     * Default is true.
     */
    @Override // unnamed.MigrationFlags
    public final boolean runUpgradeAndHandshakeInParallel() {
        return ((Boolean) runUpgradeAndHandshakeInParallel.get()).booleanValue();
    }

    /**
     * Default is true.
     */
    @Override // unnamed.MigrationFlags
    public final boolean shouldSkipShowingSwitchoverForPreinsertedCable() {
        return ((Boolean) shouldSkipShowingSwitchoverForPreinsertedCable.get()).booleanValue();
    }

    /**
     * Default is false.
     */
    @Override // unnamed.MigrationFlags
    public final boolean shouldUseConnectionTypeFromIntent() {
        return ((Boolean) shouldUseConnectionTypeFromIntent.get()).booleanValue();
    }

    /**
     * Default is false; it is read separately from the handshake-prevention key, which defaults to
     * true.
     */
    @Override // unnamed.MigrationFlags
    public final boolean stopProtocolIfWifiD2dIsUnsupported() {
        return ((Boolean) stopProtocolIfWifiD2dIsUnsupported.get()).booleanValue();
    }

    /**
     * Default is true.
     */
    @Override // unnamed.MigrationFlags
    public final boolean wifiErrorCodeLogging() {
        return ((Boolean) wifiErrorCodeLogging.get()).booleanValue();
    }
}
