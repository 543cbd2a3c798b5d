package unnamed;

/** The three step results of the launcher-layout import. */
public final class ResultsMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ResultsMessage defaultInstance = new ResultsMessage();
    public static final ResultsMessage DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public ResultCode first;
    public ResultCode second;
    public ResultCode third;

    static {
        ProtoMessage2.registerDefaultInstance(ResultsMessage.class, defaultInstance);
    }

    private ResultsMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ResultsMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ResultsMessage.class);
            default:
                return null;
        }
    }
}
