/*
 * Gives static access to migration feature switches and lists. Most getters go through one shared
 * instance, whose constructor wraps a new IosMigrationFlags in a ConfigHolder that is read back as
 * MigrationFeatureFlags. Four switches are standalone Flag fields read directly. Every call reads
 * again, and nothing is cached in this class. Non-boolean values come back as AppContext or
 * KeyValuePairList, exactly as the config returns them.
 */
package unnamed;

/**
 * The type argument MigrationFeatureFlags matches the return type of getConfig below.
 */
public final class SetupFeatures implements ConfigWrapper_img<MigrationFeatureFlags> {

  public static final SetupFeatures instance = new SetupFeatures();

  /**
   * Typed as ConfigWrapper_img but always set to a ConfigHolder, which getConfig relies on when it
   * casts.
   */
  private final ConfigWrapper_img configHolder;

  // Media restore switches that AbstractMediaFlavorHandler reads (invented keys, off by default).
  private static final Flag<Boolean> COUNT_SKIPPED_DUPLICATES = new Flag<>("media_count_skipped_duplicates", false);
  /**
   * Shares the Flag type with COUNT_SKIPPED_DUPLICATES above, and static methods read both without
   * an instance.
   */
  private static final Flag<Boolean> DECRYPT_IN_INSERTION_ORDER = new Flag<>("media_decrypt_in_insertion_order", false);

  // guess: a migration switch known only by its short getter name (isSEnabled: MigrateUtil's WhatsApp
  // fallback, the Messages deregistration QR code refresh); invented key, off by default.
  private static final Flag<Boolean> S_ENABLED = new Flag<>("migration_s_enabled", false);

  public static boolean isSEnabled() {
    // Reads S_ENABLED directly, unlike the getters further down that go through instance and
    // getConfig.
    return S_ENABLED.get();
  }

  // guess: the Voice Memos import switch that AppsStateMachine reads beside isEnableRecordingTransfer;
  // no file names its key: invented, off by default.
  private static final Flag<Boolean> VOICE_MEMOS_IMPORT = new Flag<>("voice_memos_import_enabled", false);

  public static boolean isVoiceMemosImportEnabled() {
    // Independent of isEnableRecordingTransfer, which goes through the config, so a caller needing
    // both must call each.
    return VOICE_MEMOS_IMPORT.get();
  }

  /** Whether media files skipped as duplicates are counted and taken off the stored item count. */
  public static boolean countSkippedDuplicates() {
    // Returns COUNT_SKIPPED_DUPLICATES as stored, with no config lookup.
    return COUNT_SKIPPED_DUPLICATES.get();
  }

  /** Whether pending media files are decrypted in the order they were added. */
  public static boolean decryptInInsertionOrder() {
    // The same direct read, for DECRYPT_IN_INSERTION_ORDER.
    return DECRYPT_IN_INSERTION_ORDER.get();
  }

