/*
 * Message type with a source string, record and entry lists, a title and flag fields. Its default
 * instance is registered when the class loads, and dynamicMethod supplies message info, new
 * instances, builders, the default instance or a parser by index.
 */
package unnamed;

public final class Attribution extends ProtoMessage2 implements MessageOrBuilder {
    public static final Attribution DEFAULT_INSTANCE = new Attribution();

    private Attribution() {
    }

    static {
        registerDefaultInstance(Attribution.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        Object result = null;
        // The index is shifted by one: i of 3 builds message info, and i of 4 to 7 gives a new
        // instance, a builder, the default instance or a parser. Other values give null.
        switch (i - 1) {
            case 2 -> {
                Object[] elements = new Object[]{"", "", "", CompositeRecord.class};
                result = new RawMessageInfo(DEFAULT_INSTANCE, "", elements);
            }

            case 3 -> result = new Attribution();
            case 4 -> result = new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> result = DEFAULT_INSTANCE;
            case 6 -> result = parserFor(Attribution.class);
        }
        return result;
    }

    public String source = "";
    public ProtoList records = EmptyProtoList.EMPTY;
    public int flags;

    // Fields that the callers read and write under these names.
    public ProtoList<CompositeRecord> apps = EmptyProtoList.EMPTY;
    public String title = "";
    public int bitField0;
    public ProtoList entries = EmptyProtoList.EMPTY;
}
