/*
 * Defines a GeneratedMessageLite subclass that holds private Label, Bound, Chunk and CacheHeader
 * references. CacheState keeps one of these in its flush field. Its single DEFAULT_INSTANCE is
 * created and registered when the class loads. The override a returns or updates data according to
 * the selector number it receives.
 */
package unnamed;

public final class CacheFlush extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheFlush DEFAULT_INSTANCE = new CacheFlush();
    private int bitField0;
    private Label label;
    private Bound bound;
    private Chunk chunk;
    private CacheHeader header;
    /**
     * Starts at 2. Here a writes only 0 or 1, so 2 means a has not yet set the flag on this
     * instance.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheFlush.class, DEFAULT_INSTANCE);
    }

    private CacheFlush() {}

    // Handles the message operation selected by the given index.
    @Override
    protected final Object a(int method, Object arg) {
        // Selector 1 returns the flag and selector 3 builds a fresh RawMessageInfo. Selectors 4
        // and 5 return a new CacheFlush and a builder over the default, 6 returns the default, and
        // 7 goes to GeneratedMessageLite.K. Selector 2 and any out-of-range value set the flag.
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
                            return GeneratedMessageLite.K(CacheFlush.class);
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder<>(DEFAULT_INSTANCE);
                }
                return new CacheFlush();
            }
            Object[] objects = {
                "",
                "",
                "",
                "",
                ""
            };
            CacheFlush defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance,
                    "",
                    objects);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
