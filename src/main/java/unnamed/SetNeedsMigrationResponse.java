package unnamed;

/** The answer of the backup service's SetNeedsMigration call. */
public final class SetNeedsMigrationResponse extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SetNeedsMigrationResponse defaultInstance = new SetNeedsMigrationResponse();
    public static final SetNeedsMigrationResponse DEFAULT_INSTANCE = defaultInstance;


    static {
        ProtoMessage2.registerDefaultInstance(SetNeedsMigrationResponse.class, defaultInstance);
    }

    private SetNeedsMigrationResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SetNeedsMigrationResponse();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(SetNeedsMigrationResponse.class);
            default:
                return null;
        }
    }

    public static SetNeedsMigrationResponse getDefaultInstance() {
        return defaultInstance;
    }
}
