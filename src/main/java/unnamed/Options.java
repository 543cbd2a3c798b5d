package unnamed;

/** A cache request's options, as a message. */
public final class Options extends qej implements MessageLiteOrBuilder {
    public static final Options DEFAULT_INSTANCE = new Options();

    static {
        O(Options.class, DEFAULT_INSTANCE);
    }

    private Options() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Options();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(Options.class);
            default:
                return null;
        }
    }
}
