package unnamed;

/** The target's request for one item's data: the flavor and the item (sent after REQUEST_ITEM). */
public final class ItemRequest extends ProtoMessage2 implements MessageOrBuilder {
    public static final ItemRequest DEFAULT_INSTANCE = new ItemRequest();
    /** Bit 1: flavor set; bit 2: item set. */
    public int bitField;
    public FlavorId flavor;
    public TransportSnapshot item;

    static {
        registerDefaultInstance(ItemRequest.class, DEFAULT_INSTANCE);
    }

    private ItemRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ItemRequest();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(ItemRequest.class);
            default:
                return null;
        }
    }
}
