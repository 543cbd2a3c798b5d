/*
 * Protobuf-lite message pairing a name with a count and an index.
 */
package unnamed;

public final class NamedCounter extends GeneratedMessageLite implements MessageLite {
    public static final NamedCounter DEFAULT_INSTANCE = new NamedCounter();
    public int count;
    public int index;
    /**
     * Starts as a non-null string, so a reader of an unset name never gets null.
     */
    public String name = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(NamedCounter.class, DEFAULT_INSTANCE);
    }

    private NamedCounter() {}

    /**
     * Subtracting one maps methods 3 to 7 to message info, a new instance, a builder, the default
     * instance and a parser; any other value returns null. For example, method 7 gives index 6,
     * which calls newParser.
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
                        return GeneratedMessageLite.newParser(NamedCounter.class);
                    }
                    return NamedCounter.DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(NamedCounter.DEFAULT_INSTANCE);
            }
            return new NamedCounter();
        }
        Object[] objects = {"", "", ""};
        NamedCounter defaultInstance = NamedCounter.DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", objects);
    }
}
