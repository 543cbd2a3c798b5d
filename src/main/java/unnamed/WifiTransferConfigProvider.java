/*
 * Holds one WifiTransferConfigImpl inside a ConfigWrapper built at construction; get returns the
 * wrapped value cast to WifiTransferConfig.
 */
package unnamed;

public final class WifiTransferConfigProvider implements ConfigHolder3 {
    public static final WifiTransferConfigProvider INSTANCE = new WifiTransferConfigProvider();
    private final ConfigHolder3 delegate;

    public WifiTransferConfigProvider() {
        WifiTransferConfigImpl impl = new WifiTransferConfigImpl();
        this.delegate = new ConfigWrapper(impl);
    }

    @Override // unnamed.ConfigHolder3
    public final WifiTransferConfig get() {
        return (WifiTransferConfig) ((ConfigWrapper) this.delegate).value;
    }
}
