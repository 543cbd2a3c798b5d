package unnamed;

/**
 * The flag service's answer to a sync registration; presence bit 1 says that it carries the
 * configuration that was asked for.
 */
public final class RegistrationResponse extends ProtoMessage2 implements MessageOrBuilder {
    public static final RegistrationResponse DEFAULT_INSTANCE = new RegistrationResponse();

    static {
        registerDefaultInstance(RegistrationResponse.class, DEFAULT_INSTANCE);
    }

    public int presence;

    private RegistrationResponse() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new RegistrationResponse();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(RegistrationResponse.class);
            default:
                return null;
        }
    }
}
