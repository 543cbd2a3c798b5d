package unnamed;

/** A request to index a system app's data: its kind and parameters (a pagination or options, told apart by paramsCase_). */
public final class IndexRequest extends ProtoMessage2 implements qqu {
    public static final IndexRequest defaultInstance = new IndexRequest();
    public static final IndexRequest DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public int kind;
    public Object params_;
    public int paramsCase_;

    static {
        ProtoMessage2.registerDefaultInstance(IndexRequest.class, defaultInstance);
    }

    private IndexRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new IndexRequest();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(IndexRequest.class);
            default:
                return null;
        }
    }
}
