package unnamed;

/** A message that the app's messages hold (as a field or in their info); the app's code reads none of its fields. */
public final class A2ADataListValue extends ProtoMessage2 implements MessageOrBuilder {
    public static final A2ADataListValue DEFAULT_INSTANCE = new A2ADataListValue();

    static {
        registerDefaultInstance(A2ADataListValue.class, DEFAULT_INSTANCE);
    }

    private A2ADataListValue() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new A2ADataListValue();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(A2ADataListValue.class);
            default:
                return null;
        }
    }
}
