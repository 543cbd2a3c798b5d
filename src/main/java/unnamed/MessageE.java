/*
 * Message wrapping one MessageF field; method a answers requests by integer code, and class
 * initialization creates the default instance and registers it via qej.O.
 */
package unnamed;

public final class MessageE extends qej
        implements
            MessageLiteOrBuilder {
    private MessageE() {
    }
    private int bitField0;
    private MessageF message;
    @Override
    protected final Object a(int method, Object value) {
        // Codes shift down by one: 1 returns the flag, 3 message info, 4 a new instance, 5 a
        // builder, 6 the default, 7 qej.K's result.
        switch (method - 1) {
            case 3: return new MessageE();
            case 4: return new RepeatedFieldMessageBuilder<>(MessageE.DEFAULT_INSTANCE);
            case 2: {
                Object objects[] = new Object[] {
                    "", "",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                return qej.K(MessageE.class);
            }
            case 0: return memoizedIsInitialized;
        }
        // Other codes, like 2, store 0 for null, else 1.
        memoizedIsInitialized = (value == null ? (byte)0 : (byte)1);
        return null;
    }
    public static final MessageE DEFAULT_INSTANCE;
    static {
        MessageE instance = new MessageE();
        DEFAULT_INSTANCE = instance;
        qej.O(MessageE.class, instance);
    }
    private byte memoizedIsInitialized = 2;
}
