/*
 * BatchConfig is a message of three ints plus caller-named ints. The static block creates and
 * registers its default instance, and dynamicMethod serves that instance, builders, fresh
 * instances, a parser and the field table by request code.
 */
package unnamed;

public final class BatchConfig extends ProtoMessage2 implements MessageOrBuilder {
    private BatchConfig() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object argument) {
        switch (method - 1) {
            case 2:
                Object[] objects = {"", "", ErrorCodePredicate.PREDICATE_17, ""};

                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BatchConfig();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                return null;
        }
        return parserFor(BatchConfig.class);
    }

    public static final BatchConfig DEFAULT_INSTANCE;
    public int b;
    public int d;
    /**
     * c starts at 1, not 0, in every instance, the default one included, because each constructor
     * runs this initializer. code and count start at 0.
     */
    public int c = 1;

    static {
        BatchConfig batchConfig = new BatchConfig();
        DEFAULT_INSTANCE = batchConfig;
        ProtoMessage2.registerDefaultInstance(BatchConfig.class, batchConfig);
    }

    /**
     * It sits after the static block so that it copies an already assigned DEFAULT_INSTANCE.
     */
    public static final BatchConfig defaultInstance = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public int code;
    public int presenceBits;
    public int count;
}
