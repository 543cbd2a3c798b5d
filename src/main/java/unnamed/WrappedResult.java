/*
 * Protobuf-lite message wrapping a ResultReport together with an int status.
 */
package unnamed;

public final class WrappedResult extends GeneratedMessageLite implements MessageLite {
    public static final WrappedResult DEFAULT_INSTANCE = new WrappedResult(0);
    public int status;
    /**
     * Holds null until set, unlike the list fields of the other messages, which start as EMPTY.
     */
    public ResultReport report;

    static {
        GeneratedMessageLite.registerDefaultInstance(WrappedResult.class, DEFAULT_INSTANCE);
    }

    private WrappedResult() {}

    /**
     * Uses the same selector scheme: subtract one, handle indexes 2 to 6, return null otherwise.
     * For example, method 6 gives index 5, which returns DEFAULT_INSTANCE.
     */
    @Override
    protected final Object dispatch(int method, Object arg1) {
        int methodIndex = method - 1;
        if (methodIndex != 2) {
            if (methodIndex != 3) {
                if (methodIndex != 4) {
                    if (methodIndex != 5) {
                        if (methodIndex != 6) {
                            return null;
                        }
                        return GeneratedMessageLite.newParser(WrappedResult.class);
                    }
                    return WrappedResult.DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(WrappedResult.DEFAULT_INSTANCE);
            }
            return new WrappedResult(0);
        }
        Object[] objects = {"", ""};
        WrappedResult defaultInstance = WrappedResult.DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", objects);
    }

    public WrappedResult(int i) {}
}
