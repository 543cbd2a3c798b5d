/*
 * Holds one NetworkSettingsImpl inside a ConfigWrapper built at construction; get returns the
 * wrapped value cast to NetworkSettings.
 */
package unnamed;

public final class NetworkSettingsProvider implements ConfigHolder3 {
    public static final NetworkSettingsProvider INSTANCE = new NetworkSettingsProvider();
    private final ConfigHolder3 delegate;

    public NetworkSettingsProvider() {
        NetworkSettingsImpl impl = new NetworkSettingsImpl();
        this.delegate = new ConfigWrapper(impl);
    }

    @Override // unnamed.ConfigHolder3
    public final NetworkSettings get() {
        return (NetworkSettings) ((ConfigWrapper) this.delegate).value;
    }
}
