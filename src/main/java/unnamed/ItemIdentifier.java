package unnamed;

/**
 * A message with a wrapper message and an identifier string, on the ProtoMessage2 runtime. Loading
 * the class builds and registers the default instance, and dispatch returns it, new instances,
 * builders or a parser by operation number.
 */
public final class ItemIdentifier extends ProtoMessage2 implements MessageOrBuilder {
    public static final ItemIdentifier DEFAULT_INSTANCE;
    public int bitField0_;
    public ValueWrapper2 version_;
    public String identifier_;

    static {
        ItemIdentifier itemIdentifier = new ItemIdentifier();
        DEFAULT_INSTANCE = itemIdentifier;
        ProtoMessage2.registerDefaultInstance(ItemIdentifier.class, itemIdentifier);
    }

    private ItemIdentifier() {
        // The identifier starts empty rather than null, and version_ stays null until set.
        this.identifier_ = "";
    }

    // Serves the message runtime's requests, chosen by operation number.
    @Override
    protected final Object dispatch(int method, Object arg) {
        // Operation 7 becomes case 6 and returns a parser for this class; operation 1 and any
        // unmatched value return null.
        switch (method - 1) {
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                ItemIdentifier defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new ItemIdentifier();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(ItemIdentifier.class);
            default:
                return null;
        }
    }
}
