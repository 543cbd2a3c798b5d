/*
 * Message type with no fields; the static block registers one default instance at class load, and
 * dynamicMethod returns message info, a fresh instance, a builder, that default or a parser,
 * depending on the request code.
 */
package unnamed;

public final class CloseRequest extends GeneratedMessageLite implements MessageLite {
    public static final CloseRequest DEFAULT_INSTANCE;

    private CloseRequest() {
    }

    /**
     * The argument is ignored; the result matches what the private constructor makes.
     */
    public CloseRequest(int i) {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 2:
                // There are no fields, so the objects array passed is null.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CloseRequest();
            case 4:
                return new MessageBuilder<CloseRequest>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.parserFor(DEFAULT_INSTANCE.getClass());
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CloseRequest.class, DEFAULT_INSTANCE = new CloseRequest());
    }
}
