package unnamed;

/** An item of a ProtoItemList; nothing reads its fields. */
public final class ProtoItem extends ProtoMessage2 implements MessageOrBuilder {
    public static final ProtoItem DEFAULT_INSTANCE;

    static {
        ProtoItem instance = new ProtoItem();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(ProtoItem.class, instance);
    }

    private ProtoItem() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        return switch (method - 1) {
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3 -> new ProtoItem();
            case 4 -> new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> ProtoMessage2.getDefaultInstanceOf(ProtoItem.class);
            default -> null;
        };
    }
}
