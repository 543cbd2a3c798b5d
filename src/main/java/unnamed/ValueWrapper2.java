package unnamed;

/**
 * A message keeping one value in data_, paired with the int dataCase_, plus a public int field set
 * by callers. It has no bit field. The static block builds and registers the default instance, and
 * dispatch returns it, fresh instances, builders and a parser by operation number.
 */
public final class ValueWrapper2 extends ProtoMessage2 implements MessageOrBuilder {
    public static final ValueWrapper2 DEFAULT_INSTANCE;
    public Object data_;
    /**
     * Starts at 0 with data_ still null in every new instance, the default one included.
     */
    public int dataCase_ = 0;

    static {
        ValueWrapper2 valueWrapper2 = new ValueWrapper2();
        DEFAULT_INSTANCE = valueWrapper2;
        ProtoMessage2.registerDefaultInstance(ValueWrapper2.class, valueWrapper2);
    }

    private ValueWrapper2() {
    }

    // Serves the message runtime's requests, chosen by operation number.
    @Override
    protected final Object dispatch(int method, Object arg) {
        // Operation 3, which is case 2, returns a schema description with a two-entry field-info
        // array. Operations 1 and above 7 return null.
        switch (method - 1) {
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", ""};
                ValueWrapper2 defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new ValueWrapper2();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(ValueWrapper2.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int value;
}
