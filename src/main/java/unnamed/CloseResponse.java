/*
 * Message type without fields; dynamicMethod maps request codes to message info, a new instance, a
 * builder, the registered default or a parser, and the static block creates and registers that
 * default once.
 */
package unnamed;

public final class CloseResponse extends GeneratedMessageLite implements MessageLite {
    public static final CloseResponse DEFAULT_INSTANCE;

    private CloseResponse() {
    }

    /**
     * Ignores its argument and builds the same empty message as the private constructor.
     */
    public CloseResponse(int i) {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 2:
                // The objects array is null because the message has no fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CloseResponse();
            case 4:
                return new MessageBuilder<CloseResponse>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.parserFor(DEFAULT_INSTANCE.getClass());
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CloseResponse.class, DEFAULT_INSTANCE = new CloseResponse());
    }
}
