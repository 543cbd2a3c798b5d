/*
 * Message wrapping one CacheEntry field; method a answers requests by integer code, and class
 * initialization creates the default instance and registers it via qej.O.
 */
package unnamed;

public final class MessageR extends qej
        implements
            MessageLiteOrBuilder {
    private MessageR() {
    }
    private int bitField0;
    private CacheEntry message;
    @Override
    protected final Object a(int method, Object value) {
        // Codes shift down by one: 1 returns the flag, 3 message info, 4 a new instance, 5 a
        // builder, 6 the default, 7 qej.K's result.
        switch (method - 1) {
            case 3: return new MessageR();
            case 4: return new RepeatedFieldMessageBuilder<>(MessageR.DEFAULT_INSTANCE);
            case 2: {
                Object objects[] = new Object[] {
                    "", "",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                return qej.K(MessageR.class);
            }
            case 0: return memoizedIsInitialized;
        }
        // Any other code, like 2, stores 0 for a null value, else 1.
        memoizedIsInitialized = (value == null ? (byte)0 : (byte)1);
        return null;
    }
    public static final MessageR DEFAULT_INSTANCE;
    static {
        MessageR instance = new MessageR();
        DEFAULT_INSTANCE = instance;
        qej.O(MessageR.class, instance);
    }
    private byte memoizedIsInitialized = 2;
}
