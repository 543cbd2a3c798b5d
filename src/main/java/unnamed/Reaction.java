/*
 * Message type with time-range and details values, a badges list, a schema version and flags. Its
 * default instance is registered when the class loads, and dynamicMethod supplies message info,
 * new instances, builders, the default instance or a parser by index.
 */
package unnamed;

public final class Reaction extends ProtoMessage2 implements MessageOrBuilder {
    public static final Reaction DEFAULT_INSTANCE = new Reaction();

    private Reaction() {
    }

    static {
        registerDefaultInstance(Reaction.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        Object result = null;
        // The index is shifted down by one, so i of 3 builds info from a table that names Badge.
        // Other unmatched values give null.
        switch (i - 1) {
            case 2 -> {
                Object[] elements = new Object[]{"", "", Badge.class, ""};
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", elements);
            }
            case 3 -> result = new Reaction();
            case 4 -> result = new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> result = DEFAULT_INSTANCE;
            case 6 -> result = parserFor(Reaction.class);
        }
        return result;
    }

    public Dimensions2 timeRange;
    /**
     * Starts as the shared empty list common to all new instances.
     */
    public ProtoList badges = EmptyProtoList.EMPTY;
    public int flags;

    // Fields that the callers read and write under these names.
    public Dimensions2 details;
    public int schemaVersion;
}
