package unnamed;

/** A Nearby envelope: one of several payloads, told apart by payloadCase. */
public final class NearbyEnvelope extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final NearbyEnvelope defaultInstance = new NearbyEnvelope();
    public static final NearbyEnvelope DEFAULT_INSTANCE = defaultInstance;
    public Object payload;
    public int payloadCase;

    static {
        ProtoMessage2.registerDefaultInstance(NearbyEnvelope.class, defaultInstance);
    }

    private NearbyEnvelope() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new NearbyEnvelope();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(NearbyEnvelope.class);
            default:
                return null;
        }
    }
}
