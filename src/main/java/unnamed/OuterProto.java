package unnamed;

/** A message holding one NestedProto (bit 1 of bitField0 says it is set). */
public final class OuterProto extends ProtoMessage2 {
    public static final OuterProto defaultInstance;
    public int bitField0;
    public NestedProto nested;

    static {
        OuterProto instance = new OuterProto();
        defaultInstance = instance;
        ProtoMessage2.registerDefaultInstance(OuterProto.class, instance);
    }

    private OuterProto() {
    }

    // Answers the message-info, new-instance, builder, default-instance and parser requests.
    @Override
    protected final Object dispatch(int op, Object arg) {
        switch (op - 1) {
            case 2:
                return new MessageInfoTable(defaultInstance, "", new Object[] {""});
            case 3:
                return new OuterProto();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(OuterProto.class);
            default:
                return null;
        }
    }
}
