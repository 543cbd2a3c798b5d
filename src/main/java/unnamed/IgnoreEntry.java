package unnamed;

/** One ignore count of an import's stats: how many items were ignored, and why. */
public final class IgnoreEntry extends ProtoMessage2 implements MessageOrBuilder {
    public static final IgnoreEntry DEFAULT_INSTANCE = new IgnoreEntry();

    public int bitField;
    public int count;
    public IgnoreReasonMessage reason;

    static {
        registerDefaultInstance(IgnoreEntry.class, DEFAULT_INSTANCE);
    }

    private IgnoreEntry() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new IgnoreEntry();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(IgnoreEntry.class);
            default:
                return null;
        }
    }
}
