/*
 * Message type with name and id strings, timestamps and record values, a thumbnail and flag
 * fields. Its default instance is registered when the class loads, and dynamicMethod supplies
 * message info from a four-entry table, new instances, builders, the default instance or a parser.
 */
package unnamed;

public final class Stream2 extends ProtoMessage2 implements MessageOrBuilder {
    public static final Stream2 DEFAULT_INSTANCE = new Stream2();

    private Stream2() {
    }

    static {
        registerDefaultInstance(Stream2.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        Object result = null;
        // Case k answers i equal to k plus one; for example, i of 6 returns DEFAULT_INSTANCE
        // itself, and unmatched i gives null.
        switch (i - 1) {
            case 2 -> {
                Object[] elements = new Object[]{"", "", "", ""};
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", elements);
            }

            case 3 -> result = new Stream2();
            case 4 -> result = new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> result = DEFAULT_INSTANCE;
            case 6 -> result = parserFor(Stream2.class);
        }
        return result;
    }

    /**
     * name and id start as empty strings, while timestamps, record and thumbnail start as null.
     */
    public String name = "";
    public Timestamps timestamps;
    public Thumbnail thumbnail;
    public int flags;

    // Fields that the callers read and write under these names.
    public Timestamps record;
    public int bitField0;
    public String id = "";
}
