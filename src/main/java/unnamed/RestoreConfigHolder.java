/*
 * Holds the public shared instance around a RestoreConfigImpl and offers eleven static shortcuts,
 * each calling instance.getConfig() and one getter. It also owns one extra flag, built directly as
 * a Flag<Boolean> instead of through a ConfigFlagsFactory, and a second name, INSTANCE, for the
 * same object. Static fields initialize in textual order, so the block that assigns instance runs
 * before ENABLED and INSTANCE are set.
 */
package unnamed;

public final class RestoreConfigHolder implements ConfigHolder3<RestoreConfig> {

    public static final RestoreConfigHolder instance;

    static {
        instance = new RestoreConfigHolder();
    }

    private final ConfigHolder3 config;

    public RestoreConfigHolder() {
        super();
        this.config = new ConfigWrapper(new RestoreConfigImpl());
    }

    @Override
    public final RestoreConfig getConfig() {
        return (RestoreConfig) ((ConfigWrapper) this.config).delegate;
    }

    public static final long getGmsVersionWithRestoreChoicesApi() {
        // Returns the unboxed long of the flag registered with default 251000000; this holder adds
        // no caching or conversion.
        return RestoreConfigHolder.instance.getConfig().getGmsVersionWithRestoreChoicesApi();
    }

    public static final boolean isEnableSettingFromListAtRestoreTime() {
        return RestoreConfigHolder.instance.getConfig().isEnableSettingFromListAtRestoreTime();
    }

    public static final boolean isEnableStreamlinedLaserFlowBackupAndRestore() {
        return RestoreConfigHolder.instance.getConfig().isEnableStreamlinedLaserFlowBackupAndRestore();
    }

    public static final boolean isRestoreAdditionalSystemPackagesAsSettings() {
        return RestoreConfigHolder.instance.getConfig().isRestoreAdditionalSystemPackagesAsSettings();
    }

    public static final boolean isRestoreGmsModulesBasedOnRestoreChoices() {
        return RestoreConfigHolder.instance.getConfig().isRestoreGmsModulesBasedOnRestoreChoices();
    }

    public static final boolean isStoreRestoreChoicesInDatastore() {
        return RestoreConfigHolder.instance.getConfig().isStoreRestoreChoicesInDatastore();
    }

    public static final boolean isSynced() {
        return RestoreConfigHolder.instance.getConfig().isSynced();
    }

    public static final boolean isUseLocaleAwarePercentageFormatting() {
        return RestoreConfigHolder.instance.getConfig().isUseLocaleAwarePercentageFormatting();
    }

    public static final boolean isUseUpdatedDataDisclaimerForSpaceOverLimit() {
        return RestoreConfigHolder.instance.getConfig().isUseUpdatedDataDisclaimerForSpaceOverLimit();
    }

    public static final boolean isUseUpdatedDataDisclaimerInInitialRestore() {
        return RestoreConfigHolder.instance.getConfig().isUseUpdatedDataDisclaimerInInitialRestore();
    }

    public static final boolean isUseUpdatedDataDisclaimerInPostSetupRestore() {
        return RestoreConfigHolder.instance.getConfig().isUseUpdatedDataDisclaimerInPostSetupRestore();
    }
    // guess: the flag behind this shortcut is in no file (ChainedConsumer shows its text raw when
    // on, else in a string resource); invented key, default off.
    private static final Flag<Boolean> ENABLED = new Flag<>("restore__show_raw_unsupported_text", false);

    public static final boolean isEnabled() {
        // ENABLED is set after the static block that builds instance, so code run inside the
        // constructor must not call this method, or it would meet a null field; afterwards the
        // Boolean from get() is unboxed on return.
        return ENABLED.get();
    }

    /** The single instance, under the name that Kotlin callers read. */
    public static final RestoreConfigHolder INSTANCE = instance;
}
