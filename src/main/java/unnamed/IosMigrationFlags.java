/*
 * Defines named configuration flags, each with a typed default, and exposes their current values
 * through the MigrationFeatureFlags interface. A static initializer registers every flag once on a
 * single factory and stores the returned FlagValue handles in static final fields. Each instance
 * getter calls get() on its handle and casts the result to the return type that the interface
 * fixes. Because the handles are static, every instance reads the same flags. Java finishes the
 * static block before any instance can exist, so no getter can see an unassigned handle.
 */
package unnamed;

public final class IosMigrationFlags implements MigrationFeatureFlags {
  /**
   * Each field holds a flag handle, not a flag value. None has an initializer, so Java's
   * definite-assignment rule for static final fields requires exactly one assignment in the static
   * block. Deleting a registration line, or assigning a field twice, therefore fails at compile
   * time.
   */
  private static final FlagValue additionalAttachmentExtensions;

  private static final FlagValue additionalInvalidCharsForFilenames;

  private static final FlagValue alignQrCodesWithOsmigration;

  /**
   * Backed by a string flag whose default, set in the static block, is written in
   * regular-expression syntax.
   */
  private static final FlagValue attachmentPathPrefix;

  private static final FlagValue avoidRecalculatingMessageRestoreType;

  private static final FlagValue backupCreatePhotoFolders;

  private static final FlagValue backupIosModelToNameMap;

  private static final FlagValue browserIdToDownloadsPathMap;

  private static final FlagValue checkDeviceManagementBeforeEncryptedBackup;

  private static final FlagValue checkUsableChannelsForHotspotCreation;

  private static final FlagValue collectRecordingStats;

  /**
   * The only long flag whose name states a unit; its registered default is 2000.
   */
  private static final FlagValue contactPhotoFetchingTimeoutMs;

  private static final FlagValue dedupRcsMessageId;

  private static final FlagValue dedupeIndexedPhotosAndVideosSize;

  private static final FlagValue defaultToIphoneInCheckOtherDeviceFragmentTitle;

  private static final FlagValue disableCouldntCopyPageWhenDontCopyConfirmationDialogIsPressed;

  /**
   * Unlike most message-typed flags, this one is built with ProtoParser(13), and its getter casts
   * to TransferStatusList.
   */
  private static final FlagValue downloadPathConfigForGroupContainers;

  private static final FlagValue enableBurstPhotoCableD2d;

  private static final FlagValue enableBurstPhotoWifiD2d;

  private static final FlagValue enableCableEditedPhotos;

  private static final FlagValue enableClockCallerIdentityIntentExtra;

  private static final FlagValue enableDownloadedFilesLogs;

  private static final FlagValue enableDownloadsCableD2d;

  private static final FlagValue enableImessageDeregistrationExpressiveV2;

  private static final FlagValue enableInjectSourceDeviceAndEduToLauncherLayoutXml;

  private static final FlagValue enableIosAndroidMessagesApi;

  private static final FlagValue enableIosContactDatesToIgnoreYearOn1604;

  private static final FlagValue enableIosRecoverableErrorOnDeadTcpConnection;

  private static final FlagValue enableLauncherLayoutProviderPathValidation;

  private static final FlagValue enableLivePhotoCableD2d;

  private static final FlagValue enableLivePhotoWifiD2d;

  private static final FlagValue enableMessageParticipantFix;

  private static final FlagValue enableMuxHandshakeNullGuard;

  private static final FlagValue enableOsMigrationChooseAppsLegalUxImprovements;

  private static final FlagValue enableRecordingTransfer;

  private static final FlagValue enableResizingLargeContactPicture;

  private static final FlagValue enableScreenshotCableD2d;

  private static final FlagValue enableScreenshotWifiD2d;

  private static final FlagValue enableTelephonyGroupChatFix;

  private static final FlagValue enableWhatsappStringsV2;

  private static final FlagValue filterIosWhatsappWhenNoAccount;

  private static final FlagValue fixExtensionParsingForDirectoryWithDots;

  private static final FlagValue fixGreaterThanAccessibilityContentDescription;

  private static final FlagValue fixNumberLocalizationInAppPicker;

  private static final FlagValue fixQrCodeViewCollapsingInWeightedParent;

  private static final FlagValue fixRaceConditionInMessageRestore;

  private static final FlagValue flavorsSupportRestoreAnytime;

  private static final FlagValue fullHashingMediaExtensions;

  private static final FlagValue hideErrorIconForDecryptionPassword;

  private static final FlagValue homedomainDownloadPaths;

  private static final FlagValue increaseHotspotPassphraseComplexity;

  private static final FlagValue iosDeviceVersionNotSupportingPowerRoleSwap;

  /**
   * Built with ProtoParser(14), and its getter casts to KeyValuePairList.
   */
  private static final FlagValue launcherLayoutReaderAllowlist;

  private static final FlagValue logIos18LauncherFeatures;

  private static final FlagValue logStateChangeDetail;

  private static final FlagValue maxKeepNotes429Failures;

  private static final FlagValue maxNumberOfUniqueMediaFileName;

  private static final FlagValue mediaFileHashingBufferSize;

  private static final FlagValue messageMediaAttachmentDefaultSize;

  private static final FlagValue messagesMinApkVersionForApi;

  private static final FlagValue messagesMinWorkflowVersionForRestoreAnytime;

  private static final FlagValue migrateUrlPreviewMessages;

  private static final FlagValue preserveBackupFilesForDebugging;

  private static final FlagValue restoreAnytimeFixIcloudMediaCount;

  private static final FlagValue restoreUnencryptedMediaFilesDuringShortenIndexing;

