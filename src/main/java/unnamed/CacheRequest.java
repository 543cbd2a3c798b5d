/*
 * Defines a GeneratedMessageLite subclass that carries public offset, length, CacheState and
 * Options fields, along with private references to clock, key, index, deadline, meta, budget and
 * warmup data. CacheState and CacheSession both hold a CacheRequest, and CacheRequest holds a
 * CacheState, so these two types point at each other. A registered DEFAULT_INSTANCE and the
 * selector method a work as they do in the sibling classes.
 */
package unnamed;

public final class CacheRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheRequest DEFAULT_INSTANCE = new CacheRequest();
    /**
     * These four fields are public, so other code reads and writes them without a builder.
     */
    public int offset;
    public int length;
    public CacheState state;
    public Options options;
    private Clock clock;
    private CacheKey key;
    private CacheIndex cacheIndex;
    private Deadline deadline;
    private CacheMeta meta;
    private Budget budget;
    private CacheWarmup warmup;
    /**
     * Starts at 2; the only write, inside a, stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheRequest.class, DEFAULT_INSTANCE);
    }

    private CacheRequest() {
        ByteStrings byteStrings = ByteStrings.a;
        Visibility visibility = Visibility.d;
    }

    // Handles the message operation selected by the given index.
    @Override
    protected final Object a(int method, Object arg) {
        // Selector 4 gives index 3 and returns a new CacheRequest, while selector 6 gives index 5
        // and returns DEFAULT_INSTANCE. Selector 2, and any value outside 1 to 7, sets the flag.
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
                            return GeneratedMessageLite.K(CacheRequest.class);
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder<>(DEFAULT_INSTANCE);
                }
                return new CacheRequest();
            }
            // This array is built fresh for each info request and passed with DEFAULT_INSTANCE
            // into a new RawMessageInfo.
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
                ""
            };
            CacheRequest defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance,
                    "",
                    objects);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
