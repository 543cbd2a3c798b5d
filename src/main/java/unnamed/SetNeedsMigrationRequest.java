package unnamed;

/** The request of the backup service's SetNeedsMigration call. */
public final class SetNeedsMigrationRequest extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SetNeedsMigrationRequest defaultInstance = new SetNeedsMigrationRequest();
    public static final SetNeedsMigrationRequest DEFAULT_INSTANCE = defaultInstance;
    public int bitField0_;
    /** Whether the account needs migration. */
    public boolean enabled_;
    /** The installed version code of the app sending it. */
    public int version_;
    /** When it was sent, in epoch milliseconds. */
    public long timestamp_;


    static {
        ProtoMessage2.registerDefaultInstance(SetNeedsMigrationRequest.class, defaultInstance);
    }

    private SetNeedsMigrationRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SetNeedsMigrationRequest();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(SetNeedsMigrationRequest.class);
            default:
                return null;
        }
    }

    public static SetNeedsMigrationRequest getDefaultInstance() {
        return defaultInstance;
    }
}
