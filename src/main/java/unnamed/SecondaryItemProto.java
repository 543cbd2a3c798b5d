package unnamed;

/** The secondary item of a setup request; nothing reads its fields. */
public final class SecondaryItemProto extends ProtoMessage2 implements MessageOrBuilder {
    public static final SecondaryItemProto DEFAULT_INSTANCE;

    static {
        SecondaryItemProto instance = new SecondaryItemProto();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(SecondaryItemProto.class, instance);
    }

    private SecondaryItemProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        return switch (method - 1) {
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3 -> new SecondaryItemProto();
            case 4 -> new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> ProtoMessage2.newParser(SecondaryItemProto.class);
            default -> null;
        };
    }
}
