/*
 * Message type carrying time-range, dimensions and target values, a prices list, a schema version
 * and flags. Its default instance is registered when the class loads, and dynamicMethod serves
 * message info, new instances, builders, the default instance or a parser by index.
 */
package unnamed;

public final class Comment extends ProtoMessage2 implements MessageOrBuilder {
    public static final Comment DEFAULT_INSTANCE = new Comment();

    private Comment() {
    }

    static {
        registerDefaultInstance(Comment.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        Object result = null;
        // Case k answers i equal to k plus one; for example, i of 5 yields a builder over
        // DEFAULT_INSTANCE.
        switch (i - 1) {
            case 2 -> {
                Object[] elements = new Object[]{"", "", Pricing.class, ""};
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", elements);
            }

            case 3 -> result = new Comment();
            case 4 -> result = new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> result = DEFAULT_INSTANCE;
            case 6 -> result = parserFor(Comment.class);
        }
        return result;
    }

    public Dimensions2 timeRange;
    /**
     * Shared by every new instance until replaced, since EmptyProtoList.EMPTY is one static
     * object.
     */
    public ProtoList prices = EmptyProtoList.EMPTY;
    public int flags;

    // Fields that the callers read and write under these names.
    public Dimensions2 dimensions;
    public Dimensions2 target;
    public int schemaVersion;
}
