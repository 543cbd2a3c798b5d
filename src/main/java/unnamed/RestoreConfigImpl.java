/*
 * Registers twenty-two restore flags in a single static block, plus one more whose FlagValue is
 * not kept, and serves them through typed getters. Booleans and the one long are unboxed from
 * get(), and the denylist comes back as a String. Three proto flags are each registered with their
 * own ProtoParser and a string default, and are cast on read to ItemListHolder2, AppContext or
 * PayloadSettingsList. Seventeen fields are private and each has a getter; the five public fields
 * have no getter here, so other code can reach them only through the fields themselves.
 */
package unnamed;

public final class RestoreConfigImpl implements RestoreConfig {

    private static final FlagValue customDownloadClientsInfo;
    private static final FlagValue confirmScreenLockDesktopAnimation;
    /**
     * Public, like four other flags here; because it is static final and set in the static block,
     * any outside read first initializes this class, so the value is assigned before the read
     * completes.
     */
    public static final FlagValue enableDesktopRestoreChanges;
    public static final FlagValue enableFilterOutDataTypesForDesktop;
    private static final FlagValue enableSettingFromListAtRestoreTime;
    private static final FlagValue enableStreamlinedLaserFlowBackupAndRestore;
    private static final FlagValue gmsVersionWithRestoreChoicesApi;
    public static final FlagValue readSourceDeviceSubtypeFieldInHandshake;
    private static final FlagValue restoreAdditionalSystemPackagesAsSettings;
    private static final FlagValue restoreChoicesModulesAllowlist;
    private static final FlagValue restoreGmsModulesBasedOnRestoreChoices;
    private static final FlagValue settingOverrideList;
    private static final FlagValue storeRestoreChoicesInDatastore;
    private static final FlagValue synced;
    private static final FlagValue systemRestorePackageDenylist;
    private static final FlagValue useLocaleAwarePercentageFormatting;
    public static final FlagValue useLockPatternViewV2;
    public static final FlagValue useLockScreenViewV2ForDesktop;
    private static final FlagValue useStandardExecutorsInsteadOfThreads;
    private static final FlagValue useUpdatedDataDisclaimerForSpaceOverLimit;
    private static final FlagValue useUpdatedDataDisclaimerInInitialRestore;
    private static final FlagValue useUpdatedDataDisclaimerInPostSetupRestore;

    static {
        // Every registration below uses this one prepared factory; it is held only in a local
        // variable, so nothing can register further flags on it later.
        final ConfigFlagsFactory factory = new ConfigFlagsFactory(FlagNamespace.of("com.google.android.apps.pixelmigrate"), "", "", false).prepare();
        // protoFlag takes a key, a ProtoParser and a string in the place where booleanFlag takes
        // its default; the parser number differs for each proto flag, and each getter casts to the
        // matching type.
        customDownloadClientsInfo = factory.protoFlag("restore__custom_download_clients_info", new ProtoParser(17), "ChZjb20uZ29vZ2xlLmFuZHJvaWQuZ21z");
        confirmScreenLockDesktopAnimation = factory.booleanFlag("restore__enable_confirm_screen_lock_desktop_animation", true);
        enableDesktopRestoreChanges = factory.booleanFlag("restore__enable_desktop_restore_changes", true);
        enableFilterOutDataTypesForDesktop = factory.booleanFlag("restore__enable_filter_out_data_types_for_desktop", true);
        enableSettingFromListAtRestoreTime = factory.booleanFlag("restore__enable_setting_from_list_at_restore_time", true);
        enableStreamlinedLaserFlowBackupAndRestore = factory.booleanFlag("restore__enable_streamlined_laser_flow_backup_and_restore", true);
        // The only long flag here; its getter unboxes it, and RestoreConfigHolder republishes it
        // as a static method.
        gmsVersionWithRestoreChoicesApi = factory.longFlag("restore__gms_version_with_restore_choices_api", 251000000L);
        readSourceDeviceSubtypeFieldInHandshake = factory.booleanFlag("restore__read_source_device_subtype_field_in_handshake", true);
        restoreAdditionalSystemPackagesAsSettings = factory.booleanFlag("restore__restore_additional_system_packages_as_settings", false);
        // Both this allowlist and the preinstalled-apps flag are cast to AppContext by their
        // getters, though they use different parser numbers.
        restoreChoicesModulesAllowlist = factory.protoFlag("restore__restore_choices_modules_allowlist", new ProtoParser(18), "ChZjb20uZ29vZ2xlLmFuZHJvaWQuZ21zCiFjb20uZ29vZ2xlLmFuZHJvaWQuYXBwcy5tZXNzYWdpbmcKHmNvbS5nb29nbGUuYW5kcm9pZC5zZXR1cHdpemFyZAokY29tLmdvb2dsZS5hbmRyb2lkLnBpeGVsLnNldHVwd2l6YXJk");
        restoreGmsModulesBasedOnRestoreChoices = factory.booleanFlag("restore__restore_gms_modules_based_on_restore_choices", false);
        settingOverrideList = factory.protoFlag("restore__setting_override_list", new ProtoParser(19), "CiQIARIec2V0dXBfZW5hYmxlX3Jlc3RvcmVfYmlzZWN0aW9uGAE");
        storeRestoreChoicesInDatastore = factory.booleanFlag("restore__store_restore_choices_in_datastore", false);
        // Registered without keeping a reference.
        factory.booleanFlag("restore__store_restore_session", true);
        synced = factory.booleanFlag("restore__synced", false);
        // The only String flag here; its getter returns the text unparsed.
        systemRestorePackageDenylist = factory.stringFlag("restore__system_restore_package_denylist", "");
        useLocaleAwarePercentageFormatting = factory.booleanFlag("restore__use_locale_aware_percentage_formatting", true);
        useLockPatternViewV2 = factory.booleanFlag("restore__use_lock_pattern_view_v2", false);
        useLockScreenViewV2ForDesktop = factory.booleanFlag("restore__use_lock_screen_view_v2_for_desktop", true);
        useStandardExecutorsInsteadOfThreads = factory.booleanFlag("restore__use_standard_executors_instead_of_threads", false);
        useUpdatedDataDisclaimerForSpaceOverLimit = factory.booleanFlag("restore__use_updated_data_disclaimer_for_space_over_limit", false);
        useUpdatedDataDisclaimerInInitialRestore = factory.booleanFlag("restore__use_updated_data_disclaimer_in_initial_restore", false);
        useUpdatedDataDisclaimerInPostSetupRestore = factory.booleanFlag("restore__use_updated_data_disclaimer_in_post_setup_restore", false);
    }

