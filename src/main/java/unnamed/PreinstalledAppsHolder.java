/*
 * Keeps a private shared instance and exposes its proto-valued app list only through the static
 * getPreinstalledApps method.
 */
package unnamed;

public final class PreinstalledAppsHolder implements ConfigHolder3 {

    private static final PreinstalledAppsHolder instance;

    static {
        instance = new PreinstalledAppsHolder();
    }

    private final ConfigHolder3 config;

    public PreinstalledAppsHolder() {
        super();
        this.config = new ConfigWrapper(new PreinstalledAppsConfigImpl());
    }

    public static AppContext getPreinstalledApps() {
        // Goes through getConfig, which casts the wrapper's delegate back to
        // PreinstalledAppsConfig.
        return instance.getConfig().getApps();
    }

    @Override
    public final PreinstalledAppsConfig getConfig() {
        return (PreinstalledAppsConfig) ((ConfigWrapper) this.config).delegate;
    }
}
