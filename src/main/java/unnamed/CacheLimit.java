/*
 * Defines a GeneratedMessageLite subclass that wraps one private CacheMeta. CacheState keeps one
 * of these in its limit field. One DEFAULT_INSTANCE is created and registered at class load. The
 * override a reads or sets the memoized flag, or returns info, fresh instances, a builder or the
 * default, chosen by selector number.
 */
package unnamed;

public final class CacheLimit extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheLimit DEFAULT_INSTANCE = new CacheLimit();
    private int bitField0;
    private CacheMeta meta;
    /**
     * Starts at 2; a writes only 0 or 1 into it, so 2 marks an instance whose flag a has not set.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheLimit.class, DEFAULT_INSTANCE);
    }

    private CacheLimit() {
        ByteStrings byteStrings = ByteStrings.a;
        Visibility visibility = Visibility.d;
    }

    // Handles the message operation selected by the given index.
    @Override
    protected final Object a(int method, Object arg) {
        // Selector minus one picks the case. For example, 5 becomes 4 and returns a MessageBuilder
        // over DEFAULT_INSTANCE, while 2 becomes 1 and sets the flag.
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
                            return GeneratedMessageLite.K(CacheLimit.class);
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder<>(DEFAULT_INSTANCE);
                }
                return new CacheLimit();
            }
            Object[] objects = {
                "",
                ""
            };
            CacheLimit defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objects);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
