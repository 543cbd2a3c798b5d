/*
 * Defines the largest GeneratedMessageLite subclass here. It holds public revision and CacheEntry
 * header fields plus private references to almost every other Cache type, including request,
 * session, probe, range, limit, flush, sweep, lease, merge and trim, along with snapshot, policy,
 * quota and retention data. CacheRequest holds a CacheState in turn, so the two types refer to
 * each other. Loading the class registers one DEFAULT_INSTANCE, and a serves the flag, info,
 * instances and builders by selector.
 */
package unnamed;

public final class CacheState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheState DEFAULT_INSTANCE = new CacheState();
    /**
     * Only revision and header are public; everything else here is reachable only through this
     * class.
     */
    public int revision;
    public CacheEntry header;
    private int mode;
    private int status;
    private Snapshot snapshot;
    private CacheMeta primaryMeta;
    private CacheMeta secondaryMeta;
    private CacheRequest request;
    private Policy policy;
    private Quota quota;
    private CacheSession session;
    private CacheProbe probe;
    private Stats stats;
    private CacheMeta extraMeta;
    private Schedule schedule;
    private CacheRange range;
    private CacheLimit limit;
    private CacheFlush flush;
    private CacheSweep sweep;
    private CacheLease lease;
    private Version version;
    private CacheMerge merge;
    private CacheTrim trim;
    private Retention retention;
    /**
     * Starts at 2; a writes only 0 or 1 into it, so 2 marks an instance whose flag has not been
     * set.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheState.class, DEFAULT_INSTANCE);
    }

    private CacheState() {
        ByteStrings byteStrings = ByteStrings.a;
    }

    // Handles the message operation selected by the given index.
    @Override
    protected final Object a(int method, Object arg) {
        // Selector 1 gives index 0 and returns the flag, selector 7 gives index 6 and calls
        // GeneratedMessageLite.K for this class, and selector 2 sets the flag.
        int index = method - 1;
        if (index != 0) {
            int one = 1;
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) one;
                                return null;
                            }
                            return GeneratedMessageLite.K(CacheState.class);
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder<>(DEFAULT_INSTANCE);
                }
                return new CacheState();
            }
            // This array is rebuilt on every info request and handed, with the info string and
            // DEFAULT_INSTANCE, to a new RawMessageInfo.
            Object[] objects = {
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            };
            CacheState defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance,
                    "",
                    objects);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
