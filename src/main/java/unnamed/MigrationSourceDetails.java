package unnamed;

/** Details of the migration source. */
public final class MigrationSourceDetails extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final MigrationSourceDetails defaultInstance = new MigrationSourceDetails();
    public static final MigrationSourceDetails DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(MigrationSourceDetails.class, defaultInstance);
    }

    private MigrationSourceDetails() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new MigrationSourceDetails();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(MigrationSourceDetails.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int transferType;
}
