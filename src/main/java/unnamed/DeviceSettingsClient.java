package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the device flags by namespace and key. A flag's default is the value that a
 * {@link FlagDefiner} registered for its key; a system property "namespace:key" overrides it.
 * The instance also carries the object it works through (an API client or executor).
 */
public class DeviceSettingsClient {
    private static final Map<String, FlagValue> DEFAULTS = new HashMap<>();

    static {
        // The app's registrars: the default group, and ConfigFlagRegistrar's groups 0-19 and 20
        // (its default group).
        FlagDefiner[] definers = new FlagDefiner[22];
        definers[0] = new DefaultFlagRegistrar();
        for (int group = 0; group <= 20; group++) {
            definers[group + 1] = new ConfigFlagRegistrar(group);
        }
        register(definers);
        // Keys that the code reads but no table above registers.
        register(new UnlistedFlagDefaults());
        // The registrars of the other version of the flag tables give the keys that these leave out.
        ImmutableMapBuilder<String, Object> others = new ImmutableMapBuilder<>(600);
        new FlagDefaultsRegistrar().register(others);
        for (int group = 0; group <= 20; group++) {
            new FlagTable(group).register(others);
        }
        for (Map.Entry<String, Object> entry : others.build(false).entrySet()) {
            DEFAULTS.putIfAbsent(entry.getKey(), asFlagValue(entry.getValue()));
        }
    }

    public final Object executor;

    public DeviceSettingsClient(Object executor, byte[] unused) {
        this.executor = executor;
    }

    /** Registers the defaults that the definers put. */
    public static synchronized void register(FlagDefiner... definers) {
        DEFAULTS.putAll(FlagBuilder.of(definers).flags);
    }

    /** Those tables hold Flag2, the other version's flag: its default becomes a FlagValue's. */
    private static FlagValue asFlagValue(Object flag) {
        if (flag instanceof Flag2) {
            Flag2 flag2 = (Flag2) flag;
            return new FlagValue(flag2::getBoolean, flag2.flags, null, flag2.persistent);
        }
        return (FlagValue) flag;
    }

    private static synchronized FlagValue defaultOf(String key) {
        return DEFAULTS.get(key);
    }

    /** The flag's current value on each read; a flag with no registered default fails when read. */
    public FlagValue getFlag(String namespace, String key) {
        return new FlagValue(() -> read(namespace, key), 2, null, true);
    }

    public DeviceFlag flag(String namespace, String key) {
        return new DeviceFlag(getFlag(namespace, key));
    }

    static Object read(String namespace, String key) {
        FlagValue registered = defaultOf(key);
        if (registered == null) {
            throw new IllegalStateException("No default registered for flag " + namespace + ":" + key);
        }
        Object defaultValue = registered.get();
        if (defaultValue instanceof Boolean || defaultValue instanceof Long
                || defaultValue instanceof Double || defaultValue instanceof String) {
            return new Flag<>(namespace + ":" + key, defaultValue).getValue();
        }
        return defaultValue;
    }
}
