package unnamed;

/** A request for one device's backup metadata: the request context and the backup's device id. */
public final class GetBackupRequest extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final GetBackupRequest defaultInstance = new GetBackupRequest();
    public static final GetBackupRequest DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public EligibilityRequestContext requestContext;
    public long deviceId;

    static {
        ProtoMessage2.registerDefaultInstance(GetBackupRequest.class, defaultInstance);
    }

    private GetBackupRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new GetBackupRequest();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(GetBackupRequest.class);
            default:
                return null;
        }
    }
}