  private static final FlagValue skipSpecifyFrequencyHotspotCreation;

  private static final FlagValue supportAdditionalMessageData;

  private static final FlagValue useQrcodesLibrary;

  @Override
  public boolean isDefaultToIphoneInCheckOtherDeviceFragmentTitle() {
    // The pattern for every boolean getter is a cast of get() to Boolean, then auto-unboxing to
    // boolean. A value of any other type would throw ClassCastException here. If get() ever
    // yielded null, the unboxing would throw NullPointerException. The registered default for this
    // flag is true.
    return (Boolean) defaultToIphoneInCheckOtherDeviceFragmentTitle.get();
  }

  @Override
  public boolean isDisableCouldntCopyPageWhenDontCopyConfirmationDialogIsPressed(
      ) {
    // The registered default is false. The method name simply mirrors the flag name and adds no
    // logic of its own.
    return (Boolean) disableCouldntCopyPageWhenDontCopyConfirmationDialogIsPressed.get();
  }

  @Override
  public boolean isEnableBurstPhotoCableD2d() {
    // The registered default is false. The cable and Wi-Fi variants are separate flags, so each
    // can be switched without touching the other.
    return (Boolean) enableBurstPhotoCableD2d.get();
  }

  @Override
  public boolean isEnableBurstPhotoWifiD2d() {
    // This is the Wi-Fi counterpart of the getter above. It is also registered with default false,
    // and it is read independently of that flag.
    return (Boolean) enableBurstPhotoWifiD2d.get();
  }

  @Override
  public boolean isEnableCableEditedPhotos() {
    // The registered default is false.
    return (Boolean) enableCableEditedPhotos.get();
  }

  @Override
  public boolean isEnableClockCallerIdentityIntentExtra() {
    return (Boolean) enableClockCallerIdentityIntentExtra.get();
  }

  @Override
  public boolean isEnableDownloadedFilesLogs() {
    // The registered default is true, unlike most of the neighbouring enable flags.
    return (Boolean) enableDownloadedFilesLogs.get();
  }

  @Override
  public boolean isEnableDownloadsCableD2d() {
    // The registered default is false.
    return (Boolean) enableDownloadsCableD2d.get();
  }

  @Override
  public boolean isEnableImessageDeregistrationExpressiveV2() {
    return (Boolean) enableImessageDeregistrationExpressiveV2.get();
  }

  @Override
  public boolean isEnableInjectSourceDeviceAndEduToLauncherLayoutXml() {
    return (Boolean) enableInjectSourceDeviceAndEduToLauncherLayoutXml.get();
  }

  @Override
  public boolean isEnableIosAndroidMessagesApi() {
    // The registered default is true. Two long flags whose names mention the messages API and
    // restore, registered further down, are read through their own getters. Nothing in this class
    // ties them to this boolean.
    return (Boolean) enableIosAndroidMessagesApi.get();
  }

  @Override
  public boolean isEnableIosContactDatesToIgnoreYearOn1604() {
    // The registered default is true. The number in the name is part of the flag name only. No
    // number is computed or compared here.
    return (Boolean) enableIosContactDatesToIgnoreYearOn1604.get();
  }

  @Override
  public boolean isEnableIosRecoverableErrorOnDeadTcpConnection() {
    return (Boolean) enableIosRecoverableErrorOnDeadTcpConnection.get();
  }

  @Override
  public boolean isEnableLauncherLayoutProviderPathValidation() {
    return (Boolean) enableLauncherLayoutProviderPathValidation.get();
  }

  @Override
  public boolean isEnableLivePhotoCableD2d() {
    // The live-photo cable flag defaults to false. It has its own Wi-Fi twin below, following the
    // same split as the burst-photo and screenshot flags.
    return (Boolean) enableLivePhotoCableD2d.get();
  }

  @Override
  public boolean isEnableLivePhotoWifiD2d() {
    // The Wi-Fi twin of the live-photo cable flag, also registered with default false.
    return (Boolean) enableLivePhotoWifiD2d.get();
  }

  @Override
  public boolean isEnableMessageParticipantFix() {
    return (Boolean) enableMessageParticipantFix.get();
  }

  @Override
  public boolean isEnableMuxHandshakeNullGuard() {
    // The registered default is true. The getter only reports the flag; it performs no null check
    // itself.
    return (Boolean) enableMuxHandshakeNullGuard.get();
  }

  @Override
  public boolean isEnableOsMigrationChooseAppsLegalUxImprovements() {
    return (Boolean) enableOsMigrationChooseAppsLegalUxImprovements.get();
  }

  @Override
  public boolean isEnableRecordingTransfer() {
    // The registered default is false.
    return (Boolean) enableRecordingTransfer.get();
  }

  @Override
  public boolean isEnableResizingLargeContactPicture() {
    return (Boolean) enableResizingLargeContactPicture.get();
  }

  @Override
  public boolean isEnableScreenshotCableD2d() {
    // The screenshot cable flag defaults to false. It pairs with the Wi-Fi getter that follows.
    return (Boolean) enableScreenshotCableD2d.get();
  }

  @Override
  public boolean isEnableScreenshotWifiD2d() {
    // The Wi-Fi twin of the screenshot cable flag, also registered with default false.
    return (Boolean) enableScreenshotWifiD2d.get();
  }

  @Override
  public boolean isEnableTelephonyGroupChatFix() {
    return (Boolean) enableTelephonyGroupChatFix.get();
  }

  @Override
  public boolean isEnableWhatsappStringsV2() {
    return (Boolean) enableWhatsappStringsV2.get();
  }

