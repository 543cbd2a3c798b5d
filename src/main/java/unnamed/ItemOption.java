package unnamed;

/** An option of an item: one of several values (a text among them), told apart by valueCase. */
public final class ItemOption extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ItemOption defaultInstance = new ItemOption();
    public static final ItemOption DEFAULT_INSTANCE = defaultInstance;
    public Object value;
    public int valueCase;

    static {
        ProtoMessage2.registerDefaultInstance(ItemOption.class, defaultInstance);
    }

    private ItemOption() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ItemOption();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ItemOption.class);
            default:
                return null;
        }
    }
}
