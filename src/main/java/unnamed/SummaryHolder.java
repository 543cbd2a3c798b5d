package unnamed;

/** Holds one backup status summary. */
public final class SummaryHolder extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SummaryHolder defaultInstance = new SummaryHolder();
    public static final SummaryHolder DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(SummaryHolder.class, defaultInstance);
    }

    private SummaryHolder() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SummaryHolder();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(SummaryHolder.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int bitField0;
    public BackupStatus status;
}
