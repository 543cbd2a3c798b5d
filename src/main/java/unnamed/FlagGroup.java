package unnamed;

/**
 * One numbered group of a module's flags (FeatureFlagsImpl, WifiTransferConfigImpl and
 * NetworkSettingsImpl each hold one): each flag is made through the module's ContentGateway by its
 * number in the group, with the key the code gives (blank for most) and the default in code.
 */
public final class FlagGroup {
    private final ContentGateway module;
    private final int group;

    public FlagGroup(ContentGateway module, int group) {
        this.module = module;
        this.group = group;
    }

    // guess: a blank key stands for the flag's place (group and number); the real names are hidden
    private String name(int id, String key) {
        return key == null || key.isEmpty() ? group + "." + id : key;
    }

    public Flag<?> booleanFlag(int id, String key, boolean defaultValue) {
        return module.newBooleanValue(name(id, key), defaultValue);
    }

    public Flag<?> longFlag(int id, String key, long defaultValue) {
        return module.longFlag(name(id, key), defaultValue);
    }

    /** A message flag: parser reads the flag's bytes; encodedDefault is the default's bytes in Base64. */
    public Flag<?> protoFlag(int id, String key, ValueParser parser, String encodedDefault) {
        return module.newEnumValue(name(id, key), parser, encodedDefault);
    }
}
