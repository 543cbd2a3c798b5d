package unnamed;

/**
 * A message holding a NumericRange and a wrapper message, both null until assigned. Instances come
 * from the public constructor, whose int argument is ignored. The static block registers the
 * default instance that dispatch returns, alongside new instances, builders and a parser.
 */
public final class RangeLookup extends ProtoMessage2 implements MessageOrBuilder {
    public static final RangeLookup DEFAULT_INSTANCE;
    public int bitField0_;
    public NumericRange range_;
    public ValueWrapper2 version_;

    static {
        // Built through the int constructor; the 0 passed in is not used.
        RangeLookup rangeLookup = new RangeLookup(0);
        DEFAULT_INSTANCE = rangeLookup;
        ProtoMessage2.registerDefaultInstance(RangeLookup.class, rangeLookup);
    }

    private RangeLookup() {
    }

    // Serves the message runtime's requests, chosen by operation number.
    @Override
    protected final Object dispatch(int method, Object arg) {
        // Operation 4, which is case 3, calls new RangeLookup(0); operations 1 and above 7 return
        // null.
        switch (method - 1) {
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                RangeLookup defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new RangeLookup(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(RangeLookup.class);
            default:
                return null;
        }
    }

    /**
     * The argument is ignored, so both message fields start null.
     */
    public RangeLookup(int marker) {
    }
}
