/*
 * Message wrapping one CacheMeta field; method a answers requests by integer code, and class
 * initialization creates the default instance and registers it via qej.O.
 */
package unnamed;

public final class MessageO extends qej
        implements
            MessageLiteOrBuilder {
    private MessageO() {
    }
    private int bitField0;
    private CacheMeta message;
    @Override
    protected final Object a(int method, Object value) {
        // Because the switch uses method minus one, 1 reads the flag, 3 gives RawMessageInfo, 4 a
        // new object, 5 a builder, 6 the default, 7 qej.K's value.
        switch (method - 1) {
            case 3: return new MessageO();
            case 4: return new RepeatedFieldMessageBuilder<>(MessageO.DEFAULT_INSTANCE);
            case 2: {
                Object objects[] = new Object[] {
                    "", "",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                return qej.K(MessageO.class);
            }
            case 0: return memoizedIsInitialized;
        }
        // Codes without a case, such as 2, set the flag: 1 for non-null, 0 for null.
        memoizedIsInitialized = (value == null ? (byte)0 : (byte)1);
        return null;
    }
    public static final MessageO DEFAULT_INSTANCE;
    static {
        MessageO instance = new MessageO();
        DEFAULT_INSTANCE = instance;
        qej.O(MessageO.class, instance);
    }
    private byte memoizedIsInitialized = 2;
}
