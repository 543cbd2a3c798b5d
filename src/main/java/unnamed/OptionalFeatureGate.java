/*
 * Singleton that builds an OptionalFeatureFlag, wraps it in a ConfigWrapper, and returns it from
 * features() by unwrapping the stored value.
 */
package unnamed;

public final class OptionalFeatureGate implements ConfigHolder3 {
    public static final OptionalFeatureGate INSTANCE;
    private final ConfigHolder3 delegate;

    static {
        OptionalFeatureGate gate = new OptionalFeatureGate();
        INSTANCE = gate;
    }

    public OptionalFeatureGate() {
        OptionalFeatureFlag flag = new OptionalFeatureFlag();
        this.delegate = new ConfigWrapper(flag);
    }

    @Override
    public final OptionalFeatureCheck features() {
        // The cast holds because the constructor always stores a ConfigWrapper.
        return (OptionalFeatureCheck) ((ConfigWrapper) this.delegate).value;
    }
}
