package unnamed;

/** A parent message holding a child. */
public final class ParentProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ParentProto defaultInstance = new ParentProto();
    public static final ParentProto DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public ChildProto child;

    static {
        ProtoMessage2.registerDefaultInstance(ParentProto.class, defaultInstance);
    }

    private ParentProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ParentProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ParentProto.class);
            default:
                return null;
        }
    }
}
