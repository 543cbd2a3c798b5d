/*
 * Holds one WifiCapabilityImpl inside a ConfigWrapper built at construction; get returns the
 * wrapped value cast to WifiCapability.
 */
package unnamed;

public final class WifiCapabilityProvider implements ConfigHolder3 {
    public static final WifiCapabilityProvider INSTANCE = new WifiCapabilityProvider();
    private final ConfigHolder3 delegate;

    public WifiCapabilityProvider() {
        WifiCapabilityImpl impl = new WifiCapabilityImpl();
        this.delegate = new ConfigWrapper(impl);
    }

    @Override // unnamed.ConfigHolder3
    public final WifiCapability get() {
        return (WifiCapability) ((ConfigWrapper) this.delegate).value;
    }
}
