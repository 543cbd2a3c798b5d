/*
 * Message type without fields, whose default instance is registered when the class loads.
 * dynamicMethod returns info with a null element table, a new instance, a builder, the default
 * instance or a parser.
 */
package unnamed;

public final class Rating extends ProtoMessage2 implements MessageOrBuilder {
    public static final Rating DEFAULT_INSTANCE = new Rating();

    private Rating() {
        EmptyProtoList empty = EmptyProtoList.EMPTY;
        EmptyList emptyList = EmptyList.INSTANCE;
    }

    static {
        registerDefaultInstance(Rating.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        Object result = null;
        // i of 4 reaches case 3 and makes a new Rating; unmatched i returns null.
        switch (i - 1) {
            case 2 -> result = new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3 -> result = new Rating();
            case 4 -> result = new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> result = DEFAULT_INSTANCE;
            case 6 -> result = parserFor(Rating.class);
        }
        return result;
    }
}
