package unnamed;

/** The opt-in fragment's arguments: its flavor. */
public final class OptInRecordProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final OptInRecordProto defaultInstance = new OptInRecordProto();
    public static final OptInRecordProto DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(OptInRecordProto.class, defaultInstance);
    }

    private OptInRecordProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new OptInRecordProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(OptInRecordProto.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int flavor;
}
