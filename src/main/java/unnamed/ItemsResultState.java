package unnamed;

/** The items of an import's result, with their details. */
public final class ItemsResultState extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ItemsResultState defaultInstance = new ItemsResultState();
    public static final ItemsResultState DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public ItemDetails details;
    public ProtoRepeatedList items = EmptyProtoList.EMPTY;

    static {
        ProtoMessage2.registerDefaultInstance(ItemsResultState.class, defaultInstance);
    }

    private ItemsResultState() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ItemsResultState();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ItemsResultState.class);
            default:
                return null;
        }
    }
}
