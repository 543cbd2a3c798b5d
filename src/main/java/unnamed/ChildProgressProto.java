package unnamed;

/** One item's progress within the whole transfer: the time still expected. */
public final class ChildProgressProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ChildProgressProto defaultInstance = new ChildProgressProto();
    public static final ChildProgressProto DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public long remainingBytes;

    static {
        ProtoMessage2.registerDefaultInstance(ChildProgressProto.class, defaultInstance);
    }

    private ChildProgressProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ChildProgressProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ChildProgressProto.class);
            default:
                return null;
        }
    }
}
