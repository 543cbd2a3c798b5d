package unnamed;

/**
 * A flag configuration as last stored for a package: which stored file it came from, the
 * configuration itself and when it was fetched (milliseconds since the epoch).
 */
public final class ConfigSnapshot extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ConfigSnapshot DEFAULT_INSTANCE = new ConfigSnapshot();
    public int bitField0;
    public FileIdentifier identifier;
    public ConfigProto config;
    public long timestampMillis;

    static {
        ProtoMessage2.registerDefaultInstance(ConfigSnapshot.class, DEFAULT_INSTANCE);
    }

    private ConfigSnapshot() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ConfigSnapshot();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(ConfigSnapshot.class);
            default:
                return null;
        }
    }
}
