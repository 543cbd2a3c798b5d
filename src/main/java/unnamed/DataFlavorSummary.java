package unnamed;

/** One data flavor of a restore summary: its descriptor (flavor id and category) and its files. */
public final class DataFlavorSummary extends ProtoMessage2 implements MessageOrBuilder {
    public static final DataFlavorSummary DEFAULT_INSTANCE = new DataFlavorSummary();

    static {
        registerDefaultInstance(DataFlavorSummary.class, DEFAULT_INSTANCE);
    }

    public int b;
    public ItemDescriptor c;
    public qqe d = qrc.a;

    private DataFlavorSummary() {
    }

    /** The number of files in this flavor. */
    public final int getSummaryLength() {
        return d.size();
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new DataFlavorSummary();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DataFlavorSummary.class);
            default:
                return null;
        }
    }
}
