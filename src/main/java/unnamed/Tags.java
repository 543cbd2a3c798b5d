/*
 * Message type with two list fields, values and tags, both starting as the shared empty list. Its
 * default instance is registered when the class loads and is also exposed as defaultInstance.
 * dynamicMethod supplies message info from a one-entry table, new instances, builders or a parser.
 */
package unnamed;

public final class Tags extends ProtoMessage2 implements MessageOrBuilder {
    public static final Tags DEFAULT_INSTANCE = new Tags();

    private Tags() {
    }

    static {
        registerDefaultInstance(Tags.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        Object result = null;
        // i minus one selects the case, so i of 4 gives a new Tags and i outside 3 to 7 gives
        // null.
        switch (i - 1) {
            case 2 -> {
                Object[] elements = new Object[]{""};
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", elements);
            }

            case 3 -> result = new Tags();
            case 4 -> result = new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> result = DEFAULT_INSTANCE;
            case 6 -> result = parserFor(Tags.class);
        }
        return result;
    }

    public ProtoList values = EmptyProtoList.EMPTY;

    /**
     * An alias of DEFAULT_INSTANCE, not a separate object.
     */
    public static final Tags defaultInstance = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public ProtoList tags = EmptyProtoList.EMPTY;
}
