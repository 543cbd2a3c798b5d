/*
 * Defines a GeneratedMessageLite subclass that holds two private CacheMeta references; CacheTotal
 * wraps one of these. The class registers one DEFAULT_INSTANCE when it loads, and a answers
 * selector-numbered requests for the flag, a RawMessageInfo, new instances and builders.
 */
package unnamed;

public final class CacheSlot extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheSlot DEFAULT_INSTANCE = new CacheSlot();
    private int bitField0;
    private CacheMeta firstMeta;
    private CacheMeta secondMeta;
    /**
     * Starts at 2. Here a writes only 0 or 1, so 2 shows a has not set the flag.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheSlot.class, DEFAULT_INSTANCE);
    }

    private CacheSlot() {
        ByteStrings byteStrings = ByteStrings.a;
    }

    // Handles the message operation selected by the given index.
    @Override
    protected final Object a(int method, Object arg) {
        // For example, selector 3 minus one is 2 and builds the info object. Selector 8 minus one
        // is 7, which matches no case and so sets the flag.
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
                            return GeneratedMessageLite.K(CacheSlot.class);
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder<>(DEFAULT_INSTANCE);
                }
                return new CacheSlot();
            }
            Object[] objects = {
                "",
                "",
                ""
            };
            CacheSlot defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objects);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
