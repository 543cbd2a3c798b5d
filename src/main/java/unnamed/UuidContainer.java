package unnamed;

/** Wraps the session's UUID info. */
public final class UuidContainer extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final UuidContainer DEFAULT_INSTANCE = new UuidContainer();

    static {
        ProtoMessage2.registerDefaultInstance(UuidContainer.class, DEFAULT_INSTANCE);
    }

    public int bitField;
    public UuidInfo uuid;

    private UuidContainer() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new UuidContainer();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(UuidContainer.class);
            default:
                return null;
        }
    }
}
