/*
 * Registers twelve restore-anytime boolean flags in one static block and serves each through an
 * overriding getter. Four of them default to true: the reset-counts flag, both restore-later-label
 * flags and the transfer-summary-description flag. The other eight default to false. Every getter
 * casts the Object from get() to boolean, which checks for Boolean and unboxes, so no value is
 * stored here and each call reflects the flag as it stands.
 */
package unnamed;

public final class RestoreAnytimeConfigImpl implements RestoreAnytimeConfig {

    /**
     * All twelve fields are final and set once in the static block; Java finishes that block
     * before any getter can run.
     */
    private static final FlagValue alwaysRestoreUserSelectedApps;
    private static final FlagValue filterDuplicateMediaInIndexing;
    private static final FlagValue resetTransferSummaryCounts;
    private static final FlagValue showRestoreLaterLabel;
    private static final FlagValue showRestoreLaterLabelForSamsungOsMigrationDevices;
    private static final FlagValue showSuggestionCardInSettings;
    private static final FlagValue showTransferSummaryDescription;
    private static final FlagValue skipEligibilityChecks;
    private static final FlagValue skipRestoreForAppsWithoutBackupAgent;
    private static final FlagValue trackRestoredPackages;
    // The two entry switches that MigrationDataUtil.isOsMigrationEnabled reads; their keys are a
    // guess (no file names them) and both are off, as unknown flags are.
    private static final FlagValue osMigrationOn;
    private static final FlagValue restoreAnytimeOn;

    static {
        // prepare() runs on the new factory before registration, and its result is what registers
        // every key below.
        final ConfigFlagsFactory factory = new ConfigFlagsFactory(FlagNamespace.of("com.google.android.apps.pixelmigrate"), "", "", false).prepare();
        alwaysRestoreUserSelectedApps = factory.booleanFlag("RestoreAnytime__always_restore_user_selected_apps", false);
        filterDuplicateMediaInIndexing = factory.booleanFlag("RestoreAnytime__filter_duplicate_media_in_indexing", false);
        // Defaults to true, one of only four flags here that do.
        resetTransferSummaryCounts = factory.booleanFlag("RestoreAnytime__reset_transfer_summary_counts", true);
        showRestoreLaterLabel = factory.booleanFlag("RestoreAnytime__show_restore_later_label", true);
        showRestoreLaterLabelForSamsungOsMigrationDevices = factory.booleanFlag("RestoreAnytime__show_restore_later_label_for_samsung_osmigration_devices", true);
        showSuggestionCardInSettings = factory.booleanFlag("RestoreAnytime__show_suggestion_card_in_settings", false);
        showTransferSummaryDescription = factory.booleanFlag("RestoreAnytime__show_transfer_summary_description", true);
        // Defaults to false, so isSkipEligibilityChecks returns true only when an override turns
        // this key on.
        skipEligibilityChecks = factory.booleanFlag("RestoreAnytime__skip_eligibility_checks", false);
        skipRestoreForAppsWithoutBackupAgent = factory.booleanFlag("RestoreAnytime__skip_restore_for_apps_without_backup_agent", false);
        trackRestoredPackages = factory.booleanFlag("RestoreAnytime__track_restored_packages", false);
        osMigrationOn = factory.booleanFlag("RestoreAnytime__enable_os_migration", false);
        restoreAnytimeOn = factory.booleanFlag("RestoreAnytime__enable_restore_anytime", false);
    }

    @Override
    public final boolean isAlwaysRestoreUserSelectedApps() {
        // A null from get() would throw NullPointerException from the cast, and a non-Boolean
        // value ClassCastException.
        return (boolean) alwaysRestoreUserSelectedApps.get();
    }

    @Override
    public final boolean isFilterDuplicateMediaInIndexing() {
        return (boolean) filterDuplicateMediaInIndexing.get();
    }

    @Override
    public final boolean isResetTransferSummaryCounts() {
        return (boolean) resetTransferSummaryCounts.get();
    }

    @Override
    public final boolean isShowRestoreLaterLabel() {
        return (boolean) showRestoreLaterLabel.get();
    }

    @Override
    public final boolean isShowRestoreLaterLabelForSamsungOsMigrationDevices() {
        return (boolean) showRestoreLaterLabelForSamsungOsMigrationDevices.get();
    }

    @Override
    public final boolean isShowSuggestionCardInSettings() {
        return (boolean) showSuggestionCardInSettings.get();
    }

    @Override
    public final boolean isShowTransferSummaryDescription() {
        return (boolean) showTransferSummaryDescription.get();
    }

    @Override
    public final boolean isSkipEligibilityChecks() {
        return (boolean) skipEligibilityChecks.get();
    }

    @Override
    public final boolean isSkipRestoreForAppsWithoutBackupAgent() {
        return (boolean) skipRestoreForAppsWithoutBackupAgent.get();
    }

    @Override
    public final boolean isTrackRestoredPackages() {
        return (boolean) trackRestoredPackages.get();
    }

    @Override
    public final boolean isOsMigrationOn() {
        // Reads enable_os_migration under the RestoreAnytime__ prefix, not an OsMigration__ key,
        // so it is separate from the flags in OsMigrationFlags.
        return (boolean) osMigrationOn.get();
    }

    @Override
    public final boolean isRestoreAnytimeOn() {
        // Defaults to false like the switch above; the two are independent keys, and neither
        // getter consults the other.
        return (boolean) restoreAnytimeOn.get();
    }
}
