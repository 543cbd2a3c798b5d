package unnamed;

/** The migration session's report; the iPhone contact restore adds its address-book counts. */
public final class MigrationReport extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final MigrationReport defaultInstance = new MigrationReport();
    public static final MigrationReport DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public UnifiedContactStats unifiedContactStats;

    static {
        ProtoMessage2.registerDefaultInstance(MigrationReport.class, defaultInstance);
    }

    private MigrationReport() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new MigrationReport();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(MigrationReport.class);
            default:
                return null;
        }
    }
}
