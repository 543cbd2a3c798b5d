/*
 * Registers twenty-four OS-migration flags with one factory when the class is first initialized,
 * and exposes each through a typed getter. The static block builds a ConfigFlagsFactory for the
 * shared namespace and calls prepare() on it. It then registers every key with booleanFlag,
 * longFlag or stringFlag plus a default. The resulting FlagValue objects are static, so all
 * instances of this class read the same flags. Every getter calls get() on its FlagValue and casts
 * the result to Boolean, Long or String, storing nothing, so each call returns whatever the flag
 * reports at that moment.
 */
package unnamed;

public final class OsMigrationFlags implements OsMigrationConfig3 {

    /**
     * Each field is final and assigned exactly once in the static block below; Java completes that
     * block before any method of the class can run, so no getter sees an unassigned field.
     */
    private static final FlagValue alwaysShowTransferSummary;
    private static final FlagValue cancelTransferOnDeviceOwner;
    private static final FlagValue enableAppDataFailureSummary;
    private static final FlagValue enableAvailableInDestinationOnSummary;
    private static final FlagValue ensureConnectingScreenForOsMigration;
    private static final FlagValue fixNpeOnAccountSetupComplete;
    private static final FlagValue handlePasskeyMissingLskfInTransferSummary;
    private static final FlagValue hideImessageScreenBasedOnVersion;
    private static final FlagValue hideImessageScreenMinVersion;
    private static final FlagValue localizeAppCountNumerals;
    private static final FlagValue logProgressUiSnapshotsOnCancellation;
    private static final FlagValue makeFailedAppDataItemNonActionable;
    private static final FlagValue preventStillCopyingFlicker;
    private static final FlagValue progressUiSnapshotIntervalMillis;
    private static final FlagValue progressUiSnapshotMaxHistoryMillis;
    private static final FlagValue reportTransferrableItemCount;
    private static final FlagValue restrictAllowCompletionCalls;
    private static final FlagValue setFlowTerminatedOnCancellation;
    private static final FlagValue showCancelConfirmationDialogOnCheckOtherDeviceScreen;
    private static final FlagValue showOsMigrationCopyAgainDescription;
    private static final FlagValue treatAppsAsNotCopiedWithoutGoogleAccount;
    private static final FlagValue useUpdatedReconnectCableMessage;
    private static final FlagValue enableMultiAppSelection;
    private static final FlagValue enableViewModel;

    static {
        // prepare() is called before any flag is registered, and its return value, not the freshly
        // built factory, is the object every registration call below uses.
        final ConfigFlagsFactory factory = new ConfigFlagsFactory(FlagNamespace.of("com.google.android.apps.pixelmigrate"), "", "", false).prepare();
        // The second argument is the default. The key string, with its OsMigration__ prefix, is
        // what the factory registers, so editing it registers a different flag and stops reading
        // any value set under the old one.
        alwaysShowTransferSummary = factory.booleanFlag("OsMigration__always_show_transfer_summary_to_be_installed_for_os_migration", true);
        cancelTransferOnDeviceOwner = factory.booleanFlag("OsMigration__cancel_transfer_on_device_owner", true);
        // One of seven boolean flags here that default to false; the other fourteen default to
        // true.
        enableAppDataFailureSummary = factory.booleanFlag("OsMigration__enable_app_data_failure_summary", false);
        enableAvailableInDestinationOnSummary = factory.booleanFlag("OsMigration__enable_available_in_destination_on_summary", true);
        ensureConnectingScreenForOsMigration = factory.booleanFlag("OsMigration__ensure_connecting_screen_for_os_migration", true);
        fixNpeOnAccountSetupComplete = factory.booleanFlag("OsMigration__fix_npe_on_account_setup_complete", false);
        handlePasskeyMissingLskfInTransferSummary = factory.booleanFlag("OsMigration__handle_passkey_missing_lskf_in_transfer_summary", true);
        hideImessageScreenBasedOnVersion = factory.booleanFlag("OsMigration__hide_imessage_screen_based_on_version", false);
        // Registered with stringFlag, so the threshold comes back as text such as the default
        // "27.0" rather than as a number; this class does no parsing of it.
        hideImessageScreenMinVersion = factory.stringFlag("OsMigration__hide_imessage_screen_min_version", "27.0");
        localizeAppCountNumerals = factory.booleanFlag("OsMigration__localize_app_count_numerals", true);
        logProgressUiSnapshotsOnCancellation = factory.booleanFlag("OsMigration__log_progress_ui_snapshots_on_cancellation", true);
        makeFailedAppDataItemNonActionable = factory.booleanFlag("OsMigration__make_failed_app_data_item_non_actionable", true);
        preventStillCopyingFlicker = factory.booleanFlag("OsMigration__prevent_still_copying_flicker", true);
        // Both snapshot settings are millisecond longs: the interval defaults to 60000 ms (one
        // minute) and the history span below to 300000 ms (five minutes), five times the interval.
        progressUiSnapshotIntervalMillis = factory.longFlag("OsMigration__progress_ui_snapshot_interval_millis", 60000L);
        progressUiSnapshotMaxHistoryMillis = factory.longFlag("OsMigration__progress_ui_snapshot_max_history_millis", 300000L);
        reportTransferrableItemCount = factory.booleanFlag("OsMigration__report_transferrable_item_count", true);
        restrictAllowCompletionCalls = factory.booleanFlag("OsMigration__restrict_allow_completion_calls", false);
        setFlowTerminatedOnCancellation = factory.booleanFlag("OsMigration__set_flow_terminated_on_cancellation", true);
        showCancelConfirmationDialogOnCheckOtherDeviceScreen = factory.booleanFlag("OsMigration__show_cancel_confirmation_dialog_on_check_other_device_screen", false);
        showOsMigrationCopyAgainDescription = factory.booleanFlag("OsMigration__show_os_migration_copy_again_description", true);
        treatAppsAsNotCopiedWithoutGoogleAccount = factory.booleanFlag("OsMigration__treat_apps_as_not_copied_without_google_account", true);
        useUpdatedReconnectCableMessage = factory.booleanFlag("OsMigration__use_updated_reconnect_cable_message", true);
        // The device-to-device flow's OS migration switches: several apps picked at once, and the
        // flow screen's view model.
        enableMultiAppSelection = factory.booleanFlag("OsMigration__enable_multi_app_selection", false);
        enableViewModel = factory.booleanFlag("OsMigration__enable_view_model", false);
    }

