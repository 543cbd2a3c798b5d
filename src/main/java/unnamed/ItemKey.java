package unnamed;

/** The key of one restore item: its category and name. */
public final class ItemKey extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ItemKey defaultInstance = new ItemKey();
    public static final ItemKey DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public int category;
    public String name = "";

    static {
        ProtoMessage2.registerDefaultInstance(ItemKey.class, defaultInstance);
    }

    private ItemKey() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ItemKey();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ItemKey.class);
            default:
                return null;
        }
    }
}
