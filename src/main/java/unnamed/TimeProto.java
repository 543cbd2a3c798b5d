package unnamed;

/** A message: time statistics of one connection category, kept by UsageTracker (runs counted, total and child time, zero-length runs, runs by duration bucket). */
public final class TimeProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final TimeProto defaultInstance = new TimeProto();
    public static final TimeProto DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(TimeProto.class, defaultInstance);
    }

    private TimeProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new TimeProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(TimeProto.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int bitField;
    public int category;
    public long count;
    public long totalMs;
    public long zeroCount;
    public long childCount;
    public long childMs;
    public long bucketA;
    public long bucketB;
    public long bucketC;
    public long bucketD;
    public long bucketE;
}
