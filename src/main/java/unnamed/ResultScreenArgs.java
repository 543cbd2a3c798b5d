package unnamed;

/** The arguments of the opt-in result screen: whether to skip it. */
public final class ResultScreenArgs extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ResultScreenArgs defaultInstance = new ResultScreenArgs();
    public static final ResultScreenArgs DEFAULT_INSTANCE = defaultInstance;
    public int presenceBits;
    public boolean skipResultScreen;

    static {
        ProtoMessage2.registerDefaultInstance(ResultScreenArgs.class, defaultInstance);
    }

    private ResultScreenArgs() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ResultScreenArgs();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ResultScreenArgs.class);
            default:
                return null;
        }
    }
}
