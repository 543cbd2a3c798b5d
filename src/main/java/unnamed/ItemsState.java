package unnamed;

/** The items of an import, with their details. */
public final class ItemsState extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ItemsState defaultInstance = new ItemsState();
    public static final ItemsState DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public ItemDetails details;
    public ProtoRepeatedList items = EmptyProtoList.EMPTY;

    static {
        ProtoMessage2.registerDefaultInstance(ItemsState.class, defaultInstance);
    }

    private ItemsState() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ItemsState();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ItemsState.class);
            default:
                return null;
        }
    }
}
