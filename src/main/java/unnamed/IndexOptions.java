package unnamed;

/** The options of an index request. */
public final class IndexOptions extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final IndexOptions defaultInstance = new IndexOptions();
    public static final IndexOptions DEFAULT_INSTANCE = defaultInstance;


    static {
        ProtoMessage2.registerDefaultInstance(IndexOptions.class, defaultInstance);
    }

    private IndexOptions() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new IndexOptions();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(IndexOptions.class);
            default:
                return null;
        }
    }
}
