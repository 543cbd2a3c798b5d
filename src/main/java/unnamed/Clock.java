package unnamed;

/** A cache request's clock settings, as a message. */
public final class Clock extends qej implements MessageLiteOrBuilder {
    public static final Clock DEFAULT_INSTANCE = new Clock();

    static {
        O(Clock.class, DEFAULT_INSTANCE);
    }

    private Clock() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Clock();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(Clock.class);
            default:
                return null;
        }
    }
}
