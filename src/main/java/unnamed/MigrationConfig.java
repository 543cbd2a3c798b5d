package unnamed;

/** The migration's configuration in the restore state: which source it comes from, with its details and type. */
public final class MigrationConfig extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final MigrationConfig defaultInstance = new MigrationConfig();
    public static final MigrationConfig DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public MigrationSource source;
    public int sourceType;
    public MigrationSourceDetails sourceDetails;

    static {
        ProtoMessage2.registerDefaultInstance(MigrationConfig.class, defaultInstance);
    }

    private MigrationConfig() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new MigrationConfig();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(MigrationConfig.class);
            default:
                return null;
        }
    }

    // guess: the flag that makes ItemStreamExpectation3 open its output stream under the lock; its
    // key is in no file, so it defaults off (a system property of this name turns it on)
    public static boolean isLockedStreamFetchEnabled() {
        return Boolean.getBoolean("locked_stream_fetch_enabled");
    }
}
