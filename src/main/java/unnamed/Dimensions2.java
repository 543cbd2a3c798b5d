/*
 * Message type with start and end times, width and height, an enabled flag and several lists. Its
 * default instance is registered when the class loads and is also exposed as defaultInstance.
 * dynamicMethod supplies message info from a five-entry table, new instances, builders or a
 * parser.
 */
package unnamed;

public final class Dimensions2 extends ProtoMessage2 implements MessageOrBuilder {
    public static final Dimensions2 DEFAULT_INSTANCE = new Dimensions2();

    private Dimensions2() {
    }

    static {
        registerDefaultInstance(Dimensions2.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        Object result = null;
        // Case numbers are i minus one, so i of 6 returns the single DEFAULT_INSTANCE and i of 7
        // returns a parser. Any other i gives null.
        switch (i - 1) {
            case 2 -> {
                Object[] elements = new Object[]{"", "", "", "", ""};
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", elements);
            }
            case 3 -> result = new Dimensions2();
            case 4 -> result = new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> result = DEFAULT_INSTANCE;
            case 6 -> result = parserFor(Dimensions2.class);
        }
        return result;
    }

    public long startTime;
    public long endTime;
    public boolean enabled;
    /**
     * Every list field here starts as the same shared EmptyProtoList.EMPTY object.
     */
    public ProtoList segments = EmptyProtoList.EMPTY;
    public int flags;

    public static final Dimensions2 defaultInstance = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public long width;
    public long height;
    public ProtoList failureMessages = EmptyProtoList.EMPTY;
    /**
     * Declared as ShortNameProtobufList yet given the shared empty list, so EmptyProtoList.EMPTY
     * must be assignable to that type.
     */
    public ShortNameProtobufList unknownBytes = EmptyProtoList.EMPTY;
    public ProtoList items = EmptyProtoList.EMPTY;
}