  @Override
  public boolean isFilterIosWhatsappWhenNoAccount() {
    return (Boolean) filterIosWhatsappWhenNoAccount.get();
  }

  @Override
  public long getContactPhotoFetchingTimeoutMs() {
    // Long getters cast get() to Long and then unbox to long, so the same ClassCastException and
    // NullPointerException cases apply as for the boolean getters. The default is 2000 ms, which
    // is two seconds.
    return (Long) contactPhotoFetchingTimeoutMs.get();
  }

  @Override
  public boolean isFixExtensionParsingForDirectoryWithDots() {
    // The registered default is true. Several of the following boolean getters likewise default to
    // true.
    return (Boolean) fixExtensionParsingForDirectoryWithDots.get();
  }

  @Override
  public boolean isFixGreaterThanAccessibilityContentDescription() {
    return (Boolean) fixGreaterThanAccessibilityContentDescription.get();
  }

  @Override
  public boolean isFixNumberLocalizationInAppPicker() {
    return (Boolean) fixNumberLocalizationInAppPicker.get();
  }

  @Override
  public boolean isFixQrCodeViewCollapsingInWeightedParent() {
    return (Boolean) fixQrCodeViewCollapsingInWeightedParent.get();
  }

  @Override
  public boolean isFixRaceConditionInMessageRestore() {
    return (Boolean) fixRaceConditionInMessageRestore.get();
  }

  @Override
  public boolean isHideErrorIconForDecryptionPassword() {
    return (Boolean) hideErrorIconForDecryptionPassword.get();
  }

  @Override
  public boolean isIncreaseHotspotPassphraseComplexity() {
    // The registered default is false.
    return (Boolean) increaseHotspotPassphraseComplexity.get();
  }

  @Override
  public boolean isLogIos18LauncherFeatures() {
    return (Boolean) logIos18LauncherFeatures.get();
  }

  @Override
  public boolean isLogStateChangeDetail() {
    return (Boolean) logStateChangeDetail.get();
  }

  @Override
  public boolean isMigrateUrlPreviewMessages() {
    return (Boolean) migrateUrlPreviewMessages.get();
  }

  @Override
  public boolean isPreserveBackupFilesForDebugging() {
    // The registered default is false.
    return (Boolean) preserveBackupFilesForDebugging.get();
  }

  @Override
  public boolean isRestoreAnytimeFixIcloudMediaCount() {
    return (Boolean) restoreAnytimeFixIcloudMediaCount.get();
  }

  @Override
  public boolean isRestoreUnencryptedMediaFilesDuringShortenIndexing() {
    // The registered default is true.
    return (Boolean) restoreUnencryptedMediaFilesDuringShortenIndexing.get();
  }

  @Override
  public boolean isSkipSpecifyFrequencyHotspotCreation() {
    // The registered default is false.
    return (Boolean) skipSpecifyFrequencyHotspotCreation.get();
  }

  @Override
  public boolean isSupportAdditionalMessageData() {
    return (Boolean) supportAdditionalMessageData.get();
  }

  @Override
  public boolean isUseQrcodesLibrary() {
    // The registered default is false.
    return (Boolean) useQrcodesLibrary.get();
  }

  @Override
  public long getMaxKeepNotes429Failures() {
    // The registered default is 10. The value is returned as is, with no clamping, so any bound
    // check is up to the caller.
    return (Long) maxKeepNotes429Failures.get();
  }

  @Override
  public long getMaxNumberOfUniqueMediaFileName() {
    // The registered default is 1000000.
    return (Long) maxNumberOfUniqueMediaFileName.get();
  }

  @Override
  public long getMediaFileHashingBufferSize() {
    // The registered default is 524288. Nothing here checks that an overriding value is positive
    // or fits an int.
    return (Long) mediaFileHashingBufferSize.get();
  }

  @Override
  public long getMessageMediaAttachmentDefaultSize() {
    // The registered default is 384. No unit is stated in the name or the code, so callers define
    // what it measures.
    return (Long) messageMediaAttachmentDefaultSize.get();
  }

  @Override
  public long getMessagesMinApkVersionForApi() {
    // The registered default is 229788000. It is returned as a raw long, and any comparison
    // against it happens outside this class.
    return (Long) messagesMinApkVersionForApi.get();
  }

  @Override
  public long getMessagesMinWorkflowVersionForRestoreAnytime() {
    // The registered default is 5.
    return (Long) messagesMinWorkflowVersionForRestoreAnytime.get();
  }

  @Override
  public TransferStatusList getDownloadPathConfigForGroupContainers() {
    // The cast type must match what ProtoParser(13) builds for this flag. Changing the parser
    // argument in the static block without changing this cast would surface as a
    // ClassCastException on the first read, not at registration.
    return (TransferStatusList) downloadPathConfigForGroupContainers.get();
  }

  @Override
  public KeyValuePairList getLauncherLayoutReaderAllowlist() {
    // This getter is paired with ProtoParser(14) in the static block. The same rule applies: the
    // parser argument and this cast must change together.
    return (KeyValuePairList) launcherLayoutReaderAllowlist.get();
  }

  @Override
  public AppContext getAdditionalAttachmentExtensions() {
    // All seven getters that return AppContext read flags registered with ProtoParser(12). A new
    // message-typed flag that returns AppContext should be registered with that same parser
    // argument.
    return (AppContext) additionalAttachmentExtensions.get();
  }

  @Override
  public AppContext getBackupIosModelToNameMap() {
    return (AppContext) backupIosModelToNameMap.get();
  }

  @Override
  public AppContext getBrowserIdToDownloadsPathMap() {
    return (AppContext) browserIdToDownloadsPathMap.get();
  }

