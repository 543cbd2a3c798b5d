package unnamed;

/** One batch item: a value of one of several kinds, a flag and its entries. */
public final class BatchItem extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final BatchItem defaultInstance = new BatchItem();
    public static final BatchItem DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(BatchItem.class, defaultInstance);
    }

    private BatchItem() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new BatchItem();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(BatchItem.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int bitField0;
    public ProtoList entries = ProtobufArrayList.EMPTY_LIST;
    public Object value;
    public int valueCase;
    public boolean flag;
}
