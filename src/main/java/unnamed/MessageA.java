/*
 * Message holding a CacheMeta and two ProtoMessage18 fields; method a serves framework requests by
 * integer code, and class initialization builds the default instance and registers it with qej.O.
 */
package unnamed;

public final class MessageA extends qej
        implements
            MessageLiteOrBuilder {
    private MessageA() {
        EmptyRepeatedField emptyList = EmptyRepeatedField.a;
    }
    private int bitField0;
    private CacheMeta firstMessage;
    private ProtoMessage18 secondMessage;
    private ProtoMessage18 thirdMessage;
    @Override
    protected final Object a(int method, Object value) {
        // Codes shift down by one: 1 returns the cached flag, 3 builds message info, 4 a new
        // instance, 5 a builder, 6 the default, 7 qej.K's result.
        switch (method - 1) {
            case 3: return new MessageA();
            case 4: return new RepeatedFieldMessageBuilder<>(MessageA.DEFAULT_INSTANCE);
            case 2: {
                Object objects[] = new Object[] {
                    "", "",
                     "", "",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                return qej.K(MessageA.class);
            }
            case 0: return memoizedIsInitialized;
        }
        // Other codes, like 2, store 0 for null, else 1.
        memoizedIsInitialized = (value == null ? (byte)0 : (byte)1);
        return null;
    }
    public static final MessageA DEFAULT_INSTANCE;
    static {
        MessageA instance = new MessageA();
        DEFAULT_INSTANCE = instance;
        qej.O(MessageA.class, instance);
    }
    private byte memoizedIsInitialized = 2;
}