  @Override
  public AppContext getFlavorsSupportRestoreAnytime() {
    return (AppContext) flavorsSupportRestoreAnytime.get();
  }

  @Override
  public AppContext getFullHashingMediaExtensions() {
    return (AppContext) fullHashingMediaExtensions.get();
  }

  @Override
  public AppContext getHomedomainDownloadPaths() {
    return (AppContext) homedomainDownloadPaths.get();
  }

  @Override
  public AppContext getIosDeviceVersionNotSupportingPowerRoleSwap() {
    return (AppContext) iosDeviceVersionNotSupportingPowerRoleSwap.get();
  }

  @Override
  public String getAdditionalInvalidCharsForFilenames() {
    // The String getter casts without converting anything. The registered default is an empty
    // string.
    return (String) additionalInvalidCharsForFilenames.get();
  }

  @Override
  public String getAttachmentPathPrefix() {
    // Returns the pattern text, not a compiled pattern. Read as a regular expression, the default
    // matches any leading path followed by /SMS/, then StickerCache or Attachments, then a slash.
    // For example, x/y/SMS/Attachments/ matches, but x/SMS/Other/ does not.
    return (String) attachmentPathPrefix.get();
  }

  @Override
  public boolean isAlignQrCodesWithOsmigration() {
    // The registered default is true.
    return (Boolean) alignQrCodesWithOsmigration.get();
  }

  @Override
  public boolean isAvoidRecalculatingMessageRestoreType() {
    return (Boolean) avoidRecalculatingMessageRestoreType.get();
  }

  @Override
  public boolean isBackupCreatePhotoFolders() {
    // The registered default is false.
    return (Boolean) backupCreatePhotoFolders.get();
  }

  @Override
  public boolean isCheckDeviceManagementBeforeEncryptedBackup() {
    // The registered default is false.
    return (Boolean) checkDeviceManagementBeforeEncryptedBackup.get();
  }

  @Override
  public boolean isCheckUsableChannelsForHotspotCreation() {
    // The registered default is true.
    return (Boolean) checkUsableChannelsForHotspotCreation.get();
  }

  @Override
  public boolean isCollectRecordingStats() {
    // The registered default is false.
    return (Boolean) collectRecordingStats.get();
  }

  @Override
  public boolean isDedupRcsMessageId() {
    // The registered default is true. The getter below is a separately named flag that is also on
    // by default.
    return (Boolean) dedupRcsMessageId.get();
  }

  @Override
  public boolean isDedupeIndexedPhotosAndVideosSize() {
    return (Boolean) dedupeIndexedPhotosAndVideosSize.get();
  }

