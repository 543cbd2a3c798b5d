package unnamed;

/** The restore's status info: how many items were completed. */
public final class RestoreStatusInfo extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final RestoreStatusInfo defaultInstance = new RestoreStatusInfo();
    public static final RestoreStatusInfo DEFAULT_INSTANCE = defaultInstance;
    public int completedCount;

    static {
        ProtoMessage2.registerDefaultInstance(RestoreStatusInfo.class, defaultInstance);
    }

    private RestoreStatusInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new RestoreStatusInfo();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(RestoreStatusInfo.class);
            default:
                return null;
        }
    }
}
