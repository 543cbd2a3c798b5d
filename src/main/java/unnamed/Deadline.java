package unnamed;

/** A cache request's deadline, as a message. */
public final class Deadline extends qej implements MessageLiteOrBuilder {
    public static final Deadline DEFAULT_INSTANCE = new Deadline();

    static {
        O(Deadline.class, DEFAULT_INSTANCE);
    }

    private Deadline() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Deadline();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(Deadline.class);
            default:
                return null;
        }
    }
}
