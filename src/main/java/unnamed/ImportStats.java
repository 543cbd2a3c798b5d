package unnamed;

/** The import statistics of one data type: success, failure, ignore and pending counts, and the failure and ignore entries. */
public final class ImportStats extends ProtoMessage2 implements MessageOrBuilder {
    public static final ImportStats DEFAULT_INSTANCE = new ImportStats();
    public int bitField;
    public int type;
    public int successCount;
    public int failureCount;
    public int ignoreCount;
    public int pendingCount;
    public ProtoList failures = EmptyProtoList.EMPTY_LIST;
    public ProtoList ignores = EmptyProtoList.EMPTY_LIST;

    static {
        registerDefaultInstance(ImportStats.class, DEFAULT_INSTANCE);
    }

    private ImportStats() {
    }

    /** Gives the failure entries a list that takes changes, as a builder does before it changes them. */
    /** Whether failure entries (reason and count) were recorded. */
    public final boolean hasFailure() {
        return !failures.isEmpty();
    }

    public final void makeFailuresMutable() {
        if (!failures.isModifiable()) {
            failures = mutableCopy(failures);
        }
    }

    /** Gives the ignore entries a list that takes changes, as a builder does before it changes them. */
    public final void makeIgnoresMutable() {
        if (!ignores.isModifiable()) {
            ignores = mutableCopy(ignores);
        }
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ImportStats();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(ImportStats.class);
            default:
                return null;
        }
    }
}
