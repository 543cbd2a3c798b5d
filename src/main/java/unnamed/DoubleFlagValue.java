package unnamed;

/**
 * A double flag of a ConfigFlagsFactory, made directly rather than through doubleFlag(): it reads
 * the setting named by the factory's key for the name, falling back to the default.
 */
public final class DoubleFlagValue {
    private final Flag<Double> flag;

    /** {@code option} is the factory-style flag option; it does not change how the value is read. */
    public DoubleFlagValue(ConfigFlagsFactory config, String name, Double defaultValue, boolean option) {
        this.flag = new Flag<>(config.settingKey(name), defaultValue);
    }

    public Double get() {
        return flag.get();
    }
}
