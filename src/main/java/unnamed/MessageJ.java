/*
 * Message wrapping one CacheMeta field; method a handles requests by integer code, and class
 * initialization creates the default instance and hands it to qej.O.
 */
package unnamed;

public final class MessageJ extends qej
        implements
            MessageLiteOrBuilder {
    private MessageJ() {
    }
    private int bitField0;
    private CacheMeta message;
    @Override
    protected final Object a(int method, Object value) {
        // Codes shift down by one: 1 returns the flag, 3 message info, 4 a new instance, 5 a
        // builder, 6 the default, 7 qej.K's result.
        switch (method - 1) {
            case 3: return new MessageJ();
            case 4: return new RepeatedFieldMessageBuilder<>(MessageJ.DEFAULT_INSTANCE);
            case 2: {
                Object objects[] = new Object[] {
                    "", "",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                return qej.K(MessageJ.class);
            }
            case 0: return memoizedIsInitialized;
        }
        // Any other code, like 2, stores 0 for a null value, else 1.
        memoizedIsInitialized = (value == null ? (byte)0 : (byte)1);
        return null;
    }
    public static final MessageJ DEFAULT_INSTANCE;
    static {
        MessageJ instance = new MessageJ();
        DEFAULT_INSTANCE = instance;
        qej.O(MessageJ.class, instance);
    }
    private byte memoizedIsInitialized = 2;
}
