package unnamed;

/**
 * A system app's answer to an index request: its estimates of the item count and size, one page of
 * the item summary (payload case 4, a {@link TransferSummary2}) and the tags it gives the items.
 */
public final class IndexResponse extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final IndexResponse defaultInstance = new IndexResponse();
    public static final IndexResponse DEFAULT_INSTANCE = defaultInstance;
    /** Presence bits: 0x1 estimatedItems, 0x2 estimatedSize. */
    public int bitField;
    public int estimatedItems;
    public long estimatedSize;
    public int payloadCase;
    public Object payload;
    public ProtoList<String> tags = EmptyProtoList.EMPTY;
    /** The items the system app lists as its content ids (export items, like the summary's entries). */
    public ProtoList<SubMessage> contentIds = EmptyProtoList.EMPTY;
    /** The size in bytes of each item a proto export will hand out, in export order. */
    public ProtoList<Long> itemSizes_ = EmptyProtoList.EMPTY;

    static {
        ProtoMessage2.registerDefaultInstance(IndexResponse.class, defaultInstance);
    }

    private IndexResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new IndexResponse();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(IndexResponse.class);
            default:
                return null;
        }
    }
}
