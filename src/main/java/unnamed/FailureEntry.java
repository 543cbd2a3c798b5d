package unnamed;

/** One failure count of an import's stats: how many items failed, and why. */
public final class FailureEntry extends ProtoMessage2 implements MessageOrBuilder {
    public static final FailureEntry DEFAULT_INSTANCE = new FailureEntry();

    public int bitField;
    public int count;
    public FailureReasonMessage reason;

    static {
        registerDefaultInstance(FailureEntry.class, DEFAULT_INSTANCE);
    }

    private FailureEntry() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new FailureEntry();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(FailureEntry.class);
            default:
                return null;
        }
    }
}
