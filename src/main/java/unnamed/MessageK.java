/*
 * Message holding a ProtoMessage18, an InnerMessage and two MessageL fields; method a serves
 * requests by integer code, and class initialization registers the default instance with qej.O.
 */
package unnamed;

public final class MessageK extends qej
        implements
            MessageLiteOrBuilder {
    private MessageK() {
    }
    private int bitField0;
    private ProtoMessage18 missionId;
    private InnerMessage query;
    private MessageL sector;
    private MessageL destination;
    @Override
    protected final Object a(int method, Object value) {
        // Because the switch uses method minus one, 1 reads the flag, 3 gives RawMessageInfo, 4 a
        // new object, 5 a builder, 6 the default, 7 qej.K's value.
        switch (method - 1) {
            case 3: return new MessageK();
            case 4: return new RepeatedFieldMessageBuilder<>(MessageK.DEFAULT_INSTANCE);
            case 2: {
                Object objects[] = new Object[] {
                    "", "",
                     "", "",
                     "",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                return qej.K(MessageK.class);
            }
            case 0: return memoizedIsInitialized;
        }
        // Codes without a case, such as 2, set the flag: 1 for non-null, 0 for null.
        memoizedIsInitialized = (value == null ? (byte)0 : (byte)1);
        return null;
    }
    public static final MessageK DEFAULT_INSTANCE;
    static {
        MessageK instance = new MessageK();
        DEFAULT_INSTANCE = instance;
        qej.O(MessageK.class, instance);
    }
    private byte memoizedIsInitialized = 2;
}
