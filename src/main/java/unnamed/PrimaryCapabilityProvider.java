/*
 * Holds one PrimaryCapabilityImpl inside a ConfigWrapper built at construction; get returns the
 * wrapped value cast to PrimaryCapability.
 */
package unnamed;

public final class PrimaryCapabilityProvider implements ConfigHolder3 {
    public static final PrimaryCapabilityProvider INSTANCE = new PrimaryCapabilityProvider();
    private final ConfigHolder3 delegate;

    public PrimaryCapabilityProvider() {
        PrimaryCapabilityImpl impl = new PrimaryCapabilityImpl();
        this.delegate = new ConfigWrapper(impl);
    }

    @Override // unnamed.ConfigHolder3
    public final PrimaryCapability get() {
        return (PrimaryCapability) ((ConfigWrapper) this.delegate).value;
    }
}
