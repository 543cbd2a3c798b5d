package unnamed;

/** The settings read through RestoreAnytimeConfig. */
public interface RestoreAnytimeConfig {
    boolean isAlwaysRestoreUserSelectedApps();

    boolean isFilterDuplicateMediaInIndexing();

    boolean isResetTransferSummaryCounts();

    boolean isShowRestoreLaterLabel();

    boolean isShowRestoreLaterLabelForSamsungOsMigrationDevices();

    boolean isShowSuggestionCardInSettings();

    boolean isShowTransferSummaryDescription();

    boolean isSkipEligibilityChecks();

    boolean isSkipRestoreForAppsWithoutBackupAgent();

    boolean isTrackRestoredPackages();

    boolean isOsMigrationOn();

    boolean isRestoreAnytimeOn();
}
