/*
 * Message wrapping one MessageB field; method a handles requests by integer code, and class
 * initialization creates the default instance and hands it to qej.O.
 */
package unnamed;

public final class MessageC extends qej
        implements
            MessageLiteOrBuilder {
    private MessageC() {
    }
    private int bitField0;
    private MessageB message;
    @Override
    protected final Object a(int method, Object value) {
        // Codes shift down by one: 1 returns the flag, 3 message info, 4 a new instance, 5 a
        // builder, 6 the default, 7 qej.K's result.
        switch (method - 1) {
            case 3: return new MessageC();
            case 4: return new RepeatedFieldMessageBuilder<>(MessageC.DEFAULT_INSTANCE);
            case 2: {
                Object objects[] = new Object[] {
                    "", "",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                return qej.K(MessageC.class);
            }
            case 0: return memoizedIsInitialized;
        }
        // Any other code, like 2, stores 0 for a null value, else 1.
        memoizedIsInitialized = (value == null ? (byte)0 : (byte)1);
        return null;
    }
    public static final MessageC DEFAULT_INSTANCE;
    static {
        MessageC instance = new MessageC();
        DEFAULT_INSTANCE = instance;
        qej.O(MessageC.class, instance);
    }
    private byte memoizedIsInitialized = 2;
}
