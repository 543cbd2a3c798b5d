/*
 * Defines a GeneratedMessageLite subclass that holds two CacheMeta references, three CacheTag
 * references and a CacheRequest; CacheState keeps one as its session. Since CacheRequest holds a
 * CacheState, a chain of these references can lead back to a session. One DEFAULT_INSTANCE is
 * registered at load, and a dispatches numbered requests.
 */
package unnamed;

public final class CacheSession extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * This is created before the static block, so registration sees this object and not null.
     */
    public static final CacheSession DEFAULT_INSTANCE = new CacheSession();
    private int bitField0;
    private CacheMeta meta;
    private CacheTag firstTag;
    private CacheTag secondTag;
    private CacheTag thirdTag;
    private CacheMeta extraMeta;
    private CacheRequest request;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheSession.class, DEFAULT_INSTANCE);
    }

    private CacheSession() {}

    // Handles the message operation selected by the given index.
    @Override
    protected final Object a(int method, Object arg) {
        // Index 0 returns the flag and indices 2 to 6 produce info, instances, a builder or the
        // default. Index 1, from selector 2, and any other index fall through to set the flag.
        int index = method - 1;
        if (index != 0) {
            int one = 1;
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                // A null argument stores 0 and any non-null argument stores 1.
                                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) one;
                                return null;
                            }
                            return GeneratedMessageLite.K(CacheSession.class);
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder<>(DEFAULT_INSTANCE);
                }
                return new CacheSession();
            }
            Object[] objects = {
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            };
            CacheSession defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance,
                    "",
                    objects);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
