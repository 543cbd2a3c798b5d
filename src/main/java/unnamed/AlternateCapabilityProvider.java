/*
 * Holds one AlternateCapabilityImpl inside a ConfigWrapper built at construction; get reads the
 * wrapper's value back and casts it to AlternateCapability.
 */
package unnamed;

public final class AlternateCapabilityProvider implements ConfigHolder3 {
    public static final AlternateCapabilityProvider INSTANCE = new AlternateCapabilityProvider();
    private final ConfigHolder3 delegate;

    public AlternateCapabilityProvider() {
        AlternateCapabilityImpl impl = new AlternateCapabilityImpl();
        this.delegate = new ConfigWrapper(impl);
    }

    @Override // unnamed.ConfigHolder3
    public final AlternateCapability get() {
        return (AlternateCapability) ((ConfigWrapper) this.delegate).value;
    }
}
