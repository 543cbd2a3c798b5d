/*
 * Carries byte counts, timings, a checksum, file and retry counts and a state, plus a flavorStats
 * list that ensureFlavorStatsIsMutable prepares for writing. dynamicMethod maps codes to a
 * descriptor, a new instance, a builder, the default or a parser, and the descriptor holds ten
 * string entries.
 */
package unnamed;

public final class TransferStats extends ProtoMessage2 implements MessageOrBuilder {
    public int fileCount;
    public int state;
    public long bytesSent;
    public long bytesReceived;
    public long startTimeMillis;
    public long checksum;
    public long elapsedMillis;
    public int retryCount;
    public long endTimeMillis;
    public long bytesTotal;
    public static final TransferStats DEFAULT_INSTANCE;

    private TransferStats() {
    }

    public TransferStats(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 == 6) {
                            return ProtoMessage2.defaultParser(TransferStats.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            return new TransferStats(0);
        }
        Object[] objArr = new Object[10];
        objArr[0] = "";
        objArr[1] = "";
        objArr[2] = "";
        objArr[3] = "";
        objArr[4] = "";
        objArr[5] = "";
        objArr[6] = "";
        objArr[7] = "";
        objArr[8] = "";
        objArr[9] = "";
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }

    static {
        DEFAULT_INSTANCE = new TransferStats(0);
        ProtoMessage2.registerDefaultInstance(TransferStats.class, DEFAULT_INSTANCE);
    }

    // Fields that the callers read and write under these names.
    public int bitField0;
    public double totalSizeBytes;
    /**
     * Every instance starts with the same shared empty list object, which
     * ensureFlavorStatsIsMutable swaps for a copy when that list is not mutable.
     */
    public ProtoList flavorStats = EmptyProtoList.EMPTY;

    public final void ensureFlavorStatsIsMutable() {
        // A list that is already mutable is kept, so repeated calls copy only once; the copy
        // replaces the field, and the shared empty list itself is not written here.
        if (!flavorStats.isMutable()) {
            flavorStats = mutableCopy(flavorStats);
        }
    }
}
