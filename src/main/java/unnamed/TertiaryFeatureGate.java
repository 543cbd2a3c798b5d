/*
 * Singleton that wraps a TertiaryFeatureFlag in a ConfigWrapper and returns it from features() by
 * unwrapping the stored value.
 */
package unnamed;

public final class TertiaryFeatureGate implements ConfigHolder3 {
    public static final TertiaryFeatureGate INSTANCE;
    private final ConfigHolder3 delegate;

    static {
        TertiaryFeatureGate gate = new TertiaryFeatureGate();
        INSTANCE = gate;
    }

    public TertiaryFeatureGate() {
        TertiaryFeatureFlag flag = new TertiaryFeatureFlag();
        this.delegate = new ConfigWrapper(flag);
    }

    @Override
    public final TertiaryFeatureCheck features() {
        // The constructor always stores a ConfigWrapper, so this cast cannot fail.
        return (TertiaryFeatureCheck) ((ConfigWrapper) this.delegate).value;
    }
}
