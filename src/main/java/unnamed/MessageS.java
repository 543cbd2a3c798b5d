/*
 * Message with one ProtoMessage18 field; method a serves requests by integer code, and a static
 * block builds the default instance and registers it with qej.O.
 */
package unnamed;

public final class MessageS extends qej
        implements
            MessageLiteOrBuilder {
    private MessageS() {
    }
    private int bitField0;
    private ProtoMessage18 message;
    @Override
    protected final Object a(int method, Object value) {
        // Because the switch uses method minus one, 1 reads the flag, 3 gives RawMessageInfo, 4 a
        // new object, 5 a builder, 6 the default, 7 qej.K's value.
        switch (method - 1) {
            case 3: return new MessageS();
            case 4: return new RepeatedFieldMessageBuilder<>(MessageS.DEFAULT_INSTANCE);
            case 2: {
                Object objects[] = new Object[] {
                    "", "",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                return qej.K(MessageS.class);
            }
            case 0: return memoizedIsInitialized;
        }
        // Codes without a case, such as 2, set the flag: 1 if value is non-null, 0 if null.
        memoizedIsInitialized = (value == null ? (byte)0 : (byte)1);
        return null;
    }
    public static final MessageS DEFAULT_INSTANCE;
    static {
        MessageS instance = new MessageS();
        DEFAULT_INSTANCE = instance;
        qej.O(MessageS.class, instance);
    }
    private byte memoizedIsInitialized = 2;
}
