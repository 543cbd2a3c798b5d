package unnamed;

/** Message summarising the items of a timed sample; its fields are not named in the code. */
public final class ItemSummary extends qej implements MessageLiteOrBuilder {
    public static final ItemSummary DEFAULT_INSTANCE;

    private ItemSummary() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ItemSummary();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(ItemSummary.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ItemSummary();
        GeneratedMessageLite.registerDefaultInstance(ItemSummary.class, DEFAULT_INSTANCE);
    }
}
