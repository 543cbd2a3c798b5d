package unnamed;

/** An import flow's result: success or failure details, told apart by resultCase. */
public final class ResultMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ResultMessage defaultInstance = new ResultMessage();
    public static final ResultMessage DEFAULT_INSTANCE = defaultInstance;
    public Object resultValue;
    public int resultCase;

    static {
        ProtoMessage2.registerDefaultInstance(ResultMessage.class, defaultInstance);
    }

    private ResultMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ResultMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ResultMessage.class);
            default:
                return null;
        }
    }
}
