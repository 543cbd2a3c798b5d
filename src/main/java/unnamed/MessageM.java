/*
 * Message holding a MessageN and a CacheMeta field; its single method a serves requests by integer
 * code, and the static block builds the default instance and registers it with qej.O.
 */
package unnamed;

public final class MessageM extends qej
        implements
            MessageLiteOrBuilder {
    private MessageM() {
    }
    private int bitField0;
    private MessageN nestedMessage;
    private CacheMeta message;
    @Override
    protected final Object a(int method, Object value) {
        // With method minus one as key, 1 returns the cached flag, 3 builds RawMessageInfo, 4 a
        // new instance, 5 a builder, 6 the default, 7 qej.K's result.
        switch (method - 1) {
            case 3: return new MessageM();
            case 4: return new RepeatedFieldMessageBuilder<>(MessageM.DEFAULT_INSTANCE);
            case 2: {
                Object objects[] = new Object[] {
                    "", "",
                     "",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                return qej.K(MessageM.class);
            }
            case 0: return memoizedIsInitialized;
        }
        // Codes with no case, such as 2, end here: null stores 0, non-null 1.
        memoizedIsInitialized = (value == null ? (byte)0 : (byte)1);
        return null;
    }
    public static final MessageM DEFAULT_INSTANCE;
    static {
        MessageM instance = new MessageM();
        DEFAULT_INSTANCE = instance;
        qej.O(MessageM.class, instance);
    }
    private byte memoizedIsInitialized = 2;
}
