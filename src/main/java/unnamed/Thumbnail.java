/*
 * Message type with a url, width, kind, text, a type list and flags. Its default instance is
 * exposed under two names and registered in a static block. dynamicMethod supplies message info,
 * new instances, builders, the default instance or a parser by index.
 */
package unnamed;

public final class Thumbnail extends ProtoMessage2 implements MessageOrBuilder {
    public static final Thumbnail DEFAULT_INSTANCE = new Thumbnail();

    static {
        // Static initializers run in source order, so this block runs after DEFAULT_INSTANCE is
        // assigned. Placing it above that field would pass null here.
        registerDefaultInstance(Thumbnail.class, DEFAULT_INSTANCE);
    }

    private Thumbnail() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        Object result = null;
        // The index is shifted by one, so i of 5 yields a builder over DEFAULT_INSTANCE and other
        // unmatched values give null.
        switch (i - 1) {
            case 2 -> {
                Object[] elements = new Object[]{"", "", ""};
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", elements);
            }
            case 3 -> result = new Thumbnail();
            case 4 -> result = new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> result = DEFAULT_INSTANCE;
            case 6 -> result = parserFor(Thumbnail.class);
        }
        return result;
    }

    public String url = "";
    public int width;
    public int flags;

    /**
     * The same object as DEFAULT_INSTANCE.
     */
    public static final Thumbnail defaultInstance = DEFAULT_INSTANCE;

    // Fields that the callers read and write under these names.
    public ProtoList type = EmptyProtoList.EMPTY;
    public int kind;
    public String text = "";
}
