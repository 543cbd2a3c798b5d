package unnamed;

/** Items to restore. */
public final class RestoreItemsRequest extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final RestoreItemsRequest defaultInstance = new RestoreItemsRequest();
    public static final RestoreItemsRequest DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(RestoreItemsRequest.class, defaultInstance);
    }

    private RestoreItemsRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new RestoreItemsRequest();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(RestoreItemsRequest.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public ProtoList items = ProtobufArrayList.EMPTY_LIST;
}
