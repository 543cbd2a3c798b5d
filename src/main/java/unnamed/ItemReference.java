package unnamed;

/**
 * A message pairing a wrapper message with a reference string, on the ProtoMessage2 runtime. The
 * class registers its default instance when it loads, and dispatch hands back that instance, new
 * instances, builders or a parser.
 */
public final class ItemReference extends ProtoMessage2 implements MessageOrBuilder {
    public static final ItemReference DEFAULT_INSTANCE;
    public int bitField0_;
    public ValueWrapper2 target_;
    public String reference_;

    static {
        ItemReference itemReference = new ItemReference();
        DEFAULT_INSTANCE = itemReference;
        ProtoMessage2.registerDefaultInstance(ItemReference.class, itemReference);
    }

    private ItemReference() {
        // Only the string gets a starting value; target_ is null until assigned.
        this.reference_ = "";
    }

    // Serves the message runtime's requests, chosen by operation number.
    @Override
    protected final Object dispatch(int method, Object arg) {
        // With the one-off shift, operation 6 reaches case 5 and returns the shared
        // DEFAULT_INSTANCE rather than a copy.
        switch (method - 1) {
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                ItemReference defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new ItemReference();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(ItemReference.class);
            default:
                return null;
        }
    }
}
