/*
 * Message type with a single list of entries; dynamicMethod returns message info, a new instance,
 * a builder, the default or a parser by request code, and the static block registers the default,
 * which defaultInstance also names.
 */
package unnamed;

public final class StreamOptionsList extends GeneratedMessageLite implements MessageLite {
    public static final StreamOptionsList DEFAULT_INSTANCE;
    /**
     * Starts as the shared EMPTY_LIST, so a change made to it in place would affect every instance
     * that still holds it.
     */
    public ProtobufList entries_ = ProtobufArrayList.EMPTY_LIST;

    private StreamOptionsList() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 2:
                // StreamOptions.class follows the single string entry in the objects array.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", StreamOptions.class});
            case 3:
                return new StreamOptionsList();
            case 4:
                return new MessageBuilder<StreamOptionsList>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.parserFor(DEFAULT_INSTANCE.getClass());
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StreamOptionsList.class, DEFAULT_INSTANCE = new StreamOptionsList());
    }

    /**
     * Set after the static block in textual order, so it holds the registered DEFAULT_INSTANCE.
     */
    public static final StreamOptionsList defaultInstance = DEFAULT_INSTANCE;
}
