package unnamed;

/** The metadata of the items that the source offers for restore. */
public final class RestoreItemMeta extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final RestoreItemMeta defaultInstance = new RestoreItemMeta();
    public static final RestoreItemMeta DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public ProtoList<ItemMeta> items = EmptyProtoList.EMPTY;

    static {
        ProtoMessage2.registerDefaultInstance(RestoreItemMeta.class, defaultInstance);
    }

    private RestoreItemMeta() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new RestoreItemMeta();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(RestoreItemMeta.class);
            default:
                return null;
        }
    }
}
