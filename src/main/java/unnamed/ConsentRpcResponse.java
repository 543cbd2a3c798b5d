package unnamed;

/** The consent server's answer to a recorded decision: bit 1 of flags marks the decision payload. */
public final class ConsentRpcResponse extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ConsentRpcResponse defaultInstance = new ConsentRpcResponse();
    public static final ConsentRpcResponse DEFAULT_INSTANCE = defaultInstance;
    public int flags;
    public DecisionPayload decisionPayload;

    static {
        ProtoMessage2.registerDefaultInstance(ConsentRpcResponse.class, defaultInstance);
    }

    private ConsentRpcResponse() {
    }

    public boolean hasEligibilityInfo() {
        return (flags & 1) != 0;
    }

    public DecisionPayload getEligibilityInfo() {
        return decisionPayload == null ? DecisionPayload.defaultInstance : decisionPayload;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ConsentRpcResponse();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ConsentRpcResponse.class);
            default:
                return null;
        }
    }
}
