package unnamed;

/** A cache state's retention, as a message. */
public final class Retention extends qej implements MessageLiteOrBuilder {
    public static final Retention DEFAULT_INSTANCE = new Retention();

    static {
        O(Retention.class, DEFAULT_INSTANCE);
    }

    private Retention() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Retention();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(Retention.class);
            default:
                return null;
        }
    }
}
