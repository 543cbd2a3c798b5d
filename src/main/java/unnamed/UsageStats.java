package unnamed;

/**
 * Message holding app usage numbers: total time in milliseconds, a launch count, first and last
 * timestamps, a last-used time and downloadedBytes. Loading the class registers a default instance
 * built through the int constructor, and dynamicMethod serves metadata, instances, builders or a
 * parser by code.
 */
public final class UsageStats extends ProtoMessage2 implements MessageOrBuilder {
    public static final UsageStats DEFAULT_INSTANCE;

    public long totalTimeMillis;

    public long launchCount;

    public long firstTimestamp;

    public long lastTimestamp;

    public long lastTimeUsed;

    /**
     * Private, so the presence bits can be changed only by this class's own code.
     */
    private int bitField0;

    static {
        UsageStats usageStats = new UsageStats(0);
        DEFAULT_INSTANCE = usageStats;
        ProtoMessage2.registerDefaultInstance(UsageStats.class, usageStats);
    }

    private UsageStats() {
    }

    /**
     * The int argument is unused; both this constructor and the code-4 branch of dynamicMethod
     * produce an instance with every counter at zero.
     */
    public UsageStats(int i) {
    }

    @Override // unnamed.ProtoMessage2
    protected final Object dynamicMethod(int i, Object obj) {
        // Code 3 shifts to 2 and returns metadata with six entries; codes with no matching branch
        // return null.
        int i2 = i - 1;
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
        } else if (i2 == 3) {
            return new UsageStats(0);
        } else {
            if (i2 != 4) {
                if (i2 != 5) {
                    return i2 != 6 ? null : ProtoMessage2.parserFor(UsageStats.class);
                }
                return DEFAULT_INSTANCE;
            }
            return new MessageBuilder(DEFAULT_INSTANCE);
        }
    }

    // Fields that the callers read and write under these names.
    public long downloadedBytes;
}