    @Override
    public final long getGmsVersionWithRestoreChoicesApi() {
        // Cast to Long, then longValue(): a null would throw NullPointerException, and a non-Long
        // value ClassCastException.
        return ((Long) gmsVersionWithRestoreChoicesApi.get()).longValue();
    }

    @Override
    public final ItemListHolder2 getCustomDownloadClientsInfo() {
        // The cast to ItemListHolder2 runs on each call, so a parsed value of another type fails
        // here rather than at registration.
        return (ItemListHolder2) customDownloadClientsInfo.get();
    }

    @Override
    public final AppContext getRestoreChoicesModulesAllowlist() {
        return (AppContext) restoreChoicesModulesAllowlist.get();
    }

    @Override
    public final PayloadSettingsList getSettingOverrideList() {
        // Cast to PayloadSettingsList, with the same per-call cast rule.
        return (PayloadSettingsList) settingOverrideList.get();
    }

    @Override
    public final String getSystemRestorePackageDenylist() {
        // Returned as stored; no splitting or trimming happens here.
        return (String) systemRestorePackageDenylist.get();
    }

    @Override
    public final boolean isConfirmScreenLockDesktopAnimation() {
        return ((Boolean) confirmScreenLockDesktopAnimation.get()).booleanValue();
    }

    @Override
    public final boolean isEnableSettingFromListAtRestoreTime() {
        return ((Boolean) enableSettingFromListAtRestoreTime.get()).booleanValue();
    }

    @Override
    public final boolean isEnableStreamlinedLaserFlowBackupAndRestore() {
        return ((Boolean) enableStreamlinedLaserFlowBackupAndRestore.get()).booleanValue();
    }

    @Override
    public final boolean isRestoreAdditionalSystemPackagesAsSettings() {
        return ((Boolean) restoreAdditionalSystemPackagesAsSettings.get()).booleanValue();
    }

    @Override
    public final boolean isRestoreGmsModulesBasedOnRestoreChoices() {
        return ((Boolean) restoreGmsModulesBasedOnRestoreChoices.get()).booleanValue();
    }

    @Override
    public final boolean isStoreRestoreChoicesInDatastore() {
        return ((Boolean) storeRestoreChoicesInDatastore.get()).booleanValue();
    }

    @Override
    public final boolean isSynced() {
        return ((Boolean) synced.get()).booleanValue();
    }

    @Override
    public final boolean isUseLocaleAwarePercentageFormatting() {
        return ((Boolean) useLocaleAwarePercentageFormatting.get()).booleanValue();
    }

    @Override
    public final boolean isUseStandardExecutorsInsteadOfThreads() {
        // One of two boolean getters, with the screen-lock animation getter, that
        // RestoreConfigHolder has no static shortcut for; callers use getConfig().
        return ((Boolean) useStandardExecutorsInsteadOfThreads.get()).booleanValue();
    }

    @Override
    public final boolean isUseUpdatedDataDisclaimerForSpaceOverLimit() {
        // The three disclaimer flags default to false and are independent keys; each has its own
        // getter and its own static shortcut.
        return ((Boolean) useUpdatedDataDisclaimerForSpaceOverLimit.get()).booleanValue();
    }

    @Override
    public final boolean isUseUpdatedDataDisclaimerInInitialRestore() {
        return ((Boolean) useUpdatedDataDisclaimerInInitialRestore.get()).booleanValue();
    }

    @Override
    public final boolean isUseUpdatedDataDisclaimerInPostSetupRestore() {
        return ((Boolean) useUpdatedDataDisclaimerInPostSetupRestore.get()).booleanValue();
    }
}
