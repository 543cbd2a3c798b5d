/*
 * Message with one ProtoMessage18 field; method a answers requests by integer code, and class
 * initialization registers a default instance through qej.O.
 */
package unnamed;

public final class MessageB extends qej
        implements
            MessageLiteOrBuilder {
    private MessageB() {
    }
    private int bitField0;
    private ProtoMessage18 message;
    @Override
    protected final Object a(int method, Object value) {
        // Because the switch uses method minus one, 1 reads the flag, 3 gives RawMessageInfo, 4 a
        // new object, 5 a builder, 6 the default, 7 qej.K's value.
        switch (method - 1) {
            case 3: return new MessageB();
            case 4: return new RepeatedFieldMessageBuilder<>(MessageB.DEFAULT_INSTANCE);
            case 2: {
                Object objects[] = new Object[] {
                    "", "",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                return qej.K(MessageB.class);
            }
            case 0: return memoizedIsInitialized;
        }
        // Codes without a case, such as 2, set the flag: 1 if value is non-null, 0 if null.
        memoizedIsInitialized = (value == null ? (byte)0 : (byte)1);
        return null;
    }
    public static final MessageB DEFAULT_INSTANCE;
    static {
        MessageB instance = new MessageB();
        DEFAULT_INSTANCE = instance;
        qej.O(MessageB.class, instance);
    }
    private byte memoizedIsInitialized = 2;
}
