package unnamed;

/** The message nested in a NestedMessageY; nothing reads its fields. */
public final class NestedMessageZ extends ProtoMessage2 implements MessageOrBuilder {
    public static final NestedMessageZ DEFAULT_INSTANCE;

    static {
        NestedMessageZ instance = new NestedMessageZ();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(NestedMessageZ.class, instance);
    }

    private NestedMessageZ() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        return switch (method - 1) {
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3 -> new NestedMessageZ();
            case 4 -> new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> ProtoMessage2.newParser(NestedMessageZ.class);
            default -> null;
        };
    }
}
