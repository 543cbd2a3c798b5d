package unnamed;

/** The source's grant of authorization (packet type AUTHORIZATION_GRANTED, bit 0x20), handed to the protocol callbacks as it came. */
public final class AuthorizationInfo extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final AuthorizationInfo defaultInstance = new AuthorizationInfo();
    public int bitField0_;

    static {
        ProtoMessage2.registerDefaultInstance(AuthorizationInfo.class, defaultInstance);
    }

    private AuthorizationInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new AuthorizationInfo();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(AuthorizationInfo.class);
            default:
                return null;
        }
    }

    public static final AuthorizationInfo DEFAULT_INSTANCE = defaultInstance;

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<AuthorizationInfo> {
        Builder() {
            super(AuthorizationInfo.defaultInstance);
        }
    }
}
