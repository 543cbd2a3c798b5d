package unnamed;

/**
 * A message with two ints and two repeated lists, whose field-info array names ComponentRecord and
 * UsageStats2 classes, plus three more public int fields. The lists get their starting value in
 * field initializers, so the constructor body is empty. Loading the class registers the single
 * default instance that dispatch returns.
 */
public final class ExtraAttributes extends ProtoMessage2 implements MessageOrBuilder {
    public static final ExtraAttributes DEFAULT_INSTANCE;
    public int bitField0_;
    public int x_;
    public int y_;
    /**
     * Both lists start as the same shared empty object, so neither should be added to in place
     * before it has been replaced.
     */
    public ProtoList notes_ = ProtoArrayList.EMPTY;
    public ProtoList hints_ = ProtoArrayList.EMPTY;

    static {
        ExtraAttributes extraAttributes = new ExtraAttributes();
        DEFAULT_INSTANCE = extraAttributes;
        ProtoMessage2.registerDefaultInstance(ExtraAttributes.class, extraAttributes);
    }

    private ExtraAttributes() {
    }

    // Serves the message runtime's requests, chosen by operation number.
    @Override
    protected final Object dispatch(int method, Object arg) {
        // After the decrement, operations 2 through 7 map to cases 1 through 6. Case 4, operation
        // 5, wraps DEFAULT_INSTANCE in a new MessageBuilder.
        switch (method - 1) {
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", ComponentRecord.class, "", UsageStats2.class};
                ExtraAttributes defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new ExtraAttributes();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(ExtraAttributes.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int dataClass;
    public int dataClassValue;
    public int resultValue;
}
