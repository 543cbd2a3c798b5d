/*
 * Message holding a MessageO and a MessageM field; its single method a serves requests by integer
 * code, and the static block builds the default instance and registers it with qej.O.
 */
package unnamed;

public final class MessageP extends qej
        implements
            MessageLiteOrBuilder {
    private MessageP() {
    }
    private int bitField0;
    private MessageO message;
    private MessageM nestedMessage;
    @Override
    protected final Object a(int method, Object value) {
        // Codes shift down by one: 1 returns the flag, 3 message info, 4 a new instance, 5 a
        // builder, 6 the default, 7 qej.K's result.
        switch (method - 1) {
            case 3: return new MessageP();
            case 4: return new RepeatedFieldMessageBuilder<>(MessageP.DEFAULT_INSTANCE);
            case 2: {
                Object objects[] = new Object[] {
                    "", "",
                     "",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                return qej.K(MessageP.class);
            }
            case 0: return memoizedIsInitialized;
        }
        // Other codes, like 2, store 0 for null, else 1.
        memoizedIsInitialized = (value == null ? (byte)0 : (byte)1);
        return null;
    }
    public static final MessageP DEFAULT_INSTANCE;
    static {
        MessageP instance = new MessageP();
        DEFAULT_INSTANCE = instance;
        qej.O(MessageP.class, instance);
    }
    private byte memoizedIsInitialized = 2;
}
