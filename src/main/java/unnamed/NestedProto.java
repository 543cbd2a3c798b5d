package unnamed;

/** The message that OuterProto holds in its field nested; none of its own fields is read. */
public final class NestedProto extends ProtoMessage2 {
    public static final NestedProto defaultInstance;

    static {
        NestedProto instance = new NestedProto();
        defaultInstance = instance;
        ProtoMessage2.registerDefaultInstance(NestedProto.class, instance);
    }

    private NestedProto() {
    }

    // Answers the message-info, new-instance, builder, default-instance and parser requests.
    @Override
    protected final Object dispatch(int op, Object arg) {
        switch (op - 1) {
            case 2:
                return new MessageInfoTable(defaultInstance, "", new Object[] {""});
            case 3:
                return new NestedProto();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(NestedProto.class);
            default:
                return null;
        }
    }
}