  /**
   * From here on, each getter copies instance into a local and calls the same-named method on
   * getConfig(). Its value therefore comes from the holder built around IosMigrationFlags.
   */
  public static boolean isSupportAdditionalMessageData() {
    SetupFeatures setupfeatures = instance;
    return setupfeatures.getConfig().isSupportAdditionalMessageData();
  }
  public static boolean isUseQrcodesLibrary() {
    SetupFeatures setupfeatures = instance;
    return setupfeatures.getConfig().isUseQrcodesLibrary();
  }
  /**
   * The only getter here that returns a KeyValuePairList; the others return boolean or AppContext.
   */
  public static KeyValuePairList getLauncherLayoutReaderAllowlist() {
    SetupFeatures setupfeatures = instance;
    return setupfeatures.getConfig().getLauncherLayoutReaderAllowlist();
  }
  /**
   * Three AppContext getters follow, each returning the config's object with no copy made here.
   */
  public static AppContext getBackupIosModelToNameMap() {
    SetupFeatures setupfeatures = instance;
    return setupfeatures.getConfig().getBackupIosModelToNameMap();
  }
  public static AppContext getFlavorsSupportRestoreAnytime() {
    SetupFeatures setupfeatures = instance;
    return setupfeatures.getConfig().getFlavorsSupportRestoreAnytime();
  }
  public static AppContext getIosDeviceVersionNotSupportingPowerRoleSwap() {
    SetupFeatures setupfeatures = instance;
    return setupfeatures.getConfig().getIosDeviceVersionNotSupportingPowerRoleSwap();
  }
  /**
   * The boolean getters from here to the constructor all follow the same two-line pattern. Adding
   * one also needs the method on MigrationFeatureFlags, since getConfig returns that type.
   */
  public static boolean isAlignQrCodesWithOsmigration() {
    SetupFeatures setupfeatures = instance;
    return setupfeatures.getConfig().isAlignQrCodesWithOsmigration();
  }
  public static boolean isBackupCreatePhotoFolders() {
    SetupFeatures setupfeatures = instance;
    return setupfeatures.getConfig().isBackupCreatePhotoFolders();
  }
  public static boolean isCollectRecordingStats() {
    SetupFeatures setupfeatures = instance;
    return setupfeatures.getConfig().isCollectRecordingStats();
  }
  public static boolean isEnableBurstPhotoWifiD2d() {
    SetupFeatures setupfeatures = instance;
    return setupfeatures.getConfig().isEnableBurstPhotoWifiD2d();
  }
  public static boolean isEnableCableEditedPhotos() {
    SetupFeatures setupfeatures = instance;
    return setupfeatures.getConfig().isEnableCableEditedPhotos();
  }
  public static boolean isEnableDownloadedFilesLogs() {
    SetupFeatures setupfeatures = instance;
    return setupfeatures.getConfig().isEnableDownloadedFilesLogs();
  }
  public static boolean isEnableDownloadsCableD2d() {
    SetupFeatures setupfeatures = instance;
    return setupfeatures.getConfig().isEnableDownloadsCableD2d();
  }
  public static boolean isEnableIosAndroidMessagesApi() {
    SetupFeatures setupfeatures = instance;
    return setupfeatures.getConfig().isEnableIosAndroidMessagesApi();
  }
  public static boolean isEnableIosRecoverableErrorOnDeadTcpConnection() {
    SetupFeatures setupfeatures = instance;
    return setupfeatures.getConfig().isEnableIosRecoverableErrorOnDeadTcpConnection();
  }
  public static boolean isEnableLivePhotoCableD2d() {
    SetupFeatures setupfeatures = instance;
    return setupfeatures.getConfig().isEnableLivePhotoCableD2d();
  }
  public static boolean isEnableLivePhotoWifiD2d() {
    SetupFeatures setupfeatures = instance;
    return setupfeatures.getConfig().isEnableLivePhotoWifiD2d();
  }
  /**
   * Reads the config's isMigrationFeatureEnabled. The four standalone Flag switches above do not
   * depend on it.
   */
  public static boolean isMigrationFeatureEnabled() {
    SetupFeatures setupfeatures = instance;
    return setupfeatures.getConfig().isMigrationFeatureEnabled();
  }
  public static boolean isEnableRecordingTransfer() {
    SetupFeatures setupfeatures = instance;
    return setupfeatures.getConfig().isEnableRecordingTransfer();
  }
  public static boolean isEnableScreenshotWifiD2d() {
    SetupFeatures setupfeatures = instance;
    return setupfeatures.getConfig().isEnableScreenshotWifiD2d();
  }
  public static boolean isEnableTelephonyGroupChatFix() {
    SetupFeatures setupfeatures = instance;
    return setupfeatures.getConfig().isEnableTelephonyGroupChatFix();
  }
  public static boolean isEnableWhatsappStringsV2() {
    SetupFeatures setupfeatures = instance;
    return setupfeatures.getConfig().isEnableWhatsappStringsV2();
  }
  public static boolean isFixExtensionParsingForDirectoryWithDots() {
    SetupFeatures setupfeatures = instance;
    return setupfeatures.getConfig().isFixExtensionParsingForDirectoryWithDots();
  }
  public static boolean isFixGreaterThanAccessibilityContentDescription() {
    SetupFeatures setupfeatures = instance;
    return setupfeatures.getConfig().isFixGreaterThanAccessibilityContentDescription();
  }
  public static boolean isLogStateChangeDetail() {
    SetupFeatures setupfeatures = instance;
    return setupfeatures.getConfig().isLogStateChangeDetail();
  }
  public static boolean isRestoreAnytimeFixIcloudMediaCount() {
    SetupFeatures setupfeatures = instance;
    return setupfeatures.getConfig().isRestoreAnytimeFixIcloudMediaCount();
  }
  public SetupFeatures() {
    // Creating IosMigrationFlags here triggers its class initialization if no earlier code did,
    // while SetupFeatures.instance is being built.
    IosMigrationFlags flags = new IosMigrationFlags();
    configHolder = new ConfigHolder(flags);
}
  
  @Override
  public final MigrationFeatureFlags getConfig() {
    // The cast fails with ClassCastException if the holder's config is not a
    // MigrationFeatureFlags.
    return ((MigrationFeatureFlags) (((ConfigHolder) configHolder).config));
  }

}
