package unnamed;

/**
 * A message with two string fields and a presence bit field, on the ProtoMessage2 runtime. The
 * static block builds and registers its default instance, and dispatch serves that instance, new
 * instances, builders and a parser.
 */
public final class NamePair extends ProtoMessage2 implements MessageOrBuilder {
    public static final NamePair DEFAULT_INSTANCE;
    public int bitField0_;
    public String first_;
    public String second_;

    static {
        NamePair namePair = new NamePair();
        DEFAULT_INSTANCE = namePair;
        ProtoMessage2.registerDefaultInstance(NamePair.class, namePair);
    }

    private NamePair() {
        // Both strings start empty, so neither a new nor the default instance holds null.
        this.first_ = "";
        this.second_ = "";
    }

    // Serves the message runtime's requests, chosen by operation number.
    @Override
    protected final Object dispatch(int method, Object arg) {
        // The operation number is lowered by one before matching; operation 4 therefore returns a
        // new NumericRange-free, fresh NamePair instance.
        switch (method - 1) {
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                NamePair defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new NamePair();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(NamePair.class);
            default:
                return null;
        }
    }
}
