package unnamed;

/** A page of a system app's index or export: its offset and the largest batch size. */
public final class Pagination extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final Pagination defaultInstance = new Pagination();
    public static final Pagination DEFAULT_INSTANCE = defaultInstance;
    public int bitField0_;
    public int offset_;
    public int maxBatchSize_;

    static {
        ProtoMessage2.registerDefaultInstance(Pagination.class, defaultInstance);
    }

    private Pagination() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new Pagination();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(Pagination.class);
            default:
                return null;
        }
    }
}
