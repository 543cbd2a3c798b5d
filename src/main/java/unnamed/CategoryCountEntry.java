package unnamed;

/** One counted key: its detail and its count. */
public final class CategoryCountEntry extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final CategoryCountEntry defaultInstance = new CategoryCountEntry();
    public static final CategoryCountEntry DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(CategoryCountEntry.class, defaultInstance);
    }

    private CategoryCountEntry() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new CategoryCountEntry();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(CategoryCountEntry.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int bitField0;
    public CheckDetail detail;
    public int count;
}
