package unnamed;

/** A sync request for one entity list. */
public final class SyncRequest extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SyncRequest defaultInstance = new SyncRequest();
    public static final SyncRequest DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(SyncRequest.class, defaultInstance);
    }

    private SyncRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SyncRequest();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(SyncRequest.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int bits;
    public EntityListMessage entityList;
}
