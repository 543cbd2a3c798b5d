/*
 * Message wrapping one MessageM field; method a handles requests by integer code, and class
 * initialization creates the default instance and hands it to qej.O.
 */
package unnamed;

public final class MessageQ extends qej
        implements
            MessageLiteOrBuilder {
    private MessageQ() {
    }
    private int bitField0;
    private MessageM message;
    @Override
    protected final Object a(int method, Object value) {
        // With method minus one as key, 1 returns the cached flag, 3 builds RawMessageInfo, 4 a
        // new instance, 5 a builder, 6 the default, 7 qej.K's result.
        switch (method - 1) {
            case 3: return new MessageQ();
            case 4: return new RepeatedFieldMessageBuilder<>(MessageQ.DEFAULT_INSTANCE);
            case 2: {
                Object objects[] = new Object[] {
                    "", "",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                return qej.K(MessageQ.class);
            }
            case 0: return memoizedIsInitialized;
        }
        // Codes with no case, such as 2, end here: null stores 0, non-null 1.
        memoizedIsInitialized = (value == null ? (byte)0 : (byte)1);
        return null;
    }
    public static final MessageQ DEFAULT_INSTANCE;
    static {
        MessageQ instance = new MessageQ();
        DEFAULT_INSTANCE = instance;
        qej.O(MessageQ.class, instance);
    }
    private byte memoizedIsInitialized = 2;
}
