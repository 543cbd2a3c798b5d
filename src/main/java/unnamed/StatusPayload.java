package unnamed;

/** A status update from the other phone (packet type STATUS_UPDATE): its code and detail. */
public final class StatusPayload extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final StatusPayload defaultInstance = new StatusPayload();
    public int bitField0_;
    public int code;
    public String detail = "";

    static {
        ProtoMessage2.registerDefaultInstance(StatusPayload.class, defaultInstance);
    }

    private StatusPayload() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new StatusPayload();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(StatusPayload.class);
            default:
                return null;
        }
    }

    public static final StatusPayload DEFAULT_INSTANCE = defaultInstance;

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<StatusPayload> {
        Builder() {
            super(StatusPayload.defaultInstance);
        }
    }
}
