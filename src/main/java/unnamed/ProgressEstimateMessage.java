package unnamed;

/** A restore's estimated progress: the percent done and the time still needed. */
public final class ProgressEstimateMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final ProgressEstimateMessage DEFAULT_INSTANCE = new ProgressEstimateMessage();
    public int bitField0;
    public float percent;
    public DurationProto remaining;

    private ProgressEstimateMessage() {
    }

    static {
        registerDefaultInstance(ProgressEstimateMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        switch (i - 1) {
            case 3:
                return new ProgressEstimateMessage();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return newParser(ProgressEstimateMessage.class);
            default:
                return null;
        }
    }
}
