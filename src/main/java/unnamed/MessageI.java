/*
 * Message holding one MessageG field; its single method a serves framework requests by integer
 * code, and the static block builds the shared default instance and registers it with qej.O.
 */
package unnamed;

public final class MessageI extends qej
        implements
            MessageLiteOrBuilder {
    private MessageI() {
        LiteralByteString emptyBytes = LiteralByteString.d;
    }
    private int bitField0;
    private MessageG message;
    @Override
    protected final Object a(int method, Object value) {
        // With method minus one as key, 1 returns the cached flag, 3 builds RawMessageInfo, 4 a
        // new instance, 5 a builder, 6 the default, 7 qej.K's result.
        switch (method - 1) {
            case 3: return new MessageI();
            case 4: return new RepeatedFieldMessageBuilder<>(MessageI.DEFAULT_INSTANCE);
            case 2: {
                Object objects[] = new Object[] {
                    "", "",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                return qej.K(MessageI.class);
            }
            case 0: return memoizedIsInitialized;
        }
        // Codes with no case, such as 2, end here: null stores 0, non-null 1.
        memoizedIsInitialized = (value == null ? (byte)0 : (byte)1);
        return null;
    }
    public static final MessageI DEFAULT_INSTANCE;
    static {
        MessageI instance = new MessageI();
        DEFAULT_INSTANCE = instance;
        qej.O(MessageI.class, instance);
    }
    private byte memoizedIsInitialized = 2;
}