  static {
    // A single factory is built and configured() is called once. Every registration below goes
    // through its result, so all flags share the one namespace given here. Each flag name carries
    // the Ios__ prefix within that namespace.
    ConfigFlagsFactory factory = new ConfigFlagsFactory(FlagNamespace.of("com.google.android.apps.pixelmigrate"), "",
        "", false).configured();
    // A message-typed flag takes a parser and an encoded text default. That text is handed to
    // ProtoParser(12) and is not meant to be read or edited by hand here.
    additionalAttachmentExtensions = factory.createProtoFlag("Ios__additional_attachment_extensions", new ProtoParser(12), "CgQubXAzCgQubTRhCgUuZmxhYwoELndhdgoELmFhYwoEYWlmZgoFLmFsYWMKBC5hbXIKBC5vZ2cKBC52Y2Y");
    // The empty default means the getter returns an empty string until the flag is given a value.
    additionalInvalidCharsForFilenames = factory.createStringFlag("Ios__additional_invalid_chars_for_filenames", "");
    // The registered default is true.
    alignQrCodesWithOsmigration = factory.createBooleanFlag("Ios__align_qr_codes_with_osmigration", true);
    // This default string is returned as is by getAttachmentPathPrefix; see that getter for what
    // the pattern matches.
    attachmentPathPrefix = factory.createStringFlag("Ios__attachment_path_prefix", ".*/SMS/(StickerCache|Attachments)/");
    avoidRecalculatingMessageRestoreType = factory.createBooleanFlag("Ios__avoid_recalculating_message_restore_type", true);
    backupCreatePhotoFolders = factory.createBooleanFlag("Ios__backup_create_photo_folders", false);
    // The default is another encoded ProtoParser(12) value. Its content should be changed only by
    // producing a new encoding, not by editing characters in place.
    backupIosModelToNameMap = factory.createProtoFlag("Ios__backup_ios_model_to_name_map", new ProtoParser(12), "ChlpUGhvbmU3LDEgOiBpUGhvbmUgNiBQbHVzChRpUGhvbmU3LDIgOiBpUGhvbmUgNgoVaVBob25lOCwxIDogaVBob25lIDZzChppUGhvbmU4LDIgOiBpUGhvbmUgNnMgUGx1cwobaVBob25lOCw0IDogaVBob25lIFNFIChHU00pChRpUGhvbmU5LDEgOiBpUGhvbmUgNwoZaVBob25lOSwyIDogaVBob25lIDcgUGx1cwoUaVBob25lOSwzIDogaVBob25lIDcKGWlQaG9uZTksNCA6IGlQaG9uZSA3IFBsdXMKFWlQaG9uZTEwLDEgOiBpUGhvbmUgOAoaaVBob25lMTAsMiA6IGlQaG9uZSA4IFBsdXMKHGlQaG9uZTEwLDMgOiBpUGhvbmUgWCBHbG9iYWwKFWlQaG9uZTEwLDQgOiBpUGhvbmUgOAoaaVBob25lMTAsNSA6IGlQaG9uZSA4IFBsdXMKGWlQaG9uZTEwLDYgOiBpUGhvbmUgWCBHU00KFmlQaG9uZTExLDIgOiBpUGhvbmUgWFMKGmlQaG9uZTExLDQgOiBpUGhvbmUgWFMgTWF4CiFpUGhvbmUxMSw2IDogaVBob25lIFhTIE1heCBHbG9iYWwKFmlQaG9uZTExLDggOiBpUGhvbmUgWFIKFmlQaG9uZTEyLDEgOiBpUGhvbmUgMTEKGmlQaG9uZTEyLDMgOiBpUGhvbmUgMTEgUHJvCh5pUGhvbmUxMiw1IDogaVBob25lIDExIFBybyBNYXgKHmlQaG9uZTEyLDggOiBpUGhvbmUgU0UgMm5kIEdlbgobaVBob25lMTMsMSA6IGlQaG9uZSAxMiBNaW5pChZpUGhvbmUxMywyIDogaVBob25lIDEyChppUGhvbmUxMywzIDogaVBob25lIDEyIFBybwoeaVBob25lMTMsNCA6IGlQaG9uZSAxMiBQcm8gTWF4ChppUGhvbmUxNCwyIDogaVBob25lIDEzIFBybwoeaVBob25lMTQsMyA6IGlQaG9uZSAxMyBQcm8gTWF4ChtpUGhvbmUxNCw0IDogaVBob25lIDEzIE1pbmkKFmlQaG9uZTE0LDUgOiBpUGhvbmUgMTMKHmlQaG9uZTE0LDYgOiBpUGhvbmUgU0UgM3JkIEdlbgoWaVBob25lMTQsNyA6IGlQaG9uZSAxNAobaVBob25lMTQsOCA6IGlQaG9uZSAxNCBQbHVzChppUGhvbmUxNSwyIDogaVBob25lIDE0IFBybwoeaVBob25lMTUsMyA6IGlQaG9uZSAxNCBQcm8gTWF4ChZpUGhvbmUxNSw0IDogaVBob25lIDE1ChtpUGhvbmUxNSw1IDogaVBob25lIDE1IFBsdXMKGmlQaG9uZTE2LDEgOiBpUGhvbmUgMTUgUHJvCh5pUGhvbmUxNiwyIDogaVBob25lIDE1IFBybyBNYXgKGmlQaG9uZTE3LDEgOiBpUGhvbmUgMTYgUHJvCh5pUGhvbmUxNywyIDogaVBob25lIDE2IFBybyBNYXgKFmlQaG9uZTE3LDMgOiBpUGhvbmUgMTYKG2lQaG9uZTE3LDQgOiBpUGhvbmUgMTYgUGx1cwoaaVBob25lMTgsMSA6IGlQaG9uZSAxNyBQcm8KHmlQaG9uZTE4LDIgOiBpUGhvbmUgMTcgUHJvIE1heAoWaVBob25lMTgsMyA6IGlQaG9uZSAxNwoXaVBob25lMTgsNCA6IGlQaG9uZSBBaXIKFWlQYWQ1LDEgOiBpUGFkIE1pbmkgNAoVaVBhZDUsMiA6IGlQYWQgTWluaSA0ChRpUGFkNSwzIDogaVBhZCBBaXIgMgoUaVBhZDUsNCA6IGlQYWQgQWlyIDIKG2lQYWQ2LDMgOiBpUGFkIFBybyA5LjctaW5jaAobaVBhZDYsNCA6IGlQYWQgUHJvIDkuNy1pbmNoChxpUGFkNiw3IDogaVBhZCBQcm8gMTIuOS1pbmNoChxpUGFkNiw4IDogaVBhZCBQcm8gMTIuOS1pbmNoChFpUGFkNiwxMSA6IGlQYWQgNQoRaVBhZDYsMTIgOiBpUGFkIDUKHmlQYWQ3LDEgOiBpUGFkIFBybyAxMi45LWluY2ggMgoeaVBhZDcsMiA6IGlQYWQgUHJvIDEyLjktaW5jaCAyChxpUGFkNywzIDogaVBhZCBQcm8gMTAuNS1pbmNoChxpUGFkNyw0IDogaVBhZCBQcm8gMTAuNS1pbmNoChBpUGFkNyw1IDogaVBhZCA2ChBpUGFkNyw2IDogaVBhZCA2ChFpUGFkNywxMSA6IGlQYWQgNwoRaVBhZDcsMTIgOiBpUGFkIDcKGmlQYWQ4LDEgOiBpUGFkIFBybyAxMS1pbmNoChppUGFkOCwyIDogaVBhZCBQcm8gMTEtaW5jaAoaaVBhZDgsMyA6IGlQYWQgUHJvIDExLWluY2gKGmlQYWQ4LDQgOiBpUGFkIFBybyAxMS1pbmNoCh5pUGFkOCw1IDogaVBhZCBQcm8gMTIuOS1pbmNoIDMKHmlQYWQ4LDYgOiBpUGFkIFBybyAxMi45LWluY2ggMwoeaVBhZDgsNyA6IGlQYWQgUHJvIDEyLjktaW5jaCAzCh5pUGFkOCw4IDogaVBhZCBQcm8gMTIuOS1pbmNoIDMKHGlQYWQ4LDkgOiBpUGFkIFBybyAxMS1pbmNoIDIKHWlQYWQ4LDEwIDogaVBhZCBQcm8gMTEtaW5jaCAyCh9pUGFkOCwxMSA6IGlQYWQgUHJvIDEyLjktaW5jaCA0Ch9pUGFkOCwxMiA6IGlQYWQgUHJvIDEyLjktaW5jaCA0ChZpUGFkMTEsMSA6IGlQYWQgTWluaSA1ChZpUGFkMTEsMiA6IGlQYWQgTWluaSA1ChVpUGFkMTEsMyA6IGlQYWQgQWlyIDMKFWlQYWQxMSw0IDogaVBhZCBBaXIgMwoRaVBhZDExLDYgOiBpUGFkIDgKEWlQYWQxMSw3IDogaVBhZCA4ChFpUGFkMTIsMSA6IGlQYWQgOQoRaVBhZDEyLDIgOiBpUGFkIDkKFWlQYWQxMywxIDogaVBhZCBBaXIgNAoVaVBhZDEzLDIgOiBpUGFkIEFpciA0Ch1pUGFkMTMsMyA6IGlQYWQgUHJvIDExLWluY2ggMwodaVBhZDEzLDQgOiBpUGFkIFBybyAxMS1pbmNoIDMKHWlQYWQxMyw1IDogaVBhZCBQcm8gMTEtaW5jaCAzCh1pUGFkMTMsNiA6IGlQYWQgUHJvIDExLWluY2ggMwodaVBhZDEzLDcgOiBpUGFkIFBybyAxMS1pbmNoIDMKH2lQYWQxMyw4IDogaVBhZCBQcm8gMTIuOS1pbmNoIDUKH2lQYWQxMyw5IDogaVBhZCBQcm8gMTIuOS1pbmNoIDUKIGlQYWQxMywxMCA6IGlQYWQgUHJvIDEyLjktaW5jaCA1CiBpUGFkMTMsMTEgOiBpUGFkIFBybyAxMi45LWluY2ggNQoWaVBhZDEzLDE2IDogaVBhZCBBaXIgNQoWaVBhZDEzLDE3IDogaVBhZCBBaXIgNQoTaVBhZDEzLDE4IDogaVBhZCAxMAoTaVBhZDEzLDE5IDogaVBhZCAxMAoWaVBhZDE0LDEgOiBpUGFkIE1pbmkgNgoWaVBhZDE0LDIgOiBpUGFkIE1pbmkgNgodaVBhZDE0LDMgOiBpUGFkIFBybyAxMS1pbmNoIDQKHWlQYWQxNCw0IDogaVBhZCBQcm8gMTEtaW5jaCA0Ch9pUGFkMTQsNSA6IGlQYWQgUHJvIDEyLjktaW5jaCA2Ch9pUGFkMTQsNiA6IGlQYWQgUHJvIDEyLjktaW5jaCA2Ch1pUGFkMTQsOCA6IGlQYWQgQWlyIDExLWluY2ggNgodaVBhZDE0LDkgOiBpUGFkIEFpciAxMS1pbmNoIDYKHmlQYWQxNCwxMCA6IGlQYWQgQWlyIDEzLWluY2ggNgoeaVBhZDE0LDExIDogaVBhZCBBaXIgMTMtaW5jaCA2Ch1pUGFkMTUsMyA6IGlQYWQgQWlyIDExLWluY2ggNwodaVBhZDE1LDQgOiBpUGFkIEFpciAxMS1pbmNoIDcKHWlQYWQxNSw1IDogaVBhZCBBaXIgMTMtaW5jaCA3Ch1pUGFkMTUsNiA6IGlQYWQgQWlyIDEzLWluY2ggNwoSaVBhZDE1LDcgOiBpUGFkIDExChJpUGFkMTUsOCA6IGlQYWQgMTEKFmlQYWQxNiwxIDogaVBhZCBtaW5pIDcKFmlQYWQxNiwyIDogaVBhZCBtaW5pIDcKHWlQYWQxNiwzIDogaVBhZCBQcm8gMTEtaW5jaCA1Ch1pUGFkMTYsNCA6IGlQYWQgUHJvIDExLWluY2ggNQodaVBhZDE2LDUgOiBpUGFkIFBybyAxMy1pbmNoIDcKHWlQYWQxNiw2IDogaVBhZCBQcm8gMTMtaW5jaCA3");
    browserIdToDownloadsPathMap = factory.createProtoFlag("Ios__browser_id_to_downloads_path_map", new ProtoParser(12), "CiFjb20uZ29vZ2xlLmNocm9tZS5pb3MgOiBEb2N1bWVudHMKLW9yZy5tb3ppbGxhLmlvcy5GaXJlZm94IDogRG9jdW1lbnRzL0Rvd25sb2FkcwoqY29tLm1pY3Jvc29mdC5tc2VkZ2UgOiBEb2N1bWVudHMvZG93bmxvYWRzCi9jb20uZHVja2R1Y2tnby5tb2JpbGUuaW9zIDogRG9jdW1lbnRzL0Rvd25sb2FkcwoqY29tLm9wZXJhLk9wZXJhVG91Y2ggOiBEb2N1bWVudHMvRG93bmxvYWRzCh9jb20udml2YWxkaS5icm93c2VyIDogRG9jdW1lbnRzCiNydS55YW5kZXgubW9iaWxlLnNlYXJjaCA6IERvY3VtZW50cw");
    checkDeviceManagementBeforeEncryptedBackup = factory.createBooleanFlag("Ios__check_device_management_before_encrypted_backup", false);
    checkUsableChannelsForHotspotCreation = factory.createBooleanFlag("Ios__check_usable_channels_for_hotspot_creation", true);
    collectRecordingStats = factory.createBooleanFlag("Ios__collect_recording_stats", false);
    // The L suffix makes the literal a long, matching createLongFlag and the Long cast in the
    // getter.
    contactPhotoFetchingTimeoutMs = factory.createLongFlag("Ios__contact_photo_fetching_timeout_ms", 2000L);
    // Registered without a getter.
    factory.createLongFlag("Ios__contact_picture_max_cursor_size_bytes", 2097152L);
    dedupRcsMessageId = factory.createBooleanFlag("Ios__dedup_rcs_message_id", true);
    dedupeIndexedPhotosAndVideosSize = factory.createBooleanFlag("Ios__dedupe_indexed_photos_and_videos_size", true);
    defaultToIphoneInCheckOtherDeviceFragmentTitle = factory.createBooleanFlag("Ios__default_to_iphone_in_check_other_device_fragment_title", true);
    disableCouldntCopyPageWhenDontCopyConfirmationDialogIsPressed = factory.createBooleanFlag("Ios__disable_couldnt_copy_page_when_dont_copy_confirmation_dialog_is_pressed", false);
    // This is the only registration with ProtoParser(13), matching the TransferStatusList cast in
    // its getter.
    downloadPathConfigForGroupContainers = factory.createProtoFlag("Ios__download_path_config_for_group_containers", new ProtoParser(13), "CmgKFmNvbS5hcHBsZS5Eb2N1bWVudHNBcHASTgopZ3JvdXAuY29tLmFwcGxlLkZpbGVQcm92aWRlci5Mb2NhbFN0b3JhZ2USIQofRmlsZSBQcm92aWRlciBTdG9yYWdlL0Rvd25sb2Fkcw");
    // The burst, live-photo and screenshot flags each come as cable and Wi-Fi pairs. Every pair is
    // registered with default false.
    enableBurstPhotoCableD2d = factory.createBooleanFlag("Ios__enable_burst_photo_cable_d2d", false);
    enableBurstPhotoWifiD2d = factory.createBooleanFlag("Ios__enable_burst_photo_wifi_d2d", false);
    enableCableEditedPhotos = factory.createBooleanFlag("Ios__enable_cable_edited_photos", false);
    enableClockCallerIdentityIntentExtra = factory.createBooleanFlag("Ios__enable_clock_caller_identity_intent_extra", false);
    enableDownloadedFilesLogs = factory.createBooleanFlag("Ios__enable_downloaded_files_logs", true);
    enableDownloadsCableD2d = factory.createBooleanFlag("Ios__enable_downloads_cable_d2d", false);
    // The registered default is true.
    enableImessageDeregistrationExpressiveV2 = factory.createBooleanFlag("Ios__enable_imessage_deregistration_expressive_v2", true);
    enableInjectSourceDeviceAndEduToLauncherLayoutXml = factory.createBooleanFlag("Ios__enable_inject_source_device_and_edu_to_launcher_layout_xml", false);
    enableIosAndroidMessagesApi = factory.createBooleanFlag("Ios__enable_ios_android_messages_api", true);
    enableIosContactDatesToIgnoreYearOn1604 = factory.createBooleanFlag("Ios__enable_ios_contact_dates_to_ignore_year_on_1604", true);
    enableIosRecoverableErrorOnDeadTcpConnection = factory.createBooleanFlag("Ios__enable_ios_recoverable_error_on_dead_tcp_connection", true);
    enableLauncherLayoutProviderPathValidation = factory.createBooleanFlag("Ios__enable_launcher_layout_provider_path_validation", true);
    enableLivePhotoCableD2d = factory.createBooleanFlag("Ios__enable_live_photo_cable_d2d", false);
    enableLivePhotoWifiD2d = factory.createBooleanFlag("Ios__enable_live_photo_wifi_d2d", false);
    enableMessageParticipantFix = factory.createBooleanFlag("Ios__enable_message_participant_fix", true);
    enableMuxHandshakeNullGuard = factory.createBooleanFlag("Ios__enable_mux_handshake_null_guard", true);
    enableOsMigrationChooseAppsLegalUxImprovements = factory.createBooleanFlag("Ios__enable_os_migration_choose_apps_legal_ux_improvements", true);
    // The registered default is false.
    enableRecordingTransfer = factory.createBooleanFlag("Ios__enable_recording_transfer", false);
    enableResizingLargeContactPicture = factory.createBooleanFlag("Ios__enable_resizing_large_contact_picture", true);
    enableScreenshotCableD2d = factory.createBooleanFlag("Ios__enable_screenshot_cable_d2d", false);
    enableScreenshotWifiD2d = factory.createBooleanFlag("Ios__enable_screenshot_wifi_d2d", false);
    enableTelephonyGroupChatFix = factory.createBooleanFlag("Ios__enable_telephony_group_chat_fix", true);
    enableWhatsappStringsV2 = factory.createBooleanFlag("Ios__enable_whatsapp_strings_v2", true);
    filterIosWhatsappWhenNoAccount = factory.createBooleanFlag("Ios__filter_ios_whatsapp_when_no_account", true);
    fixExtensionParsingForDirectoryWithDots = factory.createBooleanFlag("Ios__fix_extension_parsing_for_directory_with_dots", true);
    fixGreaterThanAccessibilityContentDescription = factory.createBooleanFlag("Ios__fix_greater_than_accessibility_content_description", true);
    fixNumberLocalizationInAppPicker = factory.createBooleanFlag("Ios__fix_number_localization_in_app_picker", true);
    fixQrCodeViewCollapsingInWeightedParent = factory.createBooleanFlag("Ios__fix_qr_code_view_collapsing_in_weighted_parent", true);
    fixRaceConditionInMessageRestore = factory.createBooleanFlag("Ios__fix_race_condition_in_message_restore", true);
    // The encoded default goes through the same ProtoParser(12) as the other AppContext-returning
    // flags.
    flavorsSupportRestoreAnytime = factory.createProtoFlag("Ios__flavors_support_restore_anytime", new ProtoParser(12), "CghNRVNTQUdFUwoTTUVTU0FHRV9BVFRBQ0hNRU5UUwoISU9TX0FQUFMKBlBIT1RPUwoGVklERU9TCgVNVVNJQwoJQ0FMTF9MT0dTCgxJT1NfV0hBVFNBUFAKEEFORFJPSURfTUVTU0FHRVMKCURPV05MT0FEUw");
    fullHashingMediaExtensions = factory.createProtoFlag("Ios__full_hashing_media_extensions", new ProtoParser(12), "CgQuYm1wCgUudGlmZgoELmljbwoELnJhdwoELndhdgoFLmFpZmY");
    hideErrorIconForDecryptionPassword = factory.createBooleanFlag("Ios__hide_error_icon_for_decryption_password", true);
    homedomainDownloadPaths = factory.createProtoFlag("Ios__homedomain_download_paths", new ProtoParser(12), "CjZMaWJyYXJ5L01vYmlsZSBEb2N1bWVudHMvY29tfmFwcGxlfkNsb3VkRG9jcy9Eb3dubG9hZHM");
    increaseHotspotPassphraseComplexity = factory.createBooleanFlag("Ios__increase_hotspot_passphrase_complexity", false);
    // Another ProtoParser(12) flag, read through an AppContext getter.
    iosDeviceVersionNotSupportingPowerRoleSwap = factory.createProtoFlag("Ios__ios_device_version_not_supporting_power_role_swap", new ProtoParser(12), "CgUxNS4wNAoFMTcuMDMKBTE3LjA0");
    // This is the only registration with ProtoParser(14), matching the KeyValuePairList cast in
    // its getter.
    launcherLayoutReaderAllowlist = factory.createProtoFlag("Ios__launcher_layout_reader_allowlist", new ProtoParser(14), "CmkKJWNvbS5nb29nbGUuYW5kcm9pZC5hcHBzLm5leHVzbGF1bmNoZXISQDRCNEQ5QUJERThGM0Q2OTg3NTU4Qzc2RTI2MUU2RkU5RDNDN0NDMjk5RUJFRjIyRDU2REY2MzIxREJBRTM1NjIKaQolY29tLmdvb2dsZS5hbmRyb2lkLmFwcHMubmV4dXNsYXVuY2hlchJAQTg2QkRCMDU5RjI4RjI2NTE2MkQ2NENFNkM4RDk3NzI5MDFEMjI3RTc0MTU4MUQxRjA0QTVFRDEzMkE1NzREMApaChZjb20ubW90b3JvbGEubGF1bmNoZXIzEkA5RDZFQUU5NDFFMDc0NkRCQkEyOTVEM0I1NTUxNzE4REM2QjVBREJCNTUzQjMyNjhBQ0ZDMkRGNjE5MUFDM0I2CloKFmNvbS5tb3Rvcm9sYS5sYXVuY2hlcjMSQEM0NjNGQTJBMDM1MTA4NkRENjMyOEQ5REFGNjIxODE0NkVFMTY1MTUyMUMxQ0I2QjRDNTM4Rjg1RUVFQzdBM0M");
    logIos18LauncherFeatures = factory.createBooleanFlag("Ios__log_ios_18_launcher_features", false);
    logStateChangeDetail = factory.createBooleanFlag("Ios__log_state_change_detail", false);
    // Registrations follow alphabetical order of flag name, including the two that are kept
    // without a field. A new flag's position is therefore set by its name.
    maxKeepNotes429Failures = factory.createLongFlag("Ios__max_keep_notes_429_failures", 10L);
    maxNumberOfUniqueMediaFileName = factory.createLongFlag("Ios__max_number_of_unique_media_file_name", 1000000L);
    // The registered default is 524288.
    mediaFileHashingBufferSize = factory.createLongFlag("Ios__media_file_hashing_buffer_size", 524288L);
    messageMediaAttachmentDefaultSize = factory.createLongFlag("Ios__message_media_attachment_default_size", 384L);
    messagesMinApkVersionForApi = factory.createLongFlag("Ios__messages_min_apk_version_for_api", 229788000L);
    // The registered default is 5, a plain long with no unit given in the code.
    messagesMinWorkflowVersionForRestoreAnytime = factory.createLongFlag("Ios__messages_min_workflow_version_for_restore_anytime", 5L);
    migrateUrlPreviewMessages = factory.createBooleanFlag("Ios__migrate_url_preview_messages", false);
    preserveBackupFilesForDebugging = factory.createBooleanFlag("Ios__preserve_backup_files_for_debugging", false);
    restoreAnytimeFixIcloudMediaCount = factory.createBooleanFlag("Ios__restore_anytime_fix_icloud_media_count", false);
    // The registered default is true.
    restoreUnencryptedMediaFilesDuringShortenIndexing = factory.createBooleanFlag("Ios__restore_unencrypted_media_files_during_shorten_indexing", true);
    // Registered without a getter.
    factory.createBooleanFlag("Ios__set_label_for_contacts_if_migrate_from_cable", true);
    skipSpecifyFrequencyHotspotCreation = factory.createBooleanFlag("Ios__skip_specify_frequency_hotspot_creation", false);
    supportAdditionalMessageData = factory.createBooleanFlag("Ios__support_additional_message_data", false);
    // This is the last registration. Once the static block ends, every static final field has been
    // assigned, as the compiler requires.
    useQrcodesLibrary = factory.createBooleanFlag("Ios__use_qrcodes_library", false);
  }
}
