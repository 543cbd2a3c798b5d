package unnamed;

/** The settings read through CloudFlags. */
public interface CloudFlags {
    boolean isCleanEntireBackStackOfFragmentsAtOnce();

    boolean isEnableAppPickerForNonGms();

    boolean isIgnoreBackupListForAccessibilityWhenNoBackups();

    boolean isLogDataSizeOverLimit();

    boolean isShowSmsRestoreChoiceIfGoogleMessagesPresent();

    boolean isUseFolsomKeyRetrievalClient();

    boolean isUseGoogleAuthUtilToGetTokenForWorkProfile();

    boolean isUseUpdatedDataDisclaimerInPostSetupRestore();
}
