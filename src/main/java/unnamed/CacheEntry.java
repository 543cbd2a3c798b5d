/*
 * Defines a GeneratedMessageLite subclass that holds a size, a Label, two strings and a list value
 * in public fields, which other code reads and writes directly. CacheState keeps one of these in
 * its public header field. Loading the class builds one DEFAULT_INSTANCE and registers it. The
 * override a then answers numbered requests: it reads or sets the memoized flag, or returns a
 * RawMessageInfo, a new instance, a MessageBuilder or that default.
 */
package unnamed;

public final class CacheEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * This is built before the static block below runs, so registerDefaultInstance receives this
     * object and not null.
     */
    public static final CacheEntry DEFAULT_INSTANCE = new CacheEntry();
    public int size;
    public Label label;
    private byte memoizedIsInitialized = 2;
    public String path;
    public String payload;
    public ProtoRepeatedList pageRef;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheEntry.class, DEFAULT_INSTANCE);
    }

    private CacheEntry() {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Every new instance, including DEFAULT_INSTANCE, starts with empty strings instead of
        // null.
        this.path = "";
        this.payload = "";
        this.pageRef = ByteStrings.a;
    }

    // Handles the message operation selected by the given index.
    @Override
    protected final Object a(int method, Object arg) {
        // Selector 1 gives index 0 and reads the flag, and selector 3 gives index 2 and builds the
        // info. Selectors 4 to 7 give the other cases. Any other value, such as 2 or 0, reaches
        // the branch that sets the flag.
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
                            return GeneratedMessageLite.K(CacheEntry.class);
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder<>(DEFAULT_INSTANCE);
                }
                return new CacheEntry();
            }
            Object[] objects = {
                "",
                "",
                "",
                Label.class,
                "",
                ""
            };
            CacheEntry defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance,
                    "",
                    objects);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
