package unnamed;

/** The details that an item's message carries; the app's code reads none of its fields. */
public final class ItemDetails extends ProtoMessage2 implements MessageOrBuilder {
    public static final ItemDetails DEFAULT_INSTANCE = new ItemDetails();

    static {
        registerDefaultInstance(ItemDetails.class, DEFAULT_INSTANCE);
    }

    private ItemDetails() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ItemDetails();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(ItemDetails.class);
            default:
                return null;
        }
    }
}
