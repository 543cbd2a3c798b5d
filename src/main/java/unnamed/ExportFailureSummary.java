package unnamed;

/** What an export could not transfer: counts of untransferable and failed items, and the errors. */
public final class ExportFailureSummary extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ExportFailureSummary defaultInstance = new ExportFailureSummary();
    public static final ExportFailureSummary DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public long untransferableItemCount;
    public long failedItemCount;
    public ProtoList errors = EmptyProtoList.EMPTY;

    static {
        ProtoMessage2.registerDefaultInstance(ExportFailureSummary.class, defaultInstance);
    }

    private ExportFailureSummary() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ExportFailureSummary();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ExportFailureSummary.class);
            default:
                return null;
        }
    }
}
