package unnamed;

/** Items that were transferred. */
public final class TransferredItemsRequest extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final TransferredItemsRequest defaultInstance = new TransferredItemsRequest();
    public static final TransferredItemsRequest DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(TransferredItemsRequest.class, defaultInstance);
    }

    private TransferredItemsRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new TransferredItemsRequest();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(TransferredItemsRequest.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public ProtoList items = ProtobufArrayList.EMPTY_LIST;
}
