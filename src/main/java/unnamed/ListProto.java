package unnamed;

/** A message holding one repeated field, items. */
public final class ListProto extends ProtoMessage2 {
    public static final ListProto defaultInstance;
    public ProtoList items = EmptyProtoList.EMPTY;

    static {
        ListProto instance = new ListProto();
        defaultInstance = instance;
        ProtoMessage2.registerDefaultInstance(ListProto.class, instance);
    }

    private ListProto() {
    }

    // Answers the message-info, new-instance, builder, default-instance and parser requests.
    @Override
    protected final Object dispatch(int op, Object arg) {
        switch (op - 1) {
            case 2:
                return new MessageInfoTable(defaultInstance, "", new Object[] {""});
            case 3:
                return new ListProto();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(ListProto.class);
            default:
                return null;
        }
    }
}
