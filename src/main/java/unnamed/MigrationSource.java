package unnamed;

/** The migration source: the pattern its names match. */
public final class MigrationSource extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final MigrationSource defaultInstance = new MigrationSource();
    public static final MigrationSource DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(MigrationSource.class, defaultInstance);
    }

    private MigrationSource() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new MigrationSource();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(MigrationSource.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public String pattern;
}
