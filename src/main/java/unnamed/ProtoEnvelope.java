package unnamed;

/** A message that carries one payload message; payloadCase names which kind it is. */
public final class ProtoEnvelope extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ProtoEnvelope DEFAULT_INSTANCE = new ProtoEnvelope();

    static {
        ProtoMessage2.registerDefaultInstance(ProtoEnvelope.class, DEFAULT_INSTANCE);
    }

    public int payloadCase;
    public Object payload;

    private ProtoEnvelope() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ProtoEnvelope();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(ProtoEnvelope.class);
            default:
                return null;
        }
    }
}
