package unnamed;

/**
 * A message with three int fields plus a public endY field. The static block and dispatch both
 * build instances through the public constructor, which ignores its int argument. Loading the
 * class registers the default instance that dispatch returns.
 */
public final class NumericRange extends ProtoMessage2 implements MessageOrBuilder {
    public static final NumericRange DEFAULT_INSTANCE;
    public int bitField0_;
    public int endX_;
    public int startX_;
    public int startY_;

    static {
        // Passes 0 to the public constructor, whose argument has no effect on the result.
        NumericRange numericRange = new NumericRange(0);
        DEFAULT_INSTANCE = numericRange;
        ProtoMessage2.registerDefaultInstance(NumericRange.class, numericRange);
    }

    private NumericRange() {
    }

    // Serves the message runtime's requests, chosen by operation number.
    @Override
    protected final Object dispatch(int method, Object arg) {
        // After the decrement, case 3 (operation 4) creates a new instance through the int
        // constructor, just as the static block does.
        switch (method - 1) {
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", ""};
                NumericRange defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new NumericRange(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(NumericRange.class);
            default:
                return null;
        }
    }

    /**
     * The marker value is ignored, so every instance starts with all ints at 0 whatever is passed.
     */
    public NumericRange(int marker) {
    }

    // Fields that the callers read and write under these names.
    public int endY;
}
