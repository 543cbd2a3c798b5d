/*
 * Message type without fields; the static block registers one default instance at class load, and
 * dynamicMethod returns message info, a fresh instance, a builder, that default or a parser by
 * request code.
 */
package unnamed;

public final class StatusResponse extends GeneratedMessageLite implements MessageLite {
    public static final StatusResponse DEFAULT_INSTANCE;

    private StatusResponse() {
    }

    /**
     * Ignores its argument and builds the same empty message as the private constructor.
     */
    public StatusResponse(int i) {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 2:
                // There are no fields, so null is passed as the objects array.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new StatusResponse();
            case 4:
                return new MessageBuilder<StatusResponse>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.parserFor(DEFAULT_INSTANCE.getClass());
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StatusResponse.class, DEFAULT_INSTANCE = new StatusResponse());
    }
}
