package unnamed;

/**
 * Message holding a start and end time in milliseconds, plus untilMillis and count. Two methods
 * report presence by testing single bits of bitField0. The class loader registers a default
 * instance built through the int constructor, and dynamicMethod dispatches on operation codes.
 */
public final class TimeRange2 extends ProtoMessage2 implements MessageOrBuilder {
    public static final TimeRange2 DEFAULT_INSTANCE;

    public int bitField0;

    public long startMillis;

    public long endMillis;

    static {
        TimeRange2 timeRange2 = new TimeRange2(0);
        DEFAULT_INSTANCE = timeRange2;
        ProtoMessage2.registerDefaultInstance(TimeRange2.class, timeRange2);
    }

    private TimeRange2() {
    }

    /**
     * The int argument is never read; this constructor exists alongside the private one and leaves
     * every field at zero.
     */
    public TimeRange2(int i) {
    }

    @Override // unnamed.ProtoMessage2
    protected final Object dynamicMethod(int i, Object obj) {
        // After the shift, 2 returns metadata for three fields' worth of entries, and 6 returns
        // the parser.
        int i2 = i - 1;
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        } else if (i2 == 3) {
            return new TimeRange2(0);
        } else {
            if (i2 != 4) {
                if (i2 != 5) {
                    return i2 != 6 ? null : ProtoMessage2.parserFor(TimeRange2.class);
                }
                return DEFAULT_INSTANCE;
            }
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
    }

    // Fields that the callers read and write under these names.
    public long untilMillis;
    public long count;

    /** Whether untilMillis is set (bit 1). */
    public boolean hasUntil() {
        // With bitField0 = 3 this method and hasCount are both true. The two tests are
        // independent, so nothing here stops both bits from being set at once.
        return (bitField0 & 1) != 0;
    }

    /** Whether count is set (bit 2). */
    public boolean hasCount() {
        // Reads bit 2 only, so a count of 0 with the bit set still reports as present.
        return (bitField0 & 2) != 0;
    }
}
