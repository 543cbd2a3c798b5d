/*
 * Defines a GeneratedMessageLite subclass that holds two private Bound references named start and
 * end. CacheState keeps one as its range. One DEFAULT_INSTANCE is registered at class load, and a
 * answers selector-numbered requests for the flag, info, instances and builders.
 */
package unnamed;

public final class CacheRange extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheRange DEFAULT_INSTANCE = new CacheRange();
    private int bitField0;
    private Bound start;
    private Bound end;
    /**
     * Starts at 2; a writes only 0 or 1, so 2 means the flag is still unset on this instance.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheRange.class, DEFAULT_INSTANCE);
    }

    private CacheRange() {}

    // Handles the message operation selected by the given index.
    @Override
    protected final Object a(int method, Object arg) {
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
                            return GeneratedMessageLite.K(CacheRange.class);
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder<>(DEFAULT_INSTANCE);
                }
                return new CacheRange();
            }
            // A new array and a new RawMessageInfo are built on every call with index 2; nothing
            // is kept between calls.
            Object[] objects = {
                "",
                "",
                ""
            };
            CacheRange defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "",
                    objects);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
