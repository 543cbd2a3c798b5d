/*
 * Registers four pre-archiving boolean flags, all defaulting to false, when the class is first
 * initialized, and returns each through its getter. The fields are static, so every instance,
 * including one built through a public holder constructor, reads the same four flags.
 */
package unnamed;

public final class PreArchivingConfigImpl implements PreArchivingConfig {

    private static final FlagValue disablePrearchivingOnCustomHybridMediaRestore;
    private static final FlagValue setLauncherBroadcastInstalledApps;
    private static final FlagValue showTextForPreArchiving;
    private static final FlagValue sortByPreArchivalAppRanking;

    static {
        // The factory is local to this block; only the FlagValue objects it returns outlive class
        // initialization.
        final ConfigFlagsFactory factory = new ConfigFlagsFactory(FlagNamespace.of("com.google.android.apps.pixelmigrate"), "", "", false).prepare();
        disablePrearchivingOnCustomHybridMediaRestore = factory.booleanFlag("PreArchiving__disable_prearchiving_on_custom_hybrid_media_restore", false);
        setLauncherBroadcastInstalledApps = factory.booleanFlag("PreArchiving__set_launcher_broadcast_installed_apps", false);
        showTextForPreArchiving = factory.booleanFlag("PreArchiving__show_text_for_pre_archiving", false);
        sortByPreArchivalAppRanking = factory.booleanFlag("PreArchiving__sort_by_pre_archival_app_ranking", false);
    }

    @Override
    public final boolean isDisablePrearchivingOnCustomHybridMediaRestore() {
        // The (boolean) cast on the Object from get() checks for Boolean and unboxes, which
        // matches the explicit booleanValue() form used elsewhere; a null would throw
        // NullPointerException.
        return (boolean) disablePrearchivingOnCustomHybridMediaRestore.get();
    }

    @Override
    public final boolean isSetLauncherBroadcastInstalledApps() {
        return (boolean) setLauncherBroadcastInstalledApps.get();
    }

    @Override
    public final boolean isShowTextForPreArchiving() {
        return (boolean) showTextForPreArchiving.get();
    }

    @Override
    public final boolean isSortByPreArchivalAppRanking() {
        return (boolean) sortByPreArchivalAppRanking.get();
    }
}
