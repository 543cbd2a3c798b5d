package unnamed;

/**
 * A message with a wrapper message and a string code, on the ProtoMessage2 runtime. The static
 * block builds and registers the default instance, and dispatch hands out it, new instances,
 * builders and a parser.
 */
public final class ItemDescriptor extends ProtoMessage2 implements MessageOrBuilder {
    public static final ItemDescriptor DEFAULT_INSTANCE;
    public int bitField0_;
    public ValueWrapper2 detail_;
    public String code_;

    static {
        ItemDescriptor itemDescriptor = new ItemDescriptor();
        DEFAULT_INSTANCE = itemDescriptor;
        ProtoMessage2.registerDefaultInstance(ItemDescriptor.class, itemDescriptor);
    }

    private ItemDescriptor() {
        // Only the string is set; the wrapper reference stays null until assigned.
        this.code_ = "";
    }

    // Serves the message runtime's requests, chosen by operation number.
    @Override
    protected final Object dispatch(int method, Object arg) {
        // Operation 4 becomes case 3 and returns a brand-new instance, not the shared default.
        switch (method - 1) {
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                ItemDescriptor defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new ItemDescriptor();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(ItemDescriptor.class);
            default:
                return null;
        }
    }

    /**
     * Static initializers run in textual order. Because this line comes after the static block, it
     * receives the already built default instance; placed above that block, it would be left null.
     */
    public static final ItemDescriptor a = DEFAULT_INSTANCE;
}
