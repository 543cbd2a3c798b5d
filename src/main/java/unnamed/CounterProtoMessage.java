/*
 * Declares a message type whose one default instance is created and registered with ProtoMessage2
 * when the class loads. The constructor is private, so new instances come only from that static
 * block and from dispatch, which the base class calls with an op code.
 */
package unnamed;

public final class CounterProtoMessage extends ProtoMessage2 implements ProtoMessageView {
    public static final CounterProtoMessage defaultInstance;
    public int bitField0;
    public ProtoList unknownFields = EmptyProtoList.EMPTY;

    static {
        CounterProtoMessage defaultInstance1 = new CounterProtoMessage();
        defaultInstance = defaultInstance1;
        ProtoMessage2.registerDefaultInstance(CounterProtoMessage.class, defaultInstance1);
    }

    private CounterProtoMessage() {
    }

    // Answers the message-info, new-instance, builder, default-instance and parser requests.
    @Override
    protected final Object dispatch(int op, Object arg) {
        Object ret = null;
        // The switch is on op minus one, so ops 3 to 7 reach cases 2 to 6. For example, op 5 lands
        // on case 4 and yields a builder over the default instance; any other op returns null.
        switch (op - 1) {
            case 2:
                Object[] objects = {"", "", DetailProtoMessage.class};
                CounterProtoMessage counterProtoMessage = defaultInstance;
                return new MessageInfoTable(counterProtoMessage, "", objects);
            case 3:
                return new CounterProtoMessage();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(CounterProtoMessage.class);
        }
        return ret;
    }
}
