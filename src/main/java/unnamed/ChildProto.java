package unnamed;

/** A child message carrying a consent request. */
public final class ChildProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ChildProto defaultInstance = new ChildProto();
    public static final ChildProto DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public ConsentRequest consentRequest;

    static {
        ProtoMessage2.registerDefaultInstance(ChildProto.class, defaultInstance);
    }

    private ChildProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ChildProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ChildProto.class);
            default:
                return null;
        }
    }
}
