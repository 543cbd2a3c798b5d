package unnamed;

/**
 * A message pairing a wrapper message with a text string, on the ProtoMessage2 runtime. The static
 * block creates and registers the default instance, and dispatch gives out that instance, new
 * instances, builders and a parser.
 */
public final class ItemLabel extends ProtoMessage2 implements MessageOrBuilder {
    public static final ItemLabel DEFAULT_INSTANCE;
    public int bitField0_;
    public ValueWrapper2 meta_;
    public String text_;

    static {
        ItemLabel itemLabel = new ItemLabel();
        DEFAULT_INSTANCE = itemLabel;
        ProtoMessage2.registerDefaultInstance(ItemLabel.class, itemLabel);
    }

    private ItemLabel() {
        // text_ starts empty, while meta_ remains null until a caller assigns it.
        this.text_ = "";
    }

    // Serves the message runtime's requests, chosen by operation number.
    @Override
    protected final Object dispatch(int method, Object arg) {
        // The switch works on the operation number minus one, so operation 5 yields a builder
        // around DEFAULT_INSTANCE.
        switch (method - 1) {
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                ItemLabel defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new ItemLabel();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(ItemLabel.class);
            default:
                return null;
        }
    }
}
