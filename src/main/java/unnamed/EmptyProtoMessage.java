/*
 * Declares a message type with only a bitField0 field. Its default instance is built through the
 * int constructor and registered with ProtoMessage2 at class load, and dispatch serves the base
 * class's op-code requests.
 */
package unnamed;

public final class EmptyProtoMessage extends ProtoMessage2 implements ProtoMessageView {
    public static final EmptyProtoMessage defaultInstance;
    public int bitField0;

    /**
     * The int argument is ignored; this public constructor only forwards to the private one, and
     * it is what the static block and the new-instance request use.
     */
    public EmptyProtoMessage(int marker) {
        this();
    }

    static {
        EmptyProtoMessage defaultInstance1 = new EmptyProtoMessage(0);
        defaultInstance = defaultInstance1;
        ProtoMessage2.registerDefaultInstance(EmptyProtoMessage.class, defaultInstance1);
    }

    private EmptyProtoMessage() {
    }

    // Answers the message-info, new-instance, builder, default-instance and parser requests.
    @Override
    protected final Object dispatch(int op, Object arg) {
        Object ret = null;
        // Ops are shifted by one: op 3 gives the info table, 4 a new instance, 5 a builder, 6 the
        // default instance, 7 a parser, and anything else null.
        switch (op - 1) {
            case 2:
                Object[] objects = {""};
                EmptyProtoMessage emptyProtoMessage = defaultInstance;
                return new MessageInfoTable(emptyProtoMessage, "", objects);
            case 3:
                return new EmptyProtoMessage(0);
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(EmptyProtoMessage.class);
        }
        return ret;
    }
}
