package unnamed;

/**
 * The restore flags that RestoreConfigImpl reads, as RestoreConfigHolder hands them out.
 */
public interface RestoreConfig {
  long getGmsVersionWithRestoreChoicesApi();
  ItemListHolder2 getCustomDownloadClientsInfo();
  AppContext getRestoreChoicesModulesAllowlist();
  PayloadSettingsList getSettingOverrideList();
  String getSystemRestorePackageDenylist();
  boolean isConfirmScreenLockDesktopAnimation();
  boolean isEnableSettingFromListAtRestoreTime();
  boolean isEnableStreamlinedLaserFlowBackupAndRestore();
  boolean isRestoreAdditionalSystemPackagesAsSettings();
  boolean isRestoreGmsModulesBasedOnRestoreChoices();
  boolean isStoreRestoreChoicesInDatastore();
  boolean isSynced();
  boolean isUseLocaleAwarePercentageFormatting();
  boolean isUseStandardExecutorsInsteadOfThreads();
  boolean isUseUpdatedDataDisclaimerForSpaceOverLimit();
  boolean isUseUpdatedDataDisclaimerInInitialRestore();
  boolean isUseUpdatedDataDisclaimerInPostSetupRestore();
}
