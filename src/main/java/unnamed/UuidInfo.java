package unnamed;

/** A UUID holder; value is a oneof, case 2 when the UUID's halves are set. */
public final class UuidInfo extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final UuidInfo DEFAULT_INSTANCE = new UuidInfo();

    static {
        ProtoMessage2.registerDefaultInstance(UuidInfo.class, DEFAULT_INSTANCE);
    }

    public UuidValue value;
    public int valueCase;

    private UuidInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new UuidInfo();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(UuidInfo.class);
            default:
                return null;
        }
    }
}
