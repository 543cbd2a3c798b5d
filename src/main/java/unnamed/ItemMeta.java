package unnamed;

/** The metadata of one restore item: its key. */
public final class ItemMeta extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ItemMeta defaultInstance = new ItemMeta();
    public static final ItemMeta DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public ItemKey key;
    /**
     * The category's items (TransportSnapshot), as a flavor summary of the newer protocol
     * (RestoreSessionProto) lists them; TransferEstimate and FileUtils.countItems read them.
     */
    public ProtoList items = EmptyProtoList.EMPTY;

    static {
        ProtoMessage2.registerDefaultInstance(ItemMeta.class, defaultInstance);
    }

    private ItemMeta() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ItemMeta();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ItemMeta.class);
            default:
                return null;
        }
    }
}
