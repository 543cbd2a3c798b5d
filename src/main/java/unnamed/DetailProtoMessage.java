/*
 * Declares a message type holding an ItemContainerMessage detail field, with a default instance
 * created and registered with ProtoMessage2 at class load; dispatch answers the base class's
 * op-code requests using that instance.
 */
package unnamed;

public final class DetailProtoMessage extends ProtoMessage2 implements ProtoMessageView {
    public static final DetailProtoMessage defaultInstance;
    public ItemContainerMessage detail;
    private int bitField0;
    public ProtoList unknownFields = EmptyProtoList.EMPTY;

    static {
        DetailProtoMessage defaultInstance1 = new DetailProtoMessage();
        defaultInstance = defaultInstance1;
        ProtoMessage2.registerDefaultInstance(DetailProtoMessage.class, defaultInstance1);
    }

    private DetailProtoMessage() {
    }

    // Answers the message-info, new-instance, builder, default-instance and parser requests.
    @Override
    protected final Object dispatch(int op, Object arg) {
        Object ret = null;
        // Because the switch is on op minus one, op 3 yields the info table, op 4 a new empty
        // message, op 5 a builder, op 6 the default instance and op 7 a parser; anything else
        // returns null.
        switch (op - 1) {
            case 2:
                // The info table refers to OneofContainerMessage as a nested message class.
                Object[] objects = {"", "", "", OneofContainerMessage.class};
                DetailProtoMessage detailProtoMessage = defaultInstance;
                return new MessageInfoTable(detailProtoMessage, "", objects);
            case 3:
                return new DetailProtoMessage();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(DetailProtoMessage.class);
        }
        return ret;
    }
}
