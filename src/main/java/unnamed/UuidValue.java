package unnamed;

/** A UUID as its two 64-bit halves. */
public final class UuidValue extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final UuidValue DEFAULT_INSTANCE = new UuidValue();

    static {
        ProtoMessage2.registerDefaultInstance(UuidValue.class, DEFAULT_INSTANCE);
    }

    public int bitField;
    public long mostSignificantBits;
    public long leastSignificantBits;

    private UuidValue() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new UuidValue();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(UuidValue.class);
            default:
                return null;
        }
    }
}
