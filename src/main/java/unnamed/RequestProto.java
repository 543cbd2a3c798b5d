package unnamed;

/** A versioned request. */
public final class RequestProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final RequestProto defaultInstance = new RequestProto();
    public static final RequestProto DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(RequestProto.class, defaultInstance);
    }

    private RequestProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new RequestProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(RequestProto.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int version;
    /** The event the request reports. */
    public EventProto event;
}
