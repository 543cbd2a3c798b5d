/*
 * Builds one public shared instance around a PreArchivingConfigImpl and offers static shortcuts
 * for two of its four flags; the other two are read through instance.getConfig().
 */
package unnamed;

public final class PreArchivingHolder implements ConfigHolder3 {

    public static final PreArchivingHolder instance;

    static {
        instance = new PreArchivingHolder();
    }

    private final ConfigHolder3 config;

    public PreArchivingHolder() {
        super();
        // The first new PreArchivingConfigImpl() initializes that class, so its flags are
        // registered no later than this constructor's first run.
        this.config = new ConfigWrapper(new PreArchivingConfigImpl());
    }

    @Override
    public final PreArchivingConfig getConfig() {
        return (PreArchivingConfig) ((ConfigWrapper) this.config).delegate;
    }

    public static final boolean isSetLauncherBroadcastInstalledApps() {
        return PreArchivingHolder.instance.getConfig().isSetLauncherBroadcastInstalledApps();
    }

    public static final boolean isShowTextForPreArchiving() {
        return PreArchivingHolder.instance.getConfig().isShowTextForPreArchiving();
    }
}
