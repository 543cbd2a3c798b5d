package unnamed;

/**
 * The iOS migration flags that IosMigrationFlags reads, as SetupFeatures hands them out.
 */
public interface MigrationFeatureFlags {
  boolean isDefaultToIphoneInCheckOtherDeviceFragmentTitle();
  boolean isDisableCouldntCopyPageWhenDontCopyConfirmationDialogIsPressed();
  boolean isEnableBurstPhotoCableD2d();
  boolean isEnableBurstPhotoWifiD2d();
  boolean isEnableCableEditedPhotos();
  boolean isEnableClockCallerIdentityIntentExtra();
  boolean isEnableDownloadedFilesLogs();
  boolean isEnableDownloadsCableD2d();
  boolean isEnableImessageDeregistrationExpressiveV2();
  boolean isEnableInjectSourceDeviceAndEduToLauncherLayoutXml();
  boolean isEnableIosAndroidMessagesApi();
  boolean isEnableIosContactDatesToIgnoreYearOn1604();
  boolean isEnableIosRecoverableErrorOnDeadTcpConnection();
  boolean isEnableLauncherLayoutProviderPathValidation();
  boolean isEnableLivePhotoCableD2d();
  boolean isEnableLivePhotoWifiD2d();
  boolean isEnableMessageParticipantFix();
  boolean isEnableMuxHandshakeNullGuard();
  boolean isEnableOsMigrationChooseAppsLegalUxImprovements();
  boolean isEnableRecordingTransfer();
  boolean isEnableResizingLargeContactPicture();
  boolean isEnableScreenshotCableD2d();
  boolean isEnableScreenshotWifiD2d();
  boolean isEnableTelephonyGroupChatFix();
  boolean isEnableWhatsappStringsV2();
  boolean isFilterIosWhatsappWhenNoAccount();
  long getContactPhotoFetchingTimeoutMs();
  boolean isFixExtensionParsingForDirectoryWithDots();
  boolean isFixGreaterThanAccessibilityContentDescription();
  boolean isFixNumberLocalizationInAppPicker();
  boolean isFixQrCodeViewCollapsingInWeightedParent();
  boolean isFixRaceConditionInMessageRestore();
  boolean isHideErrorIconForDecryptionPassword();
  boolean isIncreaseHotspotPassphraseComplexity();
  boolean isLogIos18LauncherFeatures();
  boolean isLogStateChangeDetail();
  boolean isMigrateUrlPreviewMessages();
  boolean isPreserveBackupFilesForDebugging();
  boolean isRestoreAnytimeFixIcloudMediaCount();
  boolean isRestoreUnencryptedMediaFilesDuringShortenIndexing();
  boolean isSkipSpecifyFrequencyHotspotCreation();
  boolean isSupportAdditionalMessageData();
  boolean isUseQrcodesLibrary();
  long getMaxKeepNotes429Failures();
  long getMaxNumberOfUniqueMediaFileName();
  long getMediaFileHashingBufferSize();
  long getMessageMediaAttachmentDefaultSize();
  long getMessagesMinApkVersionForApi();
  long getMessagesMinWorkflowVersionForRestoreAnytime();
  TransferStatusList getDownloadPathConfigForGroupContainers();
  KeyValuePairList getLauncherLayoutReaderAllowlist();
  AppContext getAdditionalAttachmentExtensions();
  AppContext getBackupIosModelToNameMap();
  AppContext getBrowserIdToDownloadsPathMap();
  AppContext getFlavorsSupportRestoreAnytime();
  AppContext getFullHashingMediaExtensions();
  AppContext getHomedomainDownloadPaths();
  AppContext getIosDeviceVersionNotSupportingPowerRoleSwap();
  String getAdditionalInvalidCharsForFilenames();
  String getAttachmentPathPrefix();
  boolean isAlignQrCodesWithOsmigration();
  boolean isAvoidRecalculatingMessageRestoreType();
  boolean isBackupCreatePhotoFolders();
  boolean isCheckDeviceManagementBeforeEncryptedBackup();
  boolean isCheckUsableChannelsForHotspotCreation();
  boolean isCollectRecordingStats();
  boolean isDedupRcsMessageId();
  boolean isDedupeIndexedPhotosAndVideosSize();

  /** SetupFeatures reads the OS-migration choose-apps flag under this name. */
  default boolean isMigrationFeatureEnabled() {
    return isEnableOsMigrationChooseAppsLegalUxImprovements();
  }

  /** {@link #isEnableLauncherLayoutProviderPathValidation} under the launcher provider's name. */
  default boolean isPathValidationEnabled() {
    return isEnableLauncherLayoutProviderPathValidation();
  }

  /** {@link #isEnableInjectSourceDeviceAndEduToLauncherLayoutXml} under the launcher provider's name. */
  default boolean isLayoutMetadataEnabled() {
    return isEnableInjectSourceDeviceAndEduToLauncherLayoutXml();
  }

  /** guess: the messages restore's media-size step reads its rows through a temp table (invented key, off by default). */
  Flag<Boolean> MEDIA_INFO_TEMP_TABLE = new Flag<>("messages_use_media_info_temp_table", false);

  default boolean useMediaInfoTempTable() {
    return MEDIA_INFO_TEMP_TABLE.get();
  }
}
