/*
 * Message type with size, quality, duration and flag fields, and two case-number and Object value
 * pairs (itemCase with item, kindCase with value). It also holds launcher cell coordinates and a
 * rank. Its default instance is registered when the class loads, and dynamicMethod supplies
 * message info, new instances, builders, the default instance or a parser.
 */
package unnamed;

public final class Preview extends ProtoMessage2 implements MessageOrBuilder {
    public static final Preview DEFAULT_INSTANCE = new Preview();

    private Preview() {
    }

    static {
        registerDefaultInstance(Preview.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        Object result = null;
        // Case k serves i equal to k plus one. The info table here names CompositeRecord,
        // Attribution and LayoutWidget among its nine entries.
        switch (i - 1) {
            case 2 -> {
                Object[] elements = new Object[]{
                    "", "", "", "", "", "", CompositeRecord.class, Attribution.class, LayoutWidget.class
                };
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", elements);
            }
            case 3 -> result = new Preview();
            case 4 -> result = new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> result = DEFAULT_INSTANCE;
            case 6 -> result = parserFor(Preview.class);
        }
        return result;
    }

    public int width;
    public int height;
    public int quality = 0;
    public int duration;
    public int flags;
    /**
     * Declared as Object, so readers must cast it to whatever type was stored.
     */
    public Object payload;

    // Fields that the callers read and write under these names.
    public int itemCase;
    public Object item;
    public int kindCase;
    public Object value;

    // A launcher layout item's cell (column, row) and its hotseat rank.
    public int cellX;
    public int cellY;
    public int rank;
}
