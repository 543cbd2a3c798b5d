/*
 * Message type with no fields; the static block registers the default at class load, and
 * dynamicMethod returns message info, a new instance, a builder, that default or a parser by
 * request code.
 */
package unnamed;

public final class PingRequest extends GeneratedMessageLite implements MessageLite {
    public static final PingRequest DEFAULT_INSTANCE;

    private PingRequest() {
    }

    /**
     * The argument is ignored.
     */
    public PingRequest(int i) {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 2:
                // There are no fields, so the objects array passed is null.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PingRequest();
            case 4:
                return new MessageBuilder<PingRequest>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.parserFor(DEFAULT_INSTANCE.getClass());
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PingRequest.class, DEFAULT_INSTANCE = new PingRequest());
    }
}
