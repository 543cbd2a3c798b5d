package unnamed;

/** The settings read through OsMigrationConfig3. */
public interface OsMigrationConfig3 {
    String getHideImessageScreenMinVersion();

    long getProgressUiSnapshotIntervalMillis();

    long getProgressUiSnapshotMaxHistoryMillis();

    boolean isAlwaysShowTransferSummary();

    boolean isCancelTransferOnDeviceOwner();

    boolean isEnableAppDataFailureSummary();

    boolean isEnableAvailableInDestinationOnSummary();

    boolean isEnsureConnectingScreenForOsMigration();

    boolean isFixNpeOnAccountSetupComplete();

    boolean isHandlePasskeyMissingLskfInTransferSummary();

    boolean isHideImessageScreenBasedOnVersion();

    boolean isLocalizeAppCountNumerals();

    boolean isLogProgressUiSnapshotsOnCancellation();

    boolean isMakeFailedAppDataItemNonActionable();

    boolean isPreventStillCopyingFlicker();

    boolean isReportTransferrableItemCount();

    boolean isRestrictAllowCompletionCalls();

    boolean isSetFlowTerminatedOnCancellation();

    boolean isShowCancelConfirmationDialogOnCheckOtherDeviceScreen();

    boolean isShowOsMigrationCopyAgainDescription();

    boolean isTreatAppsAsNotCopiedWithoutGoogleAccount();

    boolean isUseUpdatedReconnectCableMessage();
}
