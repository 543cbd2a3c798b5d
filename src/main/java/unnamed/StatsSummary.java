package unnamed;

/** A per-category count summary: the category and one CategoryCountEntry per counted key. */
public final class StatsSummary extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final StatsSummary defaultInstance = new StatsSummary();
    public static final StatsSummary DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(StatsSummary.class, defaultInstance);
    }

    private StatsSummary() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new StatsSummary();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(StatsSummary.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int bitField0;
    public int category;
    public ProtobufList entries = ProtobufArrayList.EMPTY_LIST;
}
