/*
 * Message holding one MessageJ field; its single method a serves framework requests by integer
 * code, and the static block builds the shared default instance and registers it with qej.O.
 */
package unnamed;

public final class MessageL extends qej
        implements
            MessageLiteOrBuilder {
    private MessageL() {
        LiteralByteString emptyBytes = LiteralByteString.d;
    }
    private int bitField0;
    private MessageJ message;
    @Override
    protected final Object a(int method, Object value) {
        // Codes shift down by one: 1 returns the flag, 3 message info, 4 a new instance, 5 a
        // builder, 6 the default, 7 qej.K's result.
        switch (method - 1) {
            case 3: return new MessageL();
            case 4: return new RepeatedFieldMessageBuilder<>(MessageL.DEFAULT_INSTANCE);
            case 2: {
                Object objects[] = new Object[] {
                    "", "",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                return qej.K(MessageL.class);
            }
            case 0: return memoizedIsInitialized;
        }
        // Other codes, like 2, store 0 for null, else 1.
        memoizedIsInitialized = (value == null ? (byte)0 : (byte)1);
        return null;
    }
    public static final MessageL DEFAULT_INSTANCE;
    static {
        MessageL instance = new MessageL();
        DEFAULT_INSTANCE = instance;
        qej.O(MessageL.class, instance);
    }
    private byte memoizedIsInitialized = 2;
}
