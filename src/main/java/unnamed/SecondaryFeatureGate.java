/*
 * Singleton that wraps a SecondaryFeatureFlag in a ConfigWrapper at construction and returns it
 * from features() by unwrapping the stored value.
 */
package unnamed;

public final class SecondaryFeatureGate implements ConfigHolder3 {
    public static final SecondaryFeatureGate INSTANCE;
    private final ConfigHolder3 delegate;

    static {
        SecondaryFeatureGate gate = new SecondaryFeatureGate();
        INSTANCE = gate;
    }

    public SecondaryFeatureGate() {
        SecondaryFeatureFlag flag = new SecondaryFeatureFlag();
        this.delegate = new ConfigWrapper(flag);
    }

    @Override
    public final SecondaryFeatureCheck features() {
        // The constructor always stores a ConfigWrapper, so this cast cannot fail.
        return (SecondaryFeatureCheck) ((ConfigWrapper) this.delegate).value;
    }
}
