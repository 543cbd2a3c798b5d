/*
 * Keeps a public shared instance around a SerializeLskfConfigImpl with no static shortcut, so
 * callers read instance.getConfig().isBackupSerializeLskfEnabled().
 */
package unnamed;

public final class SerializeLskfHolder implements ConfigHolder3 {

    public static final SerializeLskfHolder instance;

    static {
        instance = new SerializeLskfHolder();
    }

    private final ConfigHolder3 config;

    public SerializeLskfHolder() {
        super();
        this.config = new ConfigWrapper(new SerializeLskfConfigImpl());
    }

    @Override
    public final SerializeLskfConfig getConfig() {
        return (SerializeLskfConfig) ((ConfigWrapper) this.config).delegate;
    }
}
