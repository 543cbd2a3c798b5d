/*
 * Message type with start and end times and a bit field, plus flags, startTime and endTime fields
 * that callers set and that are stored apart from start_ and end_. The default instance is built
 * at class load and handed to qpt.O.
 */
package unnamed;

public final class TimeRange extends qpt implements MessageLiteOrBuilder {
    public static final TimeRange DEFAULT_INSTANCE;
    public int bitField0_;
    public long start_;
    public long end_;

    static {
        TimeRange instance = new TimeRange(0);
        DEFAULT_INSTANCE = instance;
        qpt.O(TimeRange.class, instance);
    }

    private TimeRange() {
    }

    public TimeRange(int i) {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // A request of 4 lands on case 3 and yields a new TimeRange(0) with every field zero.
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TimeRange(0);
            case 4:
                return new qpn<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qpt.K(TimeRange.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int flags;
    public long startTime;
    public long endTime;
}
