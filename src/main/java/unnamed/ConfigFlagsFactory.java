package unnamed;

/**
 * Makes the flags of one namespace. A flag has its default in code; a system property named
 * "namespace:prefix+name" overrides it when set (see {@link Flag}).
 */
public final class ConfigFlagsFactory {
    public final FlagNamespace namespace;
    public final String prefix;
    public final String secondPrefix;
    public final boolean option;

    public ConfigFlagsFactory(FlagNamespace namespace, String prefix, String secondPrefix, boolean option) {
        this.namespace = namespace;
        this.prefix = prefix;
        this.secondPrefix = secondPrefix;
        this.option = option;
    }

    public ConfigFlagsFactory prepare() {
        return this;
    }

    public ConfigFlagsFactory build() {
        return this;
    }

    public ConfigFlagsFactory withDefaults() {
        return this;
    }

    public ConfigFlagsFactory scoped() {
        return this;
    }

    public ConfigFlagsFactory configured() {
        return this;
    }

    public FlagValue booleanFlag(String name, boolean defaultValue) {
        return flag(new Flag<>(settingKey(name), defaultValue));
    }

    public FlagValue createBooleanFlag(String name, boolean defaultValue) {
        return booleanFlag(name, defaultValue);
    }

    public FlagValue getBoolean(String name, boolean defaultValue) {
        return booleanFlag(name, defaultValue);
    }

    public FlagValue longFlag(String name, long defaultValue) {
        return flag(new Flag<>(settingKey(name), defaultValue));
    }

    public FlagValue createLongFlag(String name, long defaultValue) {
        return longFlag(name, defaultValue);
    }

    public FlagValue getLong(String name, long defaultValue) {
        return longFlag(name, defaultValue);
    }

    public FlagValue intFlag(String name, int defaultValue) {
        return flag(new Flag<>(settingKey(name), defaultValue));
    }

    public FlagValue doubleFlag(String name, double defaultValue) {
        return flag(new Flag<>(settingKey(name), defaultValue));
    }

    public FlagValue getDouble(String name, double defaultValue) {
        return doubleFlag(name, defaultValue);
    }

    public FlagValue stringFlag(String name, String defaultValue) {
        return flag(new Flag<>(settingKey(name), defaultValue));
    }

    public FlagValue createStringFlag(String name, String defaultValue) {
        return stringFlag(name, defaultValue);
    }

    public FlagValue getString(String name, String defaultValue) {
        return stringFlag(name, defaultValue);
    }

    /** A message flag: its default and any setting are the message's bytes in Base64. */
    public FlagValue protoFlag(String name, ValueParser parser, String encodedDefault) {
        return flag(new Flag<>(settingKey(name), parser, encodedDefault));
    }

    public FlagValue createProtoFlag(String name, ValueParser parser, String encodedDefault) {
        return protoFlag(name, parser, encodedDefault);
    }

    public FlagValue getProto(String name, ValueParser parser, String encodedDefault) {
        return protoFlag(name, parser, encodedDefault);
    }

    /** The name of the setting that overrides the flag. */
    public String settingKey(String name) {
        return namespace.packageName + ":" + prefix + name;
    }

    private FlagValue flag(Flag<?> flag) {
        return new FlagValue(new Reader(flag), 0, null, true);
    }

    /** Reads one flag for FlagValue. */
    private static final class Reader implements SupplierFunction0 {
        private final Flag<?> flag;

        Reader(Flag<?> flag) {
            this.flag = flag;
        }

        @Override
        public Object a() {
            return flag.getValue();
        }
    }
}
