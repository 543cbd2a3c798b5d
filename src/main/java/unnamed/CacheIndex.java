/*
 * Defines a GeneratedMessageLite subclass that groups private Node, IndexEntry, IndexPage,
 * CacheTotal and IndexStats references. CacheRequest keeps one of these. Through CacheTotal it
 * reaches CacheSlot and from there CacheMeta. The class registers one DEFAULT_INSTANCE when it
 * loads, and a serves the flag, the info, instances and builders by selector.
 */
package unnamed;

public final class CacheIndex extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * The field initializer runs before the static block, so the registration call sees this
     * object and not null.
     */
    public static final CacheIndex DEFAULT_INSTANCE = new CacheIndex();
    private int bitField0;
    private Node node;
    private IndexEntry entry;
    private IndexPage page;
    private CacheTotal total;
    private IndexStats stats;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheIndex.class, DEFAULT_INSTANCE);
    }

    private CacheIndex() {}

    // Handles the message operation selected by the given index.
    @Override
    protected final Object a(int method, Object arg) {
        // Subtracting one maps selector 1 to index 0, which returns the flag, and selector 7 to
        // index 6. Selector 2, and anything below 1 or above 7, falls to the innermost branch,
        // which sets the flag.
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
                            return GeneratedMessageLite.K(CacheIndex.class);
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder<>(DEFAULT_INSTANCE);
                }
                return new CacheIndex();
            }
            Object[] objects = {
                "",
                "",
                "",
                "",
                "",
                ""
            };
            CacheIndex defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance,
                    "",
                    objects);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
