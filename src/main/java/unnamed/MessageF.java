/*
 * Message holding one ProtoMessage15 field; its single method a serves framework requests by
 * integer code, and the static block builds the shared default instance and registers it with
 * qej.O.
 */
package unnamed;

public final class MessageF extends qej
        implements
            MessageLiteOrBuilder {
    private MessageF() {
        LiteralByteString emptyBytes = LiteralByteString.d;
    }
    private int bitField0;
    private ProtoMessage15 message;
    @Override
    protected final Object a(int method, Object value) {
        // Because the switch uses method minus one, 1 reads the flag, 3 gives RawMessageInfo, 4 a
        // new object, 5 a builder, 6 the default, 7 qej.K's value.
        switch (method - 1) {
            case 3: return new MessageF();
            case 4: return new RepeatedFieldMessageBuilder<>(MessageF.DEFAULT_INSTANCE);
            case 2: {
                Object objects[] = new Object[] {
                    "", "",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                return qej.K(MessageF.class);
            }
            case 0: return memoizedIsInitialized;
        }
        // Codes without a case, such as 2, set the flag: 1 for non-null, 0 for null.
        memoizedIsInitialized = (value == null ? (byte)0 : (byte)1);
        return null;
    }
    public static final MessageF DEFAULT_INSTANCE;
    static {
        MessageF instance = new MessageF();
        DEFAULT_INSTANCE = instance;
        qej.O(MessageF.class, instance);
    }
    private byte memoizedIsInitialized = 2;
}