    @Override
    public final long getProgressUiSnapshotIntervalMillis() {
        // The cast to Long followed by longValue() unboxes: a null from get() would throw
        // NullPointerException here, and a non-Long value ClassCastException.
        return ((Long) progressUiSnapshotIntervalMillis.get()).longValue();
    }

    @Override
    public final long getProgressUiSnapshotMaxHistoryMillis() {
        return ((Long) progressUiSnapshotMaxHistoryMillis.get()).longValue();
    }

    @Override
    public final String getHideImessageScreenMinVersion() {
        // Returns the String as given, with no trimming or parsing.
        return (String) hideImessageScreenMinVersion.get();
    }

    @Override
    public final boolean isAlwaysShowTransferSummary() {
        // With its default of true this returns true, so only an override set to false for its key
        // turns it off.
        return ((Boolean) alwaysShowTransferSummary.get()).booleanValue();
    }

    @Override
    public final boolean isCancelTransferOnDeviceOwner() {
        return ((Boolean) cancelTransferOnDeviceOwner.get()).booleanValue();
    }

    @Override
    public final boolean isEnableAppDataFailureSummary() {
        return ((Boolean) enableAppDataFailureSummary.get()).booleanValue();
    }

    @Override
    public final boolean isEnableAvailableInDestinationOnSummary() {
        return ((Boolean) enableAvailableInDestinationOnSummary.get()).booleanValue();
    }

    @Override
    public final boolean isEnsureConnectingScreenForOsMigration() {
        return ((Boolean) ensureConnectingScreenForOsMigration.get()).booleanValue();
    }

    @Override
    public final boolean isFixNpeOnAccountSetupComplete() {
        return ((Boolean) fixNpeOnAccountSetupComplete.get()).booleanValue();
    }

    @Override
    public final boolean isHandlePasskeyMissingLskfInTransferSummary() {
        return ((Boolean) handlePasskeyMissingLskfInTransferSummary.get()).booleanValue();
    }

    @Override
    public final boolean isHideImessageScreenBasedOnVersion() {
        // Paired with the min-version string flag, but the two are read separately: this getter
        // never looks at the version text, and it defaults to false.
        return ((Boolean) hideImessageScreenBasedOnVersion.get()).booleanValue();
    }

    @Override
    public final boolean isLocalizeAppCountNumerals() {
        return ((Boolean) localizeAppCountNumerals.get()).booleanValue();
    }

    @Override
    public final boolean isLogProgressUiSnapshotsOnCancellation() {
        return ((Boolean) logProgressUiSnapshotsOnCancellation.get()).booleanValue();
    }

    @Override
    public final boolean isMakeFailedAppDataItemNonActionable() {
        return ((Boolean) makeFailedAppDataItemNonActionable.get()).booleanValue();
    }

    @Override
    public final boolean isPreventStillCopyingFlicker() {
        return ((Boolean) preventStillCopyingFlicker.get()).booleanValue();
    }

    @Override
    public final boolean isReportTransferrableItemCount() {
        return ((Boolean) reportTransferrableItemCount.get()).booleanValue();
    }

    @Override
    public final boolean isRestrictAllowCompletionCalls() {
        return ((Boolean) restrictAllowCompletionCalls.get()).booleanValue();
    }

    @Override
    public final boolean isSetFlowTerminatedOnCancellation() {
        return ((Boolean) setFlowTerminatedOnCancellation.get()).booleanValue();
    }

    @Override
    public final boolean isShowCancelConfirmationDialogOnCheckOtherDeviceScreen() {
        return ((Boolean) showCancelConfirmationDialogOnCheckOtherDeviceScreen.get()).booleanValue();
    }

    @Override
    public final boolean isShowOsMigrationCopyAgainDescription() {
        return ((Boolean) showOsMigrationCopyAgainDescription.get()).booleanValue();
    }

    @Override
    public final boolean isTreatAppsAsNotCopiedWithoutGoogleAccount() {
        return ((Boolean) treatAppsAsNotCopiedWithoutGoogleAccount.get()).booleanValue();
    }

    @Override
    public final boolean isUseUpdatedReconnectCableMessage() {
        return ((Boolean) useUpdatedReconnectCableMessage.get()).booleanValue();
    }

    public final boolean enableMultiAppSelection() {
        return ((Boolean) enableMultiAppSelection.get()).booleanValue();
    }

    /**
     * Also defaults to false, so it returns false until an override sets this key to true.
     */
    public final boolean enableViewModel() {
        return ((Boolean) enableViewModel.get()).booleanValue();
    }
}
