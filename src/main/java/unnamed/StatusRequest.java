/*
 * Message type with no fields; dynamicMethod answers request codes with message info, a new
 * instance, a builder, the registered default or a parser, and the static block creates that
 * default once.
 */
package unnamed;

public final class StatusRequest extends GeneratedMessageLite implements MessageLite {
    public static final StatusRequest DEFAULT_INSTANCE;

    private StatusRequest() {
    }

    /**
     * The argument is not read; the result equals what the private constructor makes.
     */
    public StatusRequest(int i) {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 2:
                // The objects array is null because there are no fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new StatusRequest();
            case 4:
                return new MessageBuilder<StatusRequest>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.parserFor(DEFAULT_INSTANCE.getClass());
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StatusRequest.class, DEFAULT_INSTANCE = new StatusRequest());
    }
}
